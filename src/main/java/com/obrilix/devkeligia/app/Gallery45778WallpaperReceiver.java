package com.obrilix.devkeligia.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Reacts to any broadcast it receives, but only while the gallery's settingWallpaper is set.
 */
final class Gallery45778WallpaperReceiver extends BroadcastReceiver {
    final Gallery45778 gallery;

    private Gallery45778WallpaperReceiver(Gallery45778 gallery45778) {
        this.gallery = gallery45778;
    }

    /**
     * The byte argument is ignored; this constructor delegates to the private one.
     */
    Gallery45778WallpaperReceiver(Gallery45778 gallery45778, byte b) {
        this(gallery45778);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.gallery.settingWallpaper) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, R.string.wallpaper_set_successfully, 1).show();
            this.gallery.unregisterWallpaperReceiver();
        }
    }
}
