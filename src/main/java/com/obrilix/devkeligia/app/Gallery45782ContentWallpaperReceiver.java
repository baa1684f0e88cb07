/*
 * While the content activity's settingWallpaper flag is set, a received broadcast shows the
 * wallpaper-success toast and asks the activity to unregister this receiver; otherwise the
 * broadcast is ignored.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery45782ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery45782_Content content;

	Gallery45782ContentWallpaperReceiver(Gallery45782_Content parentActivity) {
		this.content = parentActivity;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (content.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.unregisterWallpaperReceiver();
		}
	}
}
