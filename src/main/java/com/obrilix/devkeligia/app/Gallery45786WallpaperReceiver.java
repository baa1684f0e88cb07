/*
 * Shows a success toast only while Gallery45786 has settingWallpaper set, then asks that gallery
 * to unregister this receiver.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery45786WallpaperReceiver extends BroadcastReceiver {
	final Gallery45786 gallery;
	
	Gallery45786WallpaperReceiver(final Gallery45786 gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// Otherwise the broadcast is dropped and the receiver stays registered.
		if (gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG)
					.show();
			gallery.unregisterWallpaperReceiver();
		}
	}

}
