/*
 * Launches through JobsTest.launch, which also waits for image loads. It then renders the window's
 * decor view into an ARGB_8888 bitmap of the same size and saves that bitmap as a PNG. NATIVE
 * graphics mode makes the drawing produce real pixels, and the qualifiers fix the screen size the
 * layout measures against.
 */
package com.obrilix.devkeligia.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part only: starts the manifest's launcher activity under Robolectric as Android
 * would on a phone-sized screen, lets its images load and writes its window to target/screen.png.
 * Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity activity = JobsTest.launch();
        View window = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // FileOutputStream fails when the target directory is missing. Try-with-resources closes
        // the stream even if compress throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }
}
