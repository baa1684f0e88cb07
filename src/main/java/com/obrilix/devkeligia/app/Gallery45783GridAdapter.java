/*
 * Supplies the cells of the Gallery45783 thumbnail grid, one per entry in the index-file array
 * read once in the constructor. getView inflates a cell or reuses a recycled one, and keeps its
 * ImageView in a Gallery45783ViewHolder stored as the cell's tag. It then builds the thumbnail's
 * asset path and asks the shared ImageLoader for the image, passing a ThumbnailCallback tied to
 * that view and path. Each cell is a square of the gallery's thumbnailSize.
 */
package com.obrilix.devkeligia.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery45783GridAdapter extends BaseAdapter {
    /** The parent context */
    private Context        context;

    /** Inflater used to create new views */
    private final LayoutInflater inflater;

    Resources resources;
    int indexFilesRes = R.array.Gallery45783_photo_index_files;
    /**
     * Read only in the constructor, so getCount stays fixed for this adapter's life.
     */
    String[] indexFiles;
    final Gallery45783 gallery;
    private ImageLoader    imageLoader = null;

    public Gallery45783GridAdapter(final Gallery45783 gallery, final Context c) {
        super();
        this.gallery = gallery;
        this.resources = gallery.getResources();
        this.indexFiles = resources.getStringArray(indexFilesRes);
        this.context = c;
        inflater = LayoutInflater.from(this.context);
        this.imageLoader = ImageLoader.getInstance(context);
    }

    public final int getCount() {
        return indexFiles.length;
    }

    public final Object getItem(final int position) {
        return null;
    }

    public final long getItemId(final int position) {
        // No item object is exposed, and ids equal positions, from 0 to getCount() - 1.
        return position;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View v = null;
        // A negative position yields no view.
        if (position < 0) {
            return v;
        }
        if (convertView == null) {
            if (inflater != null) {
                v = inflater.inflate(R.layout.index_grid_entry, parent, false);
            }
            if (v != null) {
                final Gallery45783ViewHolder gvh = new Gallery45783ViewHolder();
                gvh.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
                // The size is set only when a cell is first inflated, and recycled cells keep it.
                gvh.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize,
                        gallery.thumbnailSize));
                v.setTag(gvh);
            }
        } else {
            v = convertView;
        }
        if (v != null) {
            final Gallery45783ViewHolder gvh = (Gallery45783ViewHolder) v.getTag();
            if (gvh != null && gvh.thumbnail != null) {
                final String thumbnailPath = "Gallery45783/gallery_390027_306266_45783/" + indexFiles[position];
                final ThumbnailCallback cb = new ThumbnailCallback(gvh.thumbnail, thumbnailPath);
                // The tag holds the requested path and is cleared only when loadDrawable returns a
                // drawable at once. A non-null tag therefore marks a cell whose image did not come
                // back immediately.
                gvh.thumbnail.setTag(thumbnailPath);
                BitmapDrawable d = imageLoader.loadDrawable(thumbnailPath, cb);
                if (d != null) {
                    gvh.thumbnail.setImageDrawable(d);
                    gvh.thumbnail.setTag(null);
                }
            }
        }
        return v;
    }
}
