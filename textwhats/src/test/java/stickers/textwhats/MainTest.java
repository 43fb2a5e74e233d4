/*
 * Robolectric tests of the main screen, driven through the static AppHost helpers that start the
 * app, look up views by field name, click list rows and read started intents and the log. packRows
 * flattens the scroll view's panel into one list that both this class and PackTest index. In that
 * list even positions hold a pack's sticker strip and odd positions its "Ver" button, so position
 * 2k+1 is pack k's button. Each test calls startApp before it touches any view.
 */
package stickers.textwhats;

import static apphost.AppHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /** The views of the pack list: the scroll view's inner panel's children. */
    static List<View> packRows(Activity main) {
        ViewGroup screen = screen(main);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            // Children that are not ScrollViews are skipped; if there were several ScrollViews,
            // their panels' children would be joined in order.
            if (screen.getChildAt(i) instanceof ScrollView) {
                ViewGroup panel = (ViewGroup) ((ScrollView) screen.getChildAt(i)).getChildAt(0);
                for (int j = 0; j < panel.getChildCount(); j++)
                    rows.add(panel.getChildAt(j));
            }
        }
        return rows;
    }

    @Test
    public void startShowsTheNoticeElevenPackRowsTheMenuAndTheBanner() throws Exception {
        Activity main = startApp();
        ViewGroup screen = screen(main);
        // The notice is taken as the second-to-last child of the screen, so a view added at the
        // end of the layout changes which view this reads.
        TextView notice = (TextView) screen.getChildAt(screen.getChildCount() - 2);
        assertTrue(notice.getText().toString().startsWith("Si los stickers no aparecen"));
        assertEquals(0, notice.getTop());
        List<View> rows = packRows(main);
        // One row a pack: a strip that scrolls its six stickers together, then one "Ver" button.
        assertEquals(22, rows.size());
        for (int pack = 0; pack < 11; pack++) {
            // For example, pack 3 has its strip at position 6 and its button at position 7.
            ViewGroup strip = (ViewGroup) ((HorizontalScrollView) rows.get(2 * pack)).getChildAt(0);
            assertEquals(6, strip.getChildCount());
            for (int i = 0; i < 6; i++)
                assertNotNull(((ImageView) strip.getChildAt(i)).getDrawable());
            assertEquals("Ver", ((Button) rows.get(2 * pack + 1)).getText().toString());
        }
        // The 13 entries are rows 0 to 12, which the side-menu test clicks.
        assertEquals(13, ((ListView) view(main, "_menulistview")).getCount());
        assertEquals(0xff155800, ((ColorDrawable) view(main, "_bannerad").getBackground()).getColor());
        // The pack count "11" must follow the fetch call, and the entries on either side of the
        // call must match; if the call is not logged, indexOf gives -1 and the get calls throw
        // instead of asserting.
        int fetched = log().indexOf("loader.fetchStickerPacks");
        assertEquals(log().get(fetched - 1), log().get(fetched + 1));
        assertEquals("11", log().get(fetched + 2));
    }

    @Test
    public void verOpensThePackScreenOfItsRow() throws Exception {
        Activity main = startApp();
        List<View> rows = packRows(main);
        // Position 3 is pack 1's button, yet 2 is stored, so the selected index is one-based: pack
        // k stores k+1.
        rows.get(3).performClick();
        assertEquals(2, stickers.textwhats.main._selectedpackindex);
        assertEquals(pack.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void sideMenuEntriesOpenTheirAppOrStorePageLinksAndShare() throws Exception {
        install("example.zombie");
        Activity main = startApp();
        ListView menu = view(main, "_menulistview");
        clickRow(menu, 6);
        assertEquals("example.zombie", nextStarted().getComponent().getPackageName());
        ((View) view(main, "_slidingmenu")).setVisibility(View.VISIBLE);
        clickRow(menu, 7);
        assertEquals(Uri.parse("market://details?id=example.soundboard.trump"), nextStarted().getData());
        assertFalse(view(main, "_slidingmenu").isShown());
        // Indexed by row minus 9: rows 9, 10 and 12 open these links, while row 11 (null) starts a
        // chooser that wraps a send intent carrying the store link.
        String[] links = {"http://social.studio.example", "market://details?id=stickers.textwhats", null, "http://studio.example"};
        for (int row = 9; row <= 12; row++) {
            clickRow(menu, row);
            Intent started = nextStarted();
            if (links[row - 9] != null) {
                assertEquals(Uri.parse(links[row - 9]), started.getData());
            } else {
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("https://play.google.com/store/apps/details?id=stickers.textwhats", share.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
        // Rows 0 and 8 are expected to start no activity.
        clickRow(menu, 0);
        clickRow(menu, 8);
        assertNull(nextStarted());
    }
}
