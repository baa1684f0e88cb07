/*
 * Feeds a thumbnail grid with one entry per name in the index file array, read once at
 * construction. getView inflates an index_grid_entry view, sizes its thumbnail to the gallery's
 * thumbnailSize square, and keeps the ImageView in a holder stored as the view's tag. Recycled
 * views give that holder back, and each thumbnail is requested from ImageLoader with a
 * ThumbnailCallback.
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

public final class Gallery45780IndexAdapter extends BaseAdapter {
	private Context context;
	private final LayoutInflater inflater;
	private ImageLoader imageLoader;
	String[] indexFileNames;
	Resources resources;
	int indexFilesId;
	
	final Gallery45780 gallery;
	
	public Gallery45780IndexAdapter(Gallery45780 parentActivity, Context context) {
		super();
		
		imageLoader = null;
		indexFilesId = R.array.Gallery45780_photo_index_files;
		resources = parentActivity.getResources();		
		indexFileNames = resources.getStringArray(indexFilesId);
		this.gallery = parentActivity;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// The loader and inflater come from the context argument, while the file names and
		// thumbnailSize come from the parent activity.
		imageLoader = ImageLoader.getInstance(context);
	}

	public final int getCount() {
		return this.indexFileNames.length;
	}

	/**
	 * Entries carry no item object; the position doubles as the item id.
	 */
	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View resuableView = null;
		
		// A negative position returns null without touching convertView.
		if (position >= 0) {
			// Reuse a view if one *over the* view visible on screen is given
			if (convertView == null) {			
				// Make up a new view
				if (this.inflater != null) {
					resuableView = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
					if (resuableView != null) {
						Gallery45780IndexViewHolder holder = new Gallery45780IndexViewHolder();
						holder.thumbnail = (ImageView)resuableView.findViewById(R.id.thumbnail);
						holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
						resuableView.setTag(holder);
					}
				}
			} else {
				resuableView = convertView;
			}

			if (resuableView != null) {
				Gallery45780IndexViewHolder imageHolder = null;
				imageHolder = (Gallery45780IndexViewHolder)resuableView.getTag();
				if (imageHolder != null) {
					if (imageHolder.thumbnail != null) {
						String fileName = "Gallery45780/gallery_390027_306266_45780/" + indexFileNames[position];
						ThumbnailCallback listener = new ThumbnailCallback(imageHolder.thumbnail, fileName);
						// The path is set as the tag before loading. A drawable returned at once
						// is shown and the tag reset to null, while a null result leaves the path
						// in the tag and the image to the listener.
						imageHolder.thumbnail.setTag(fileName);
						BitmapDrawable bitmap = imageLoader.loadDrawable(fileName, listener);
						if (bitmap != null) {
							imageHolder.thumbnail.setImageDrawable(bitmap);
							imageHolder.thumbnail.setTag(null);
						}
					}
				}
			}
		}
		return resuableView;
	}
}
