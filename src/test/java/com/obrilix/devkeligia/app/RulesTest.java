/*
 * Pins down, one at a time, the smaller contracts the app relies on. These are ImageLoader's
 * asynchronous-then-cached answer and ThumbnailCallback's tag check. They also cover
 * TwoFingerGestureDetector's span, focus and raw-coordinate bookkeeping, HomeUpHelper's choice,
 * landscape column sizing, the wallpaper receivers' guard and how the content screen treats
 * destroyed pages. The cases reuse JobsTest's launch, navigation and idle helpers, so each starts
 * from the real launcher.
 */
package com.obrilix.devkeligia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void imageLoaderDecodesOffTheMainThreadThenAnswersFromItsCache() throws Exception {
        // A photo that no job test loads, so the loader cannot hold it yet.
        String path = "Gallery45781/gallery_390027_306266_45781/photo_2.png";
        ImageLoader loader = ImageLoader.getInstance(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setTag(path);
        // An uncached path gives null at once, and the view stays empty until idle lets the
        // background load finish and call back.
        assertNull(loader.loadDrawable(path, new ThumbnailCallback(view, path)));
        assertNull(view.getDrawable());
        JobsTest.idle();
        BitmapDrawable loaded = (BitmapDrawable) view.getDrawable();
        assertNotNull(loaded);
        // The second request is answered synchronously from the cache with the very same drawable
        // instance.
        assertSame(loaded, loader.loadDrawable(path, new ThumbnailCallback(view, path)));
    }

    @Test
    public void thumbnailCallbackFillsOnlyAViewStillWaitingForItsPath() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        view.setTag("b.png");
        // A tag that names another path leaves both the drawable and the tag untouched.
        new ThumbnailCallback(view, "a.png").imageLoaded(drawable);
        assertNull(view.getDrawable());
        assertEquals("b.png", view.getTag());
        new ThumbnailCallback(view, "b.png").imageLoaded(drawable);
        assertSame(drawable, view.getDrawable());
        assertNull(view.getTag());
    }

    /**
     * Builds a two-pointer event with ids 0 and 1 at the given points.
     */
    static MotionEvent event(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void detectorMeasuresSpanAndFocusAgainstThePreviousEventUntilAPointerGoesUp() {
        final List<float[]> seen = new ArrayList<float[]>();
        final boolean[] handled = {false};
        TwoFingerGestureDetector detector = new TwoFingerGestureDetector(RuntimeEnvironment.getApplication(), new TwoFingerGestureListener() {
            @Override
            public boolean onGesture(TwoFingerGestureDetector d) {
                seen.add(new float[] {d.getInitialSpan(), d.getCurrentSpan(), d.focusX, d.focusY});
                return handled[0];
            }
        });
        int pointer = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The second finger going down starts a gesture, and the detector reports that it took the
        // event.
        assertTrue(detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | pointer, 100, 100, 200, 100)));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100, 400, 500));
        handled[0] = true;
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100, 100, 300));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100, 100, 400));
        // Pointer up ends the gesture and is not claimed. The move after it produces no callback,
        // which leaves three recorded gestures.
        assertFalse(detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | pointer, 100, 100, 100, 400)));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100, 100, 500));
        assertEquals(3, seen.size());
        // Spans 100 then 500 (300 across, 400 down), focus halfway between the current pointers.
        assertArrayEquals(new float[] {100, 500, 250, 300}, seen.get(0));
        // A false answer keeps the first event as the previous one, a true one moves it on.
        assertArrayEquals(new float[] {100, 200, 100, 200}, seen.get(1));
        // The previous span of 200 comes from the event at (100, 300). The current span of 300
        // comes from (100, 100) to (100, 400), with focus at its midpoint (100, 250).
        assertArrayEquals(new float[] {200, 300, 100, 250}, seen.get(2));
        // A view at (30, 40) on the screen sees pointers at screen (100, 100) and (200, 300) shifted.
        MotionEvent shifted = event(MotionEvent.ACTION_MOVE, 100, 100, 200, 300);
        // After the shift, getX(1) is 170 and getY(1) is 260, so the raw helpers must add the
        // offset back to reach 200 and 300.
        shifted.offsetLocation(-30, -40);
        assertEquals(200, TwoFingerGestureDetector.getSecondPointerRawX(shifted), 0.001f);
        assertEquals(300, TwoFingerGestureDetector.getSecondPointerRawY(shifted), 0.001f);
    }

    static void assertArrayEquals(float[] expected, float[] actual) {
        // The float arrays match to within 0.001.
        org.junit.Assert.assertArrayEquals(expected, actual, 0.001f);
    }

    @Test
    public void homeUpHelperShowsUpForNoneOnlyWithAParentAndForAnyOtherValueAlways() throws Exception {
        Activity dashboard = JobsTest.launch();
        assertFalse(new HomeUpHelper().shouldUseHomeAsUp(dashboard, "none"));
        assertTrue(new HomeUpHelper().shouldUseHomeAsUp(dashboard, "always"));
        // The same "none" answer is true once the activity has a parent, as the gallery index
        // does.
        assertTrue(new HomeUpHelper().shouldUseHomeAsUp(JobsTest.openGallery(0), "none"));
    }

    @Test
    public void landscapeCapsTheColumnsAtAThirdOfTheHeightAndRoundsTheirCount() throws Exception {
        // The qualifiers must be set before launch so that the dashboard is created with the
        // landscape configuration.
        RuntimeEnvironment.setQualifiers("w480dp-h300dp-land");
        Dashboard_000 dashboard = (Dashboard_000) JobsTest.launch();
        GridView grid = dashboard.findViewById(R.id.gridview);
        // 474 px over columns capped near 98 px is 4.8 columns, rounded up to 5.
        assertEquals(5, grid.getNumColumns());
        // Integer division of the grid width by the rounded column count.
        assertEquals(grid.getWidth() / 5, dashboard.columnWidth);
    }

    @Test
    public void receiversIgnoreABroadcastWhileNothingIsBeingSet() throws Exception {
        GalleryContentActivity content = JobsTest.openPhoto(0, 0);
        Intent changed = new Intent(Intent.ACTION_WALLPAPER_CHANGED);
        // The receivers are built directly and given the broadcast while no wallpaper is being
        // set, so neither may toast.
        new Gallery45757ContentWallpaperReceiver((Gallery45757_Content) content).onReceive(content, changed);
        Gallery45757 index = (Gallery45757) JobsTest.openGallery(0);
        new Gallery45757WallpaperReceiver(index).onReceive(index, changed);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aDestroyedPageIsNoLongerFoundAndTheToggleSkipsIt() throws Exception {
        GalleryContentActivity content = JobsTest.openPhoto(9, 0);
        // Jumping two pages without animation leaves page 0 destroyed, as the next assertion
        // checks.
        content.pager.setCurrentItem(2, false);
        JobsTest.idle();
        assertNull(content.getPage(0));
        JobsTest.page(content, 2).getView().findViewById(R.id.photo).performClick();
        // The tap on page 2 must skip the missing page 0 without failing, and still hide the
        // captions on the live page 1.
        assertFalse(content.controlsVisible);
        assertFalse(JobsTest.shown(JobsTest.page(content, 1)));
    }
}
