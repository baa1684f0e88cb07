/*
 * Builds the ViewPager's photo pages, each a PhotoViewerFragment made from one index of the file,
 * title and caption arrays plus the parent activity's controlsVisible and viewerMode.
 * instantiateItem keeps a weak reference to each fragment under its position and destroyItem
 * clears it, so getCachedFragment returns the page attached there, or null.
 */
package com.obrilix.devkeligia.app;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery45780ContentPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Maps a boxed position to a WeakReference; entries get cleared but are never removed.
	 */
	private Map fragmentRefs;
	final Gallery45780_Content content;
	
	public Gallery45780ContentPagerAdapter(Gallery45780_Content parentActivity, FragmentManager fm) {
		super(fm);
		fragmentRefs = new HashMap();
		content = parentActivity;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		
		// The key stays in the map, but its cleared reference makes getCachedFragment return null
		// for this position.
		WeakReference ref = (WeakReference)fragmentRefs.get(position);
		if (ref != null) {
			ref.clear();
		}
	}	
	
	@Override
	public final int getCount() {
		return content.getResources().getStringArray(R.array.Gallery45780_photo_files).length;
	}

	@Override
	public final Fragment getItem(int position) {
		PhotoViewerFragment fragment = null;
		
		Resources resources = content.getResources();
		if (resources != null) {
			String[] imageFiles = resources.getStringArray(R.array.Gallery45780_photo_files);
			String[] imageTitles = resources.getStringArray(R.array.Gallery45780_photo_titles);
			String[] imageCaptions = resources.getStringArray(R.array.Gallery45780_photo_captions);
			// All three arrays are read at the same index, so titles and captions need at least as
			// many entries as the file array that sets getCount; with no Resources the result is
			// null.
			if (imageFiles != null && imageTitles != null && imageCaptions != null) {
				String fileName = "Gallery45780/gallery_390027_306266_45780/" + imageFiles[position];
				fragment = PhotoViewerFragment.newInstance(fileName, imageTitles[position], imageCaptions[position], content.controlsVisible, content.viewerMode);
			}
		}
		
		return fragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		Object obj = super.instantiateItem(container, position);
		if (obj != null) {
			PhotoViewerFragment fragment = (PhotoViewerFragment)obj;
			// The superclass may return a fragment it already holds or one built by getItem;
			// either way it replaces the earlier reference for this position.
			WeakReference prev = (WeakReference)fragmentRefs.get(position);
			if (prev != null)
				prev.clear();
			
		    fragmentRefs.put(position, new WeakReference(fragment));
		}
		return obj;
	}

	public final Fragment getCachedFragment(int position) {
		WeakReference ref = (WeakReference)fragmentRefs.get(position);
		Fragment fragment = null;
		if (ref != null) {
			fragment = (Fragment)ref.get();
		}
		return fragment;
	}
}
