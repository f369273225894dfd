package com.welrimex.bm17;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welrimex.bm17.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here (README): runs the launcher in Robolectric, prints the texts it shows and
 * saves a screenshot to target/launcher.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during start-up, so the texts and drawing below see the finished
        // first screen.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Games.layout(activity);
        for (String text : Games.texts(root)) {
            System.out.println(text);
        }
        // A fixed 1080x1920 canvas. The view draws into it at whatever size the layout gave it.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launcher.png");
    }
}
