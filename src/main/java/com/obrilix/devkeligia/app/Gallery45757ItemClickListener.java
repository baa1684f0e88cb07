/*
 * When a thumbnail is tapped, opens the matching content activity and passes the clicked grid
 * position as the "index_position" extra.
 */
package com.obrilix.devkeligia.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery45757ItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery45757 gallery;

    Gallery45757ItemClickListener(Gallery45757 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        try {
            // Loads the activity class by name. If the class cannot be found, the exception is
            // swallowed and the tap does nothing.
            Intent intent = new Intent(this.gallery, Class.forName("com.obrilix.devkeligia.app.Gallery45757_Content"));
            // CLEAR_TOP, so a running instance has the activities above it cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            this.gallery.startActivity(intent);
        } catch (ClassNotFoundException e) {
        }
    }
}
