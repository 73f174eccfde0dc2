/*
 * Drives the app from its splash screen to the main screen inside a Robolectric test, then prints
 * every visible text and saves a PNG of the main screen's window. Host.boot must run before the
 * first activity is built. The intent the splash screen starts is polled for up to 30 seconds and
 * replayed into MainActivity, which then gets 3 seconds before its decor view is walked and drawn.
 */
package com.galdadex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app on Robolectric against the stand-in server, from SplashActivity until
 * MainActivity shows; prints what it shows and writes a screenshot to target/screens/.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.boot();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric does not start the next activity by itself, so the intent the splash screen
        // fires is taken from its shadow and handed to MainActivity below.
        Intent next = Host.waitFor(() -> shadowOf(splash.get()).getNextStartedActivity(), 30_000);
        if (next == null) {
            throw new AssertionError("SplashActivity opened nothing");
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        Host.settle(3_000);
        Activity shown = main.get();
        System.out.println("Showing: " + shown.getClass().getName());
        // The decor view holds the whole window, so both the text walk and the screenshot cover
        // more than the content layout.
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File(dir, "MainActivity.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that prints each non-empty TextView text with a two-space indent. A view
     * that is not VISIBLE returns at once, so an INVISIBLE or GONE view hides its whole subtree
     * from the output.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
