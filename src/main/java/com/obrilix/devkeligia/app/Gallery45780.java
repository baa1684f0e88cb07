/*
 * Ties the shared index screen to gallery 45780 by passing its photo_files array and asset folder
 * up, and by supplying its adapter, tap listener and wallpaper receiver.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 45780.
 */
public final class Gallery45780 extends GalleryIndexActivity {
    /**
     * The trailing slash matters: a long press appends a photo_files name directly to this folder.
     */
    public Gallery45780() {
        super(R.array.Gallery45780_photo_files, "Gallery45780/gallery_390027_306266_45780/");
    }

    @Override
    final ListAdapter newAdapter() {
        return new Gallery45780IndexAdapter(this, this);
    }

    @Override
    final AdapterView.OnItemClickListener newClickListener() {
        return new Gallery45780IndexClickListener(this);
    }

    @Override
    final BroadcastReceiver newWallpaperReceiver() {
        return new Gallery45780WallpaperReceiver(this);
    }
}
