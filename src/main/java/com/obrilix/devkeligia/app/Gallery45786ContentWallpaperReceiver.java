/*
 * Registered by GalleryActivity.setWallpaper for the wallpaper-changed broadcast on behalf of the
 * Gallery45786 content screen. It reads that screen's settingWallpaper flag and resets it through
 * unregisterWallpaperReceiver.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts only while the content screen is setting a wallpaper. It then shows a success toast and
 * unregisters itself.
 */
final class Gallery45786ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery45786_Content content;
	
	Gallery45786ContentWallpaperReceiver(final Gallery45786_Content content) {
	    this.content = content;
	}
	
	@Override
	public final void onReceive(final Context context, final Intent intent) {
        if (this.content.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG)
                    .show();
            // This also clears settingWallpaper, so a later broadcast leaves nothing to do.
            this.content.unregisterWallpaperReceiver();
        }
    }
}
