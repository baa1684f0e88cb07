package android.app.wallpaper;

/**
 * Empty stand-in: Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the
 * SDK 35 android-all lacks.
 */
public final class WallpaperDescription {
}
