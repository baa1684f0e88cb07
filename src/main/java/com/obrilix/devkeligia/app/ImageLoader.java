/*
 * Serves asset images to grid cells through one process-wide instance. loadDrawable answers from a
 * map of paths to drawables when it can. Otherwise one background thread decodes the asset, and
 * the result is posted back to the main thread, stored in the map and passed to the caller's
 * callback. Nothing is ever removed from the map, so every decoded image stays in memory.
 */
package com.obrilix.devkeligia.app;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes photos from the assets off the main thread and keeps them, so a path loaded once comes
 * back at once.
 */
public final class ImageLoader {
    private static ImageLoader instance;
    private final Context context;
    // Read and written on the main thread only.
    private final Map<String, BitmapDrawable> drawables = new HashMap<String, BitmapDrawable>();
    /**
     * A single thread decodes requests one at a time, in the order they arrive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived instance holds
        // no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * Returns the drawable when it is held. Otherwise returns null, decodes the asset in the
     * background and hands the drawable to the callback on the main thread.
     */
    public final BitmapDrawable loadDrawable(final String assetPath, final ThumbnailCallback callback) {
        BitmapDrawable drawable = this.drawables.get(assetPath);
        // A failed decode stores null, which this check treats as absent, so that path is decoded
        // again next time.
        if (drawable != null) {
            return drawable;
        }
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                final BitmapDrawable decoded = decode(assetPath);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        drawables.put(assetPath, decoded);
                        callback.imageLoaded(decoded);
                    }
                });
            }
        });
        return null;
    }

    private BitmapDrawable decode(String assetPath) {
        try (InputStream stream = this.context.getAssets().open(assetPath)) {
            return new BitmapDrawable(this.context.getResources(), BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            return null;
        }
    }
}
