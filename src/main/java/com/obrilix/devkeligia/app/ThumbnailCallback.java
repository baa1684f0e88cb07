/*
 * Pairs an ImageView with the path requested for it; ImageLoader.loadDrawable takes one per
 * request, and imageLoaded receives the decoded drawable.
 */
package com.obrilix.devkeligia.app;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Shows a loaded drawable in its view only while the view's tag still names that path, so a
 * recycled cell that moved on to another path keeps its new image.
 */
final class ThumbnailCallback {
    private final ImageView imageView;
    private final String path;

    ThumbnailCallback(ImageView imageView, String path) {
        this.imageView = imageView;
        this.path = path;
    }

    final void imageLoaded(BitmapDrawable drawable) {
        // Calling equals on the path makes a null tag, as left after an earlier fill, a mismatch.
        // A null path would throw here.
        if (this.path.equals(this.imageView.getTag())) {
            this.imageView.setImageDrawable(drawable);
            // Clearing the tag marks the view as filled, so a later callback for the same path
            // does nothing.
            this.imageView.setTag(null);
        }
    }
}
