/*
 * Renders the lock screen once and saves it as a PNG: it builds NewYearActivity under Robolectric,
 * idles the main looper, draws the whole decor view into a bitmap the size of the window and
 * compresses it to a file at full quality.
 */
package com.veldatra.lockerapp.newyear;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: launches NewYearActivity in its host, Robolectric, and writes what the
 * window shows to target/newyear.png. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Start {
    @Test
    public void start() throws Exception {
        NewYearActivity activity = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        // Idles first so that work posted during setup runs before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // A relative path, resolved against the working directory; if the target folder is
        // missing, opening the stream fails.
        File png = new File("target/newyear.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The lock screen as shown: " + png.getAbsolutePath());
    }
}
