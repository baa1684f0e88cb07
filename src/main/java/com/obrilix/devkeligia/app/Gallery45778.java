/*
 * Ties the shared index screen to gallery 45778 by passing its photo_files array and asset folder
 * up, and by supplying its adapter, tap listener and wallpaper receiver.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 45778.
 */
public final class Gallery45778 extends GalleryIndexActivity {
    /**
     * The trailing slash matters: a long press appends a photo_files name directly to this folder.
     */
    public Gallery45778() {
        super(R.array.Gallery45778_photo_files, "Gallery45778/gallery_390027_306266_45778/");
    }

    @Override
    final ListAdapter newAdapter() {
        return new Gallery45778ThumbnailAdapter(this, this);
    }

    @Override
    final AdapterView.OnItemClickListener newClickListener() {
        return new Gallery45778ItemClickListener(this);
    }

    @Override
    final BroadcastReceiver newWallpaperReceiver() {
        return new Gallery45778WallpaperReceiver(this);
    }
}
