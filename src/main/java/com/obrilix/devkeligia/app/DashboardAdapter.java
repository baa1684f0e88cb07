/*
 * Feeds the dashboard grid, with one cell per entry of dashboard_titles and the cover at the same
 * index of dashboard_covers. Cells are inflated once and then recycled, and each cover is sized
 * square to the width given through setColumnWidth. Images come from the shared ImageLoader,
 * either at once from its store or later through a ThumbnailCallback.
 */
package com.obrilix.devkeligia.app;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dashboard grid adapter: one square cell per gallery, its cover above its title.
 */
final class DashboardAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private final String[] titles;
    private final String[] covers;
    /**
     * Zero until setColumnWidth is called, so cells built earlier get a 0 by 0 cover.
     */
    private int columnWidth;

    DashboardAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.getInstance(context);
        this.titles = context.getResources().getStringArray(R.array.dashboard_titles);
        // Read by the same index as titles, so this array needs at least as many entries as
        // titles.
        this.covers = context.getResources().getStringArray(R.array.dashboard_covers);
    }

    final void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    @Override
    public final int getCount() {
        return this.titles.length;
    }

    @Override
    public final Object getItem(int position) {
        return this.titles[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(R.layout.dashboard_grid_entry, parent, false);
        }
        ImageView cover = (ImageView) view.findViewById(R.id.thumbnail);
        cover.setLayoutParams(new LinearLayout.LayoutParams(this.columnWidth, this.columnWidth));
        ((TextView) view.findViewById(R.id.title)).setText(this.titles[position]);
        String path = this.covers[position];
        // Tags the cover with the path it is waiting for; the tag is cleared below when the cache
        // answers at once.
        cover.setTag(path);
        BitmapDrawable drawable = this.imageLoader.loadDrawable(path, new ThumbnailCallback(cover, path));
        if (drawable != null) {
            cover.setImageDrawable(drawable);
            cover.setTag(null);
        } else {
            // Blanks a recycled cover so it does not keep the previous cell's image while the new
            // one loads.
            cover.setImageDrawable(null);
        }
        return view;
    }
}
