/*
 * Holds one grid entry's thumbnail ImageView, kept as that entry view's tag.
 */
package com.obrilix.devkeligia.app;

import android.widget.ImageView;

final class Gallery45781IndexViewHolder {
	ImageView thumbnail;
	
	Gallery45781IndexViewHolder() {
		this.thumbnail = null;
	}
}
