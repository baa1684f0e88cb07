/*
 * Holds one grid entry's thumbnail ImageView, kept as that entry view's tag.
 */
package com.obrilix.devkeligia.app;

import android.widget.ImageView;

final class Gallery45782IndexViewHolder {
	ImageView thumbnail;
	
	Gallery45782IndexViewHolder() {
		this.thumbnail = null;
	}
}
