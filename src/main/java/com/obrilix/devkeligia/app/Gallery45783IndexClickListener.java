/*
 * Opens the content activity for a tapped index entry, sending the tapped position as the
 * index_position extra, with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package com.obrilix.devkeligia.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery45783IndexClickListener implements AdapterView.OnItemClickListener {
	final Gallery45783 gallery;
	
	Gallery45783IndexClickListener(Gallery45783 obj) {
		this.gallery = obj;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		try {			
			// The class is resolved from its full name; if that fails, the exception is swallowed
			// and the click does nothing.
			Class theClass = Class.forName("com.obrilix.devkeligia.app.Gallery45783_Content");
			Intent intent = new Intent(gallery, theClass);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			gallery.startActivity(intent);
		} catch (ClassNotFoundException ex) {
			// this shouldn't ever happen
		}
	}
}
