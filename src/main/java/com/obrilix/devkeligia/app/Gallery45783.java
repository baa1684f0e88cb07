/*
 * Ties the shared index screen to gallery 45783 by passing its photo_files array and asset folder
 * up, and by supplying its adapter, tap listener and wallpaper receiver.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 45783.
 */
public final class Gallery45783 extends GalleryIndexActivity {
    /**
     * The trailing slash matters: a long press appends a photo_files name directly to this folder.
     */
    public Gallery45783() {
        super(R.array.Gallery45783_photo_files, "Gallery45783/gallery_390027_306266_45783/");
    }

    @Override
    final ListAdapter newAdapter() {
        return new Gallery45783GridAdapter(this, this);
    }

    @Override
    final AdapterView.OnItemClickListener newClickListener() {
        return new Gallery45783IndexClickListener(this);
    }

    @Override
    final BroadcastReceiver newWallpaperReceiver() {
        return new Gallery45783WallpaperReceiver(this);
    }
}
