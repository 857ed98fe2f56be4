package com.example.milanbhai.gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import imageserver.ImageServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/**
 * What the phone does around the app and Robolectric doesn't, for the tests and AppRunner.
 */
final class Phone {
    private Phone() {
    }

    /** Creates the manifest's PicassoProvider, which Picasso.get() needs. */
    static void createProviders() {
        // The authority is the application id plus ".com.squareup.picasso", as Picasso's manifest
        // declares it.
        Robolectric.buildContentProvider(PicassoProvider.class)
                .create("com.example.milanbhai.gujarati_status.com.squareup.picasso");
    }

    /** Sends the app's HTTP requests, Volley's and Picasso's, through the stand-in at this port. */
    static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Starts the server stand-in on this folder, on a free port, and sends the app's requests to it. */
    static HttpServer serve(File folder) throws IOException {
        // Port 0 takes any free port; the chosen one is read back below.
        HttpServer server = ImageServer.start(0, folder);
        proxyTo(server.getAddress().getPort());
        return server;
    }

    /** Runs the main looper for about this long while the network threads work. */
    static void settle(long millis) throws InterruptedException {
        // 2000 ms gives 20 rounds of running posted main-thread callbacks and sleeping 100 ms.
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The page that the pager shows now, whatever the order in which it built its pages. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Children are not kept in item order; the shown page's left edge equals the scroll
            // offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page is shown");
    }

    /** The intent that the activity started last, once it is known to open the expected activity. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        // Null when nothing was started, which then fails on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
