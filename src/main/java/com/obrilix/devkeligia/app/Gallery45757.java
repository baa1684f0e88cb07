/*
 * Ties the shared index screen to gallery 45757 by passing its photo_files array and asset folder
 * up, and by supplying its adapter, tap listener and wallpaper receiver.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 45757.
 */
public final class Gallery45757 extends GalleryIndexActivity {
    /**
     * The trailing slash matters: a long press appends a photo_files name directly to this folder.
     */
    public Gallery45757() {
        super(R.array.Gallery45757_photo_files, "Gallery45757/gallery_390027_306266_45757/");
    }

    @Override
    final ListAdapter newAdapter() {
        return new Gallery45757ThumbnailAdapter(this, this);
    }

    @Override
    final AdapterView.OnItemClickListener newClickListener() {
        return new Gallery45757ItemClickListener(this);
    }

    @Override
    final BroadcastReceiver newWallpaperReceiver() {
        return new Gallery45757WallpaperReceiver(this);
    }
}
