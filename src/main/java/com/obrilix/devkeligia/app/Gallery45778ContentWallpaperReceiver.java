/*
 * Broadcast receiver tied to the content activity. While the activity's settingWallpaper flag is
 * on, it shows a wallpaper-set toast and asks the activity to unregister it.
 */
package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery45778ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery45778_Content activity;

    Gallery45778ContentWallpaperReceiver(Gallery45778_Content activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while the flag is off are ignored, and the receiver stays
        // registered.
        if (this.activity.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            this.activity.unregisterWallpaperReceiver();
        }
    }
}
