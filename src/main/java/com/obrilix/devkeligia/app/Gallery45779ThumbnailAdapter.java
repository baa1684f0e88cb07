/*
 * Feeds the gallery's thumbnail grid with one cell per entry of the photo index file-name array,
 * which is read once in the constructor. Each new cell is inflated from a layout, given a holder
 * as its tag, and sized square from the gallery's thumbnailSize. The shared ImageLoader fills each
 * cell. It either returns a ready drawable at once or takes a ThumbnailCallback for the cell, and
 * the thumbnail's tag carries the image path while the load is pending.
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

public final class Gallery45779ThumbnailAdapter extends BaseAdapter {
    int arrayResId;
    String[] fileNames;
    Resources resources;
    final Gallery45779 gallery;
    private final LayoutInflater inflater;
    private Context context;
    private ImageLoader imageLoader = null;

    public Gallery45779ThumbnailAdapter(Gallery45779 gallery, Context context) {
        this.gallery = gallery;
        this.arrayResId = R.array.Gallery45779_photo_index_files;
        this.resources = this.gallery.getResources();
        this.fileNames = this.resources.getStringArray(this.arrayResId);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.getInstance(context);
    }

    @Override
    public final int getCount() {
        // Stays at the length read at construction.
        return this.fileNames.length;
    }

    @Override
    public final Object getItem(int position) {
        // There are no item objects. Callers work from the position, which is also returned as the
        // id.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View itemView = null;
        Gallery45779ThumbnailHolder holder = null;
        // A negative position yields a null view.
        if (position >= 0) {
            if (view == null) {
                if (this.inflater != null) {
                    View inflate = this.inflater.inflate(R.layout.index_grid_entry, viewGroup, false);
                    if (inflate != null) {
                        Gallery45779ThumbnailHolder newHolder = new Gallery45779ThumbnailHolder();
                        newHolder.thumbnail = (ImageView) inflate.findViewById(R.id.thumbnail);
                        // The size is applied only when a cell is first inflated, so recycled
                        // cells keep the size from when they were created.
                        newHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
                        inflate.setTag(newHolder);
                        view = inflate;
                    } else {
                        view = inflate;
                    }
                } else {
                    itemView = null;
                }
            }
            itemView = view;
            if (itemView != null) {
                holder = (Gallery45779ThumbnailHolder) itemView.getTag();
                if (holder != null && holder.thumbnail != null) {
                    // Example: fileNames[0] "a.jpg" gives the fixed folder prefix followed by
                    // "a.jpg".
                    String str = "Gallery45779/gallery_390027_306266_45779/" + this.fileNames[position];
                    ThumbnailCallback imageLoaderCallback = new ThumbnailCallback(holder.thumbnail, str);
                    // The path is tagged on the view before loading, so the tag names the image
                    // this reused view is now waiting for.
                    holder.thumbnail.setTag(str);
                    BitmapDrawable drawable = this.imageLoader.loadDrawable(str, imageLoaderCallback);
                    // A non-null result is shown at once and the pending tag is cleared. Otherwise
                    // the cell is left to the callback.
                    if (drawable != null) {
                        holder.thumbnail.setImageDrawable(drawable);
                        holder.thumbnail.setTag(null);
                    }
                }
            }
        }
        return itemView;
    }
}
