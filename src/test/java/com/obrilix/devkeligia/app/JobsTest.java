/*
 * Tests the app end to end, starting from the launcher and moving through it as a user would.
 * launch, next and start turn intents into live Robolectric activities, each followed by idle, so
 * thumbnails and photos are in their views before any assertion runs. openGallery and openPhoto
 * chain these helpers through grid clicks, and page, colour and shown read the result. touch and
 * twoFingers build raw MotionEvents for the gesture test. assertWallpaperSet checks the wallpaper
 * flag, the bitmap that was set and the toast the change broadcast brings. The static helpers are
 * shared with AppStart and RulesTest.
 */
package com.obrilix.devkeligia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * One test a job of the app, each run from the manifest's launcher as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {

    /** Starts the launcher activity that the manifest names. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's MAIN/LAUNCHER activity. A null answer would
        // make start throw on getComponent.
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(main);
    }

    static Activity start(Intent intent) throws Exception {
        // The component's class name is loaded and narrowed. asSubclass throws ClassCastException
        // if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // real launch would. The idle call that follows lets its first image loads land.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one asked for last. */
    static Activity next(Activity from) throws Exception {
        // The shadow removes the intent it returns, so calling next twice in a row asks for two
        // different starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return start(intent);
    }

    /** Runs the main looper until the background image loads have reached their views. */
    static void idle() throws Exception {
        // The private field is read by name, so renaming ImageLoader's executor breaks every test
        // that idles.
        Field field = ImageLoader.class.getDeclaredField("executor");
        field.setAccessible(true);
        ExecutorService loads = (ExecutorService) field.get(ImageLoader.getInstance(RuntimeEnvironment.getApplication()));
        // Each round drains the main looper, then waits behind the executor's queue. Three rounds
        // give a load queued by a main-thread task, and a result posted back by a finished load,
        // their turns. A longer chain than that is not waited for.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The loader runs one load at a time, so this waits for those queued before it.
            loads.submit(() -> { }).get();
        }
        // A last drain delivers whatever the final batch of loads posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity openGallery(int position) throws Exception {
        GridView dashboard = launch().findViewById(R.id.gridview);
        // getChildAt counts only laid-out children, so the index equals the adapter position only
        // while the grid is unscrolled. The position doubles as the row id.
        dashboard.performItemClick(dashboard.getChildAt(position), position, position);
        // The grid's context is the activity that made the click, and that activity holds the
        // intent it started.
        return next((Activity) dashboard.getContext());
    }

    static GalleryContentActivity openPhoto(int gallery, int position) throws Exception {
        GridView grid = openGallery(gallery).findViewById(R.id.gridview);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return (GalleryContentActivity) next((Activity) grid.getContext());
    }

    static PhotoViewerFragment page(GalleryContentActivity content, int position) {
        // getPage gives null for a page the pager has destroyed, as RulesTest shows, so callers
        // must ask only for live pages.
        return (PhotoViewerFragment) content.getPage(position);
    }

    static int colour(ImageView view) {
        // The pixel at (1, 1) serves as the image's colour. The drawable must be a BitmapDrawable
        // at least 2 px square.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /**
     * A page counts as shown only if both title and caption are VISIBLE. GONE or INVISIBLE on
     * either one counts as hidden.
     */
    static boolean shown(PhotoViewerFragment page) {
        return page.getView().findViewById(R.id.title).getVisibility() == View.VISIBLE
                && page.getView().findViewById(R.id.caption).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startShowsTheTenGalleriesInSizedColumns() throws Exception {
        Dashboard_000 dashboard = (Dashboard_000) launch();
        GridView grid = dashboard.findViewById(R.id.gridview);
        assertSame(dashboard.gridAdapter, grid.getAdapter());
        assertEquals(10, grid.getCount());
        assertEquals(3, grid.getNumColumns());
        // Integer division: for example, a 1000 px grid gives columns 333 px wide.
        assertEquals(grid.getWidth() / 3, dashboard.columnWidth);
        View first = grid.getChildAt(0);
        assertEquals("Gallery 45757", ((TextView) first.findViewById(R.id.title)).getText().toString());
        ImageView cover = first.findViewById(R.id.thumbnail);
        assertEquals(dashboard.columnWidth, cover.getLayoutParams().width);
        assertEquals(dashboard.columnWidth, cover.getLayoutParams().height);
        assertNotNull(cover.getDrawable());
        // Different colours in the first two covers show that each cell received its own image.
        assertTrue(colour(cover) != colour((ImageView) grid.getChildAt(1).findViewById(R.id.thumbnail)));
    }

    @Test
    public void aDashboardCellOpensItsGallery() throws Exception {
        assertTrue(openGallery(0) instanceof Gallery45757);
        assertTrue(openGallery(9) instanceof Gallery45786);
    }

    @Test
    public void anIndexShowsOneLoadedSquareThumbnailPerIndexFile() throws Exception {
        for (int gallery : new int[] {0, 9}) {
            GalleryIndexActivity index = (GalleryIndexActivity) openGallery(gallery);
            GridView grid = index.findViewById(R.id.gridview);
            // The index array's resource name is built from the activity's class name, for example
            // "Gallery45757_photo_index_files". A missing array gives id 0, and getStringArray
            // then throws.
            String files = index.getClass().getSimpleName() + "_photo_index_files";
            int id = index.getResources().getIdentifier(files, "array", index.getPackageName());
            // getChildCount counts only laid-out cells, so this also requires every thumbnail to
            // fit on the screen.
            assertEquals(index.getResources().getStringArray(id).length, grid.getChildCount());
            for (int i = 0; i < grid.getChildCount(); i++) {
                ImageView thumbnail = grid.getChildAt(i).findViewById(R.id.thumbnail);
                assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().width);
                assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().height);
                // A null tag shows that each cell's load finished, either synchronously or through
                // ThumbnailCallback.
                assertNull(thumbnail.getTag());
                assertNotNull(thumbnail.getDrawable());
            }
        }
    }

    @Test
    public void aThumbnailOpensThePhotoAtItsPosition() throws Exception {
        GalleryContentActivity content = openPhoto(9, 1);
        assertTrue(content instanceof Gallery45786_Content);
        // The default of -1 makes a missing "index_position" extra fail, rather than pass as
        // position 0.
        assertEquals(1, content.getIntent().getIntExtra("index_position", -1));
        assertEquals(1, content.pager.getCurrentItem());
    }

    @Test
    public void theContentScreenPagesThroughThePhotos() throws Exception {
        for (int gallery : new int[] {0, 9}) {
            GalleryContentActivity content = openPhoto(gallery, 1);
            for (int position : new int[] {1, 2}) {
                content.pager.setCurrentItem(position);
                // Idling after the move lets the pager build the new neighbour page and load its
                // photo.
                idle();
                View page = page(content, position).getView();
                String caption = ((TextView) page.findViewById(R.id.caption)).getText().toString();
                // Titles count from one, so position 1 reads "Photo 2".
                assertEquals("Photo " + (position + 1), ((TextView) page.findViewById(R.id.title)).getText().toString());
                // The expected colour is parsed from the caption, starting at its first '#'. A
                // caption without one makes substring(-1) throw.
                assertEquals(Color.parseColor(caption.substring(caption.indexOf('#'))), colour((ImageView) page.findViewById(R.id.photo)));
            }
        }
    }

    @Test
    public void aTapOnThePhotoHidesAndShowsTheCaptionsOnEveryPage() throws Exception {
        GalleryContentActivity content = openPhoto(0, 0);
        page(content, 0).getView().findViewById(R.id.photo).performClick();
        assertFalse(shown(page(content, 0)));
        // Page 1 already exists as a neighbour of page 0, so the tap must reach it too.
        assertFalse(shown(page(content, 1)));
        content.pager.setCurrentItem(1);
        idle();
        // Page 2 is created only after the move, so it must start hidden from the state passed to
        // it.
        assertFalse(shown(page(content, 2)));
        page(content, 1).getView().findViewById(R.id.photo).performClick();
        assertTrue(shown(page(content, 0)) && shown(page(content, 1)) && shown(page(content, 2)));
    }

    @Test
    public void theMenuSetsTheCurrentPhotoAsTheWallpaper() throws Exception {
        GalleryContentActivity content = openPhoto(9, 1);
        assertTrue(shadowOf(content).clickMenuItem(R.id.set_wallpaper));
        // The wallpaper's sample pixel must match the photo that is showing on the current page.
        assertWallpaperSet(content, colour((ImageView) page(content, 1).getView().findViewById(R.id.photo)));
    }

    @Test
    public void aLongPressOnAThumbnailSetsItsPhotoAsTheWallpaper() throws Exception {
        GalleryIndexActivity index = (GalleryIndexActivity) openGallery(0);
        GridView grid = index.findViewById(R.id.gridview);
        grid.getChildAt(2).performLongClick();
        assertWallpaperSet(index, colour((ImageView) grid.getChildAt(2).findViewById(R.id.thumbnail)));
    }

    /**
     * Before the change broadcast, the flag is set and no toast has appeared. The first broadcast
     * clears the flag and shows exactly one success toast. A second broadcast adds none, which
     * proves the receiver acts only while a set is pending.
     */
    static void assertWallpaperSet(GalleryActivity screen, int colour) throws Exception {
        assertTrue(screen.settingWallpaper);
        assertEquals(colour, shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));
        assertNull(ShadowToast.getLatestToast());
        screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        idle();
        assertEquals(screen.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.settingWallpaper);
        assertEquals(1, ShadowToast.shownToastCount());
        screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * Builds one event with a pointer for each x, ids 0 upward, all at y = 100, with zero meta,
     * button, device, edge, source and flag values. dispatchTouchEvent routes it through the
     * view's touch listener.
     */
    static void touch(View view, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers go down at 100 and 200 and move apart to the given span. */
    static void twoFingers(View view, float span) {
        touch(view, MotionEvent.ACTION_DOWN, 100);
        // The pointer index 1 is packed into the action's index bits, marking the second finger as
        // the one that went down.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200);
        // The fingers start 100 apart, so a span of 150 grows the distance by 50 and a span of 50
        // shrinks it by 50.
        touch(view, MotionEvent.ACTION_MOVE, 100, 100 + span);
        // The second finger lifts first, then the first finger, so the sequence ends with a
        // single-pointer ACTION_UP.
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100 + span);
        touch(view, MotionEvent.ACTION_UP, 100);
    }

    @Test
    public void spreadingFillsThePageAndPinchingFitsIt() throws Exception {
        GalleryContentActivity content = openPhoto(0, 0);
        ImageView photo = page(content, 0).getView().findViewById(R.id.photo);
        assertEquals(ImageView.ScaleType.FIT_CENTER, photo.getScaleType());
        twoFingers(photo, 150);
        assertEquals(ImageView.ScaleType.CENTER_CROP, photo.getScaleType());
        // The controls are still showing, so the gesture's final up was not taken as a tap.
        assertTrue(content.controlsVisible);
        twoFingers(photo, 50);
        assertEquals(ImageView.ScaleType.FIT_CENTER, photo.getScaleType());
        twoFingers(photo, 150);
        content.pager.setCurrentItem(1);
        idle();
        ImageView later = page(content, 2).getView().findViewById(R.id.photo);
        // Page 2 is built after the spread and opens already cropped, so the mode carries across
        // pages.
        assertEquals(ImageView.ScaleType.CENTER_CROP, later.getScaleType());
    }

    static boolean showsUp(Activity activity) {
        // DISPLAY_HOME_AS_UP is one bit among the display options, so it is masked out rather than
        // compared whole.
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void upReturnsToTheParentScreen() throws Exception {
        assertFalse(showsUp(launch()));
        GalleryContentActivity content = openPhoto(9, 0);
        assertTrue(showsUp(content));
        assertTrue(shadowOf(content).clickMenuItem(android.R.id.home));
        Activity index = next(content);
        // Up finishes the content screen and starts its parent, which for gallery 9 is
        // Gallery45786.
        assertTrue(content.isFinishing() && index instanceof Gallery45786);
        assertTrue(showsUp(index));
        assertTrue(shadowOf(index).clickMenuItem(android.R.id.home));
        assertTrue(next(index) instanceof Dashboard_000);
    }
}
