/*
 * Ties the shared content screen to gallery 45786 by supplying its pager adapter and wallpaper
 * receiver. The adapter is kept so that getPage can fetch live pages from it.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Content screen of gallery 45786.
 */
public final class Gallery45786_Content extends GalleryContentActivity {
    private Gallery45786ContentPagerAdapter adapter;

    @Override
    final PagerAdapter newAdapter() {
        this.adapter = new Gallery45786ContentPagerAdapter(this, getSupportFragmentManager());
        return this.adapter;
    }

    @Override
    final Fragment getPage(int position) {
        // The adapter is set by newAdapter, which the base onCreate calls before any menu or
        // toggle can reach here.
        return this.adapter.getFragment(position);
    }

    @Override
    final BroadcastReceiver newWallpaperReceiver() {
        return new Gallery45786ContentWallpaperReceiver(this);
    }
}
