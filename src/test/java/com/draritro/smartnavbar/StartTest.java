/*
 * Runs the launcher path under native graphics on a fixed 360x640 dp xhdpi screen: SplashActivity,
 * the intent it starts, then MainActivity built from that same intent. The first test idles for
 * the splash to hand over, then checks MainActivity's first page and theme and writes the drawn
 * window to a PNG. The second turns the splash off, so the handover happens during create alone.
 */
package com.draritro.smartnavbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher: the particle splash, then MainActivity's first page, whose
 * picture is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void splashThenFirstPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ten seconds of main-looper time lets the splash's timed handover run, so the next
        // started activity is MainActivity's intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the intent the splash sent, so it sees any extras that intent
        // carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing grants permissions in this test, so the first page shown is the permission page.
        assertNotNull(main.findViewById(R.id.overlay_permission_container));
        assertTrue(isLightTheme(main));
        // havnavbar is written to prefs while MainActivity starts.
        assertTrue(MyApplication.prefs.contains("havnavbar"));
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; in native graphics mode the draw fills
        // it with real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the tests' working directory.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** With "isShowSplash" off the launcher opens MainActivity at once; "isDarkTheme" picks the dark theme. */
    @Test
    public void noSplashAndDarkTheme() {
        MyApplication.prefs.edit().putBoolean("isShowSplash", false).putBoolean("isDarkTheme", true).commit();
        // Only create() is needed: with isShowSplash off the splash starts MainActivity and
        // finishes inside onCreate, before any idling.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(isLightTheme(main));
    }

    private static boolean isLightTheme(MainActivity main) {
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true follows references; isLightTheme is a boolean
        // kept in data, nonzero meaning light.
        assertTrue(main.getTheme().resolveAttribute(R.attr.isLightTheme, value, true));
        return value.data != 0;
    }
}
