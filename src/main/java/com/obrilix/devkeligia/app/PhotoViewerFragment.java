/*
 * Builds one pager page from its arguments Bundle, which also serves as the page's saved state.
 * newInstance fills the Bundle, and onCreateView reads it to inflate the layout, set the texts and
 * request the photo from ImageLoader. setControlsVisible and setViewerMode write each change back
 * into the Bundle, so a page whose view is destroyed and rebuilt comes back as it was left. Taps
 * go up to the hosting GalleryContentActivity, which must be the fragment's activity. Two-finger
 * movements pass through a TwoFingerGestureDetector that picks the scale mode.
 */
package com.obrilix.devkeligia.app;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of a content screen: the photo, its title and its caption. A tap on the photo shows or
 * hides the captions on every page; spreading two fingers fills the page with the photo, and
 * pinching fits the whole photo in.
 */
public final class PhotoViewerFragment extends Fragment {
    static final String ASSET_PATH = "assetPath";
    private static final String TITLE = "title";
    private static final String CAPTION = "caption";
    private static final String CONTROLS_VISIBLE = "controlsVisible";
    private static final String VIEWER_MODE = "viewerMode";
    /**
     * These are assigned only in onCreateView, and both setters dereference them, so neither
     * setter may run before the page's view exists.
     */
    private ImageView photo;
    private TextView title;
    private TextView caption;

    public static PhotoViewerFragment newInstance(String assetPath, String title, String caption, boolean controlsVisible, ImageView.ScaleType viewerMode) {
        Bundle args = new Bundle();
        args.putString(ASSET_PATH, assetPath);
        args.putString(TITLE, title);
        args.putString(CAPTION, caption);
        args.putBoolean(CONTROLS_VISIBLE, controlsVisible);
        // ScaleType is an enum and so Serializable, which lets it travel in the Bundle and be cast
        // back in onCreateView.
        args.putSerializable(VIEWER_MODE, viewerMode);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.photo_viewer, container, false);
        this.photo = (ImageView) view.findViewById(R.id.photo);
        this.title = (TextView) view.findViewById(R.id.title);
        this.caption = (TextView) view.findViewById(R.id.caption);
        this.title.setText(args.getString(TITLE));
        this.caption.setText(args.getString(CAPTION));
        setControlsVisible(args.getBoolean(CONTROLS_VISIBLE));
        setViewerMode((ImageView.ScaleType) args.getSerializable(VIEWER_MODE));

        String path = args.getString(ASSET_PATH);
        // The tag marks the view as waiting for this path. It is set before the load is requested
        // so that a ThumbnailCallback delivering this path finds it waiting and fills the view.
        this.photo.setTag(path);
        BitmapDrawable drawable = ImageLoader.getInstance(getActivity()).loadDrawable(path, new ThumbnailCallback(this.photo, path));
        // A non-null result can be shown at once. Clearing the tag makes any ThumbnailCallback for
        // the same path leave the view alone, because its check fails against null.
        if (drawable != null) {
            this.photo.setImageDrawable(drawable);
            this.photo.setTag(null);
        }

        // The cast assumes the host activity is a GalleryContentActivity. Any other host throws
        // ClassCastException on the first tap.
        this.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GalleryContentActivity) getActivity()).toggleControls();
            }
        });
        final TwoFingerGestureDetector detector = new TwoFingerGestureDetector(getActivity(), new DefaultGestureListener() {
            @Override
            public boolean onGesture(TwoFingerGestureDetector twoFingerGestureDetector) {
                // Worked example: fingers that start 100 px apart and end 150 px apart give grown
                // = 50, so CENTER_CROP fills the page. Ending 50 px apart gives -50 and
                // FIT_CENTER. An unchanged span leaves the mode as it is.
                float grown = twoFingerGestureDetector.getCurrentSpan() - twoFingerGestureDetector.getInitialSpan();
                if (grown != 0) {
                    ImageView.ScaleType mode = grown > 0 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER;
                    ((GalleryContentActivity) getActivity()).viewerMode = mode;
                    // The mode is written to the activity's viewerMode as well as to this page's
                    // Bundle and view, so it outlives this page.
                    setViewerMode(mode);
                }
                return super.onGesture(twoFingerGestureDetector);
            }
        });
        this.photo.setOnTouchListener(new View.OnTouchListener() {
            // Set from a second finger until the next first finger, so a gesture's last up is no tap.
            private boolean twoFingers;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    this.twoFingers = false;
                }
                // The |= keeps the flag true once the detector has handled any event of the
                // sequence. While the flag is false, the listener returns false and the
                // ImageView's own touch handling can turn the sequence into the click above. Once
                // it is true, every later event up to the next ACTION_DOWN is consumed.
                this.twoFingers |= detector.onTouchEvent(event);
                return this.twoFingers;
            }
        });
        return view;
    }

    /**
     * Writes the arguments first so that a view rebuilt later reads the new value, then shows or
     * removes title and caption together. GONE frees their layout space, unlike INVISIBLE.
     */
    final void setControlsVisible(boolean controlsVisible) {
        getArguments().putBoolean(CONTROLS_VISIBLE, controlsVisible);
        int visibility = controlsVisible ? View.VISIBLE : View.GONE;
        this.title.setVisibility(visibility);
        this.caption.setVisibility(visibility);
    }

    /**
     * Same pattern as setControlsVisible: the Bundle keeps the mode for a rebuilt view, and the
     * ImageView applies it now.
     */
    private void setViewerMode(ImageView.ScaleType viewerMode) {
        getArguments().putSerializable(VIEWER_MODE, viewerMode);
        this.photo.setScaleType(viewerMode);
    }
}
