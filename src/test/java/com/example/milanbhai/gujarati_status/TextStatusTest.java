/*
 * Robolectric checks of the text side: the launcher's tabs and category list, Third's shortened
 * status list and Fourth's pager. Each test starts from a MainActivity built in setup. Taps are
 * simulated on the ListViews, and the intent each tap started is checked and replayed into the
 * next activity. The ad test relies on the stubbed interstitials, which load and display at once.
 */
package com.example.milanbhai.gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class TextStatusTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        // The image tab is built beside the text tab, so its request needs the stand-in.
        server = Phone.serve(folder.getRoot());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsBothTabsAndTheCategories() {
        String screen = ShadowView.innerText(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains("Text Status") && screen.contains("Image Status"));
        ListView list = main.findViewById(R.id.list1);
        // Expects 17 category rows, and the first row must read the first entry of R.array.titles.
        assertEquals(17, list.getCount());
        assertEquals(main.getResources().getStringArray(R.array.titles)[0], text(list.getChildAt(0), R.id.t1));
    }

    @Test
    public void tappingACategoryListsItsStatusesCut() {
        shadowOf((ListView) main.findViewById(R.id.list1)).performItemClick(2);
        // The tap at index 2 reaches Third as "position" 2, which picks the third string-array
        // reference in R.array.statuses, expected here to be R.array.s3.
        Third third = Robolectric.buildActivity(Third.class, Phone.started(main, Third.class)).setup().get();
        String[] statuses = third.getResources().getStringArray(R.array.s3);
        ListView list = third.findViewById(R.id.list2);
        assertEquals(statuses.length, list.getCount());
        assertEquals(statuses[0], text(list.getChildAt(0), R.id.t2));
        // A status longer than 55 characters shows its first 55 characters followed by "...".
        assertEquals(statuses[1].substring(0, 55) + "...", text(list.getChildAt(1), R.id.t2));
    }

    @Test
    public void tappingAStatusPagesThroughThemFromIt() {
        Intent category = new Intent(main, Third.class).putExtra("position", 0);
        Third third = Robolectric.buildActivity(Third.class, category).setup().get();
        shadowOf((ListView) third.findViewById(R.id.list2)).performItemClick(1);
        Fourth fourth = Robolectric.buildActivity(Fourth.class, Phone.started(third, Fourth.class)).setup().get();
        View page = Phone.shownPage(fourth.findViewById(R.id.pager2));
        assertEquals(fourth.getResources().getStringArray(R.array.s1)[1], text(page, R.id.tt1));
        // Checks the page's counter text for the second of the category's statuses.
        assertEquals("2/2", text(page, R.id.tt2));
    }

    @Test
    public void onlyTextsLongerThan55CharactersAreCut() {
        // Built without extras, so "position" defaults to 0; the activity serves only as a context
        // for a bare myadapter2.
        Third third = Robolectric.buildActivity(Third.class).setup().get();
        // Boundary case: a text of exactly 55 characters stays whole, while one of 56 characters
        // is cut back to 55 plus "...".
        String exact = "x".repeat(55);
        myadapter2 adapter = new myadapter2(third, new String[]{exact, exact + "y"}, R.drawable.pic1);
        assertEquals(exact, text(adapter.getView(0, null, null), R.id.t2));
        assertEquals(exact + "...", text(adapter.getView(1, null, null), R.id.t2));
    }

    @Test
    public void everyFifthPageBuiltShowsTheLoaderThenTheAd() throws Exception {
        Fourth fourth = Robolectric.buildActivity(Fourth.class, new Intent(main, Fourth.class)
                .putExtra("array", new String[]{"1", "2", "3", "4", "5", "6"})).setup().get();
        ViewPager pager = fourth.findViewById(R.id.pager2);
        // The count matches the image test: pages 0 and 1 are built on open, pages 2 and 3 at
        // index 2, and page 4, the fifth built, at index 3.
        pager.setCurrentItem(2);
        assertNull(ShadowDialog.getLatestDialog());
        pager.setCurrentItem(3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Phone.settle(2500);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
