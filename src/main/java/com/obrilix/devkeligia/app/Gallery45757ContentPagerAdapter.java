/*
 * Supplies the photo pager's pages as PhotoViewerFragment instances built from three parallel
 * string resources (file names, titles, captions). Each page also gets the owning content
 * activity's controlsVisible and viewerMode values. The page count is the length of the file-name
 * array. instantiateItem and destroyItem keep a map from page index to a weak reference of the
 * live fragment, and getCachedFragment reads that map.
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

public final class Gallery45757ContentPagerAdapter extends FragmentStatePagerAdapter {
    final Gallery45757_Content activity;
    /**
     * Maps a page index to a WeakReference of its fragment. Entries are cleared on destroy but
     * never removed, so a lookup can find an empty reference.
     */
    private Map fragments = new HashMap();

    public Gallery45757ContentPagerAdapter(Gallery45757_Content activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    /**
     * Returns null when the page was never instantiated, has been destroyed, or its fragment was
     * garbage-collected.
     */
    public final Fragment getCachedFragment(int i) {
        WeakReference weakReference = (WeakReference) this.fragments.get(i);
        return weakReference != null ? (Fragment) weakReference.get() : null;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        super.destroyItem(viewGroup, i, obj);
        WeakReference weakReference = (WeakReference) this.fragments.get(i);
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    @Override
    public final int getCount() {
        // Reads the resource array on each call. The titles and captions arrays must be at least
        // this long, or getItem throws for the last pages.
        return this.activity.getResources().getStringArray(R.array.Gallery45757_photo_files).length;
    }

    @Override
    public final Fragment getItem(int i) {
        PhotoViewerFragment photoViewerFragment = null;
        Resources resources = this.activity.getResources();
        if (resources != null) {
            String[] files = resources.getStringArray(R.array.Gallery45757_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery45757_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery45757_photo_captions);
            if (!(files == null || titles == null || captions == null)) {
                // Example: index 2 with files[2] "b.jpg" builds a page for the fixed prefix plus
                // "b.jpg", with titles[2] and captions[2]. The two activity values are passed as
                // they stand when the page is created.
                photoViewerFragment = PhotoViewerFragment.newInstance("Gallery45757/gallery_390027_306266_45757/" + files[i], titles[i], captions[i], this.activity.controlsVisible, this.activity.viewerMode);
            }
        }
        // Null when resources or any of the arrays is missing.
        return photoViewerFragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Object instantiateItem = super.instantiateItem(viewGroup, i);
        if (instantiateItem != null) {
            // The cast holds because getItem only builds PhotoViewerFragment pages.
            PhotoViewerFragment photoViewerFragment = (PhotoViewerFragment) instantiateItem;
            WeakReference weakReference = (WeakReference) this.fragments.get(i);
            // Clears any older reference for the same index before replacing it.
            if (weakReference != null) {
                weakReference.clear();
            }
            this.fragments.put(i, new WeakReference(photoViewerFragment));
        }
        return instantiateItem;
    }
}
