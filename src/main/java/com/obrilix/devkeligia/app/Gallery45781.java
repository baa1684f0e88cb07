/*
 * Ties the shared index screen to gallery 45781 by passing its photo_files array and asset folder
 * up, and by supplying its adapter, tap listener and wallpaper receiver.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 45781.
 */
public final class Gallery45781 extends GalleryIndexActivity {
    /**
     * The trailing slash matters: a long press appends a photo_files name directly to this folder.
     */
    public Gallery45781() {
        super(R.array.Gallery45781_photo_files, "Gallery45781/gallery_390027_306266_45781/");
    }

    @Override
    final ListAdapter newAdapter() {
        return new Gallery45781IndexAdapter(this, this);
    }

    @Override
    final AdapterView.OnItemClickListener newClickListener() {
        return new Gallery45781IndexClickListener(this);
    }

    @Override
    final BroadcastReceiver newWallpaperReceiver() {
        return new Gallery45781WallpaperReceiver(this);
    }
}
