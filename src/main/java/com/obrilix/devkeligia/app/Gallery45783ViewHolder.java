/*
 * Holds a grid cell's thumbnail ImageView, kept as the cell's tag.
 */
package com.obrilix.devkeligia.app;

import android.widget.ImageView;

final class Gallery45783ViewHolder {
	ImageView thumbnail = null;
}
