/*
 * Broadcast receiver tied to the gallery. While the gallery's settingWallpaper flag is on, it
 * shows a wallpaper-set toast and asks the gallery to unregister it.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery45779WallpaperReceiver extends BroadcastReceiver {
    final Gallery45779 gallery;

    Gallery45779WallpaperReceiver(Gallery45779 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while the flag is off are ignored, and the receiver stays
        // registered.
        if (this.gallery.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            this.gallery.unregisterWallpaperReceiver();
        }
    }
}
