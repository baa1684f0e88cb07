/*
 * Opens Gallery45784_Content at the tapped grid position when a thumbnail is clicked.
 */
package com.obrilix.devkeligia.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery45784ItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery45784 gallery;
	
	Gallery45784ItemClickListener(final Gallery45784 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
		// launch the content activity at the specified image
		try {
			String clsnName = "com.obrilix.devkeligia.app.Gallery45784_Content";
			// The class is looked up by name at run time, and if it cannot be found the click does
			// nothing.
			Class cls = Class.forName(clsnName);
			Intent intent = new Intent(gallery, cls);
			// If the content screen is already in the task, the screens above it are closed rather
			// than another copy being stacked. The tapped position travels as "index_position".
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			gallery.startActivity(intent);
		} catch (ClassNotFoundException cnfe) {
			; // ignore
		}

	}

}
