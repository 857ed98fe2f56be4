package com.example.milanbhai.gujarati_status;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import java.io.FileOutputStream;

/**
 * Starts the app as the phone does, on a phone-sized screen, saves what it shows to
 * target/screen.png and prints its text. Not a test: run it as README.md says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    @Test
    public void run() throws Exception {
        // Without a setting, the app's server is looked for on this machine, at the README's port.
        Phone.proxyTo(Integer.getInteger("http.proxyPort", 8080));
        // Picasso.get() needs its provider before the image tab loads.
        Phone.createProviders();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the image list and its pictures arrive before drawing.
        Phone.settle(3000);
        View decor = activity.getWindow().getDecorView();
        // The qualifiers give 360x640 dp at xhdpi, twice the base density, so the bitmap is
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target folder must already exist; FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(ShadowView.innerText(decor));
    }
}
