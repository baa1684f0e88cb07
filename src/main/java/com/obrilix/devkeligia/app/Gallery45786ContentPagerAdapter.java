/*
 * Supplies the Gallery45786 content pager with one photo page per position, reading file names,
 * titles and captions from resources by that position. Alongside the pages that
 * FragmentStatePagerAdapter manages, it keeps a map from each position to a weak reference.
 * instantiateItem records each page it hands out, destroyItem clears the reference, and
 * getFragment reads it, so the content screen can reach live pages without holding them.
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

/**
 * Pager over the Gallery45786 photos, with one PhotoViewerFragment per entry in photo_files. Weak
 * references let getFragment find pages that are still alive.
 */
public final class Gallery45786ContentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Keys are boxed Integer positions. Entries are replaced or cleared but never removed, so the
     * map grows to at most getCount entries.
     */
    private Map fragmentRefs = new HashMap();

    final Gallery45786_Content content;

    public Gallery45786ContentPagerAdapter(final Gallery45786_Content content, final FragmentManager fm) {
        super(fm);
        this.content = content;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;

        Resources res = this.content.getResources();
        // With no resources, or with a null array, this returns null instead of a page.
        if (res != null) {
            // Get arrays of image files and captions
            final String[] photos = res.getStringArray(R.array.Gallery45786_photo_files);
            final String[] photoTitles = res.getStringArray(R.array.Gallery45786_photo_titles);
            final String[] photoCaptions = res.getStringArray(R.array.Gallery45786_photo_captions);

            if ((photos != null) && (photoTitles != null) && (photoCaptions != null)) {
                // The titles and captions arrays need at least as many entries as photo_files, or
                // these lookups throw.
                String name = photos[position];
                String title = photoTitles[position];
                String caption = photoCaptions[position];
                // The fragment captures the caption visibility and viewer setting as they are when
                // it is created.
                fragment = PhotoViewerFragment.newInstance("Gallery45786/gallery_390027_306266_45786/" + name, title, caption, this.content.controlsVisible, this.content.viewerMode);
            }
        }

        return fragment;
    }

    @Override
    public final int getCount() {
        int cnt = 0;
        Resources res = this.content.getResources();
        // The count is read from resources again on every call.
        final String[] photos = res.getStringArray(R.array.Gallery45786_photo_files);
        // Only photo_files sets the count; the titles and captions arrays are not checked here.
        cnt = photos.length;
        return cnt;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        Object o = super.instantiateItem(container, position);
        if (o != null) {
            // super either returns a fragment it already holds for this position or one made by
            // getItem, so the cast expects PhotoViewerFragment pages.
            PhotoViewerFragment f = (PhotoViewerFragment) o;
            // Any earlier reference at this position is cleared before the new fragment is stored.
            WeakReference ref = (WeakReference) fragmentRefs.get(position);
            if (ref != null) {
                ref.clear();
            }
            // The int position is boxed to an Integer, which the lookups in destroyItem and
            // getFragment box the same way, so the keys match.
            fragmentRefs.put(position, new WeakReference(f));
        }
        return o;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);
        // The map entry stays, but its referent is cleared, so getFragment returns null for a
        // destroyed page.
        WeakReference ref = (WeakReference) fragmentRefs.get(position);
        if (ref != null) {
            ref.clear();
        }
    }

    /**
     * Returns null if the page was never instantiated, was destroyed, or has been garbage
     * collected.
     */
    public final Fragment getFragment(final int position) {
        Fragment f = null;
        WeakReference ref = (WeakReference) fragmentRefs.get(position);
        if (ref != null) {
            f = (Fragment) ref.get();
        }
        return f;
    }
}
