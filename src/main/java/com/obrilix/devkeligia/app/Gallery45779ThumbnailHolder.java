/*
 * Caches a grid cell's thumbnail view, stored as the cell's tag.
 */
package com.obrilix.devkeligia.app;

import android.widget.ImageView;

final class Gallery45779ThumbnailHolder {
    ImageView thumbnail = null;

    Gallery45779ThumbnailHolder() {
    }
}
