/*
 * Builds an index screen from what each gallery subclass supplies. The constructor arguments name
 * the photo list and the asset folder, and the two factories give the grid its adapter and tap
 * listener. A long press is handled here by joining the folder and file name and handing the path
 * to setWallpaper.
 */
package com.obrilix.devkeligia.app;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Shared base of the ten index screens: a grid of square thumbnails, where a tap opens the photo
 * and a long press sets it as the wallpaper.
 */
abstract class GalleryIndexActivity extends GalleryActivity {
    private static final int COLUMNS = 3;
    /**
     * The screen width split over three columns, so 1080 px gives 360. It is set before newAdapter
     * is called, so an adapter that reads it sees the value.
     */
    int thumbnailSize;
    private final int photoFilesId;
    private final String folder;

    GalleryIndexActivity(int photoFilesId, String folder) {
        this.photoFilesId = photoFilesId;
        this.folder = folder;
    }

    abstract ListAdapter newAdapter();

    abstract AdapterView.OnItemClickListener newClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        this.thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setNumColumns(COLUMNS);
        gridView.setAdapter(newAdapter());
        gridView.setOnItemClickListener(newClickListener());
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                setWallpaper(folder + getResources().getStringArray(photoFilesId)[position]);
                return true;
            }
        });
    }
}
