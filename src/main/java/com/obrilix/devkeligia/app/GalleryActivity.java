/*
 * setWallpaper registers a freshly made receiver, raises settingWallpaper and streams the asset
 * into WallpaperManager. On the wallpaper-changed broadcast, the receiver calls
 * unregisterWallpaperReceiver, which drops the flag. On a read failure the method unregisters at
 * once.
 */
package com.obrilix.devkeligia.app;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shared base of the index and content screens: the up caret, up navigation and the wallpaper
 * steps.
 */
abstract class GalleryActivity extends FragmentActivity {
    /**
     * True from registration until unregisterWallpaperReceiver runs; the receivers check it before
     * confirming.
     */
    boolean settingWallpaper;
    private BroadcastReceiver wallpaperReceiver;

    /**
     * Makes the screen's own receiver, which confirms the change once Android broadcasts it.
     */
    abstract BroadcastReceiver newWallpaperReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(new HomeUpHelper().shouldUseHomeAsUp(this, getString(R.string.home_up)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back to the parent's running instance, as navigateUpTo does within the task.
            startActivity(NavUtils.getParentActivityIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the photo at the asset path as the wallpaper.
     */
    final void setWallpaper(String assetPath) {
        // Registration comes before setStream so that the broadcast caused by the wallpaper change
        // is not missed.
        this.wallpaperReceiver = newWallpaperReceiver();
        registerReceiver(this.wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
        this.settingWallpaper = true;
        // try-with-resources closes the asset stream whether or not setStream succeeds.
        try (InputStream stream = getAssets().open(assetPath)) {
            WallpaperManager.getInstance(this).setStream(stream);
        } catch (IOException e) {
            // No broadcast follows a failed open or set, so the receiver is released here and the
            // flag dropped.
            unregisterWallpaperReceiver();
        }
    }

    final void unregisterWallpaperReceiver() {
        unregisterReceiver(this.wallpaperReceiver);
        this.settingWallpaper = false;
    }
}
