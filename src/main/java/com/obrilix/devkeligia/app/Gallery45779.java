/*
 * Ties the shared index screen to gallery 45779 by passing its photo_files array and asset folder
 * up, and by supplying its adapter, tap listener and wallpaper receiver.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 45779.
 */
public final class Gallery45779 extends GalleryIndexActivity {
    /**
     * The trailing slash matters: a long press appends a photo_files name directly to this folder.
     */
    public Gallery45779() {
        super(R.array.Gallery45779_photo_files, "Gallery45779/gallery_390027_306266_45779/");
    }

    @Override
    final ListAdapter newAdapter() {
        return new Gallery45779ThumbnailAdapter(this, this);
    }

    @Override
    final AdapterView.OnItemClickListener newClickListener() {
        return new Gallery45779ItemClickListener(this);
    }

    @Override
    final BroadcastReceiver newWallpaperReceiver() {
        return new Gallery45779WallpaperReceiver(this);
    }
}
