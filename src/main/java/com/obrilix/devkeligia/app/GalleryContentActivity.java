/*
 * Holds the state that every page of a content screen shares and routes the menu to the current
 * page. onCreate attaches the subclass's adapter and then moves to the index_position extra, which
 * defaults to 0. The wallpaper item reads the current page's ASSET_PATH argument and passes it to
 * setWallpaper. toggleControls pushes the flipped flag to every page that getPage still finds.
 */
package com.obrilix.devkeligia.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

/**
 * Shared base of the ten content screens: a pager of the gallery's photos that starts at the
 * index_position extra. The controls visibility and the viewer mode apply to every page.
 */
abstract class GalleryContentActivity extends GalleryActivity {
    /**
     * The pager adapter reads these two values each time it creates a page, so pages made later
     * pick up the current values.
     */
    boolean controlsVisible = true;
    ImageView.ScaleType viewerMode = ImageView.ScaleType.FIT_CENTER;
    ViewPager pager;

    abstract PagerAdapter newAdapter();

    /**
     * Returns the live page at the position, or null, through the adapter's weak references.
     */
    abstract Fragment getPage(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setAdapter(newAdapter());
        // This must follow setAdapter, because ViewPager ignores a current item set while it has
        // no adapter.
        this.pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.content, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.set_wallpaper) {
            PhotoViewerFragment page = (PhotoViewerFragment) getPage(this.pager.getCurrentItem());
            setWallpaper(page.getArguments().getString(PhotoViewerFragment.ASSET_PATH));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Flips the controls visibility and shows or hides the title and caption on every live page.
     */
    final void toggleControls() {
        this.controlsVisible = !this.controlsVisible;
        // Pages that getPage no longer finds are skipped; a recreated page gets controlsVisible
        // from the adapter.
        for (int i = 0; i < this.pager.getAdapter().getCount(); i++) {
            PhotoViewerFragment page = (PhotoViewerFragment) getPage(i);
            if (page != null) {
                page.setControlsVisible(this.controlsVisible);
            }
        }
    }
}
