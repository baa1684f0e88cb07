/*
 * While the gallery activity's settingWallpaper flag is set, a broadcast shows the
 * wallpaper-success toast and unregisters this receiver through the activity; otherwise nothing
 * happens.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery45780WallpaperReceiver extends BroadcastReceiver {
	final Gallery45780 gallery;

	Gallery45780WallpaperReceiver(Gallery45780 parentActivity) {
		this.gallery = parentActivity;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			
			gallery.unregisterWallpaperReceiver();
		}
	}
}
