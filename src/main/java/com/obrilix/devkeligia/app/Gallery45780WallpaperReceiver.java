package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery45780WallpaperReceiver extends BroadcastReceiver {
	final Gallery45780 gallery;

	private Gallery45780WallpaperReceiver(Gallery45780 parentActivity) {
		this.gallery = parentActivity;
	}

	/**
	 * The byte argument is never read. This is the only constructor usable outside the class.
	 */
	Gallery45780WallpaperReceiver(Gallery45780 parentActivity, byte marker) {
		this(parentActivity);
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts are ignored unless this screen started a wallpaper change.
		if (gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			
			gallery.unregisterWallpaperReceiver();
		}
	}
}
