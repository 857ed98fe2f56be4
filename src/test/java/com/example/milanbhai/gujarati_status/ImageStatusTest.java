package com.example.milanbhai.gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageStatusTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void serveTwoImages() throws Exception {
        long now = System.currentTimeMillis();
        for (String name : new String[]{"red", "blue"}) {
            File image = new File(folder.getRoot(), name + ".png");
            Files.copy(Paths.get("stubs/images/" + name + ".png"), image.toPath());
            // red is a minute older, and the server lists newest first, so it sends blue.png and
            // then red.png.
            image.setLastModified(name.equals("red") ? now - 60000 : now);
        }
        server = Phone.serve(folder.getRoot());
        Phone.createProviders();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Page 1 of the launcher's pager is the image tab; settle lets the list request and the image
     * loads finish before the grid is read.
     */
    private RecyclerView openImageTab(MainActivity main) throws InterruptedException {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        Phone.settle(2000);
        return main.findViewById(R.id.recycler);
    }

    @Test
    public void imageTabShowsTheServersImagesNewestFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = openImageTab(main);
        assertEquals(Arrays.asList("blue.png", "red.png"), ((adapter2) grid.getAdapter()).image1);
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(((ImageView) cell.findViewById(R.id.i1)).getDrawable());
        // Checks that the cell's loader is hidden once its image has been drawn.
        assertEquals(View.GONE, cell.findViewById(R.id.progressBar1).getVisibility());
    }

    @Test
    public void tappingAnImageOpensItFullScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 1 is red.png, and Phone.started also asserts that the click asked for Final.
        openImageTab(main).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.i1).performClick();
        Final image = Robolectric.buildActivity(Final.class, Phone.started(main, Final.class)).setup().get();
        ViewPager pager = image.findViewById(R.id.pager2);
        assertEquals(1, pager.getCurrentItem());
        Phone.settle(1000);
        // shownPage is needed because the pager also builds the neighbouring pages, so child order
        // doesn't show which page is on screen.
        assertNotNull(((ImageView) Phone.shownPage(pager).findViewById(R.id.ii1)).getDrawable());
    }

    @Test
    public void serverDownLeavesTheGridEmpty() throws Exception {
        // Stopped before launch, so the list request fails and the error path leaves both lists
        // empty.
        server.stop(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, openImageTab(main).getAdapter().getItemCount());
    }

    @Test
    public void everyFifthImageBuiltShowsTheLoaderUntilTheAd() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Final.class)
                .putExtra("image1", new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6")));
        ViewPager pager = Robolectric.buildActivity(Final.class, intent).setup().get().findViewById(R.id.pager2);
        // ViewPager keeps one page on each side by default: opening builds pages 0 and 1, moving
        // to 2 builds pages 2 and 3, and moving to 3 builds page 4, the fifth. That is when the
        // loader dialog must appear.
        pager.setCurrentItem(2);
        assertNull(ShadowDialog.getLatestDialog());
        pager.setCurrentItem(3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Phone.settle(2500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
