/*
 * Robolectric tests that start the app's main activity through the static AppHost helpers, find
 * views by their underscore names, click them and check both the intents the activity starts and
 * the lines in the shared log. The first test checks the startup layout and the pack fetch through
 * the content provider. The second feeds results back for pack additions, and the third clicks
 * side-menu rows.
 */
package stickers.memetflix;

import static apphost.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Native graphics mode gives the selector bitmaps real pixels, so the getPixel checks below can
 * read them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    /**
     * This authority must equal the one sent in the add intent and the one in the logged asset
     * URIs.
     */
    private static final String AUTHORITY = "stickers.memetflix.stickercontentprovider";

    @Test
    public void startShowsTheNineRowsTheMenuAndTheBannerAndLogsThePacks() throws Exception {
        Activity main = startApp();
        ScrollView scroll = view(main, "_scrollview1");
        View panel = view(main, "_panel1");
        // The panel must sit inside the scroll view's single child and share its height, or part
        // of it could not be scrolled to.
        assertSame(scroll.getChildAt(0), panel.getParent());
        assertEquals(panel.getLayoutParams().height, scroll.getChildAt(0).getLayoutParams().height);
        for (int n = 1; n <= 9; n++) {
            assertEquals("Agregar", ((Button) view(main, "_add" + n)).getText().toString());
            // A 2:1 selector fitted into a 3:1 view fills its height, centred: the sides stay empty.
            Bitmap drawn = ((BitmapDrawable) ((ImageView) view(main, "_selimg" + n)).getBackground()).getBitmap();
            // For a view of width W and height W/3, the image is scaled to height W/3 and width
            // 2W/3, centred between W/6 and 5W/6. The point at W/12 therefore falls in the empty
            // margin.
            assertEquals(0, Color.alpha(drawn.getPixel(drawn.getWidth() / 12, drawn.getHeight() / 2)));
            assertEquals(255, Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));
        }
        ListView menu = view(main, "_menulistview");
        // Twelve rows, indices 0 to 11, which the menu test clicks by index.
        assertEquals(12, menu.getCount());
        assertFalse(view(main, "_slidingmenu").isShown());
        assertEquals(0xff8b0000, ((ColorDrawable) view(main, "_bannerad").getBackground()).getColor());
        // The packs fetched back through the provider are those parsed from contents.json.
        int fetched = log().indexOf("loader.fetchStickerPacks");
        // If the marker is missing, indexOf gives -1 and get(-2) throws, so the test fails instead
        // of passing by accident.
        assertEquals(log().get(fetched - 1), log().get(fetched + 1));
        assertTrue(log().get(fetched - 1).startsWith("[StickerPack{1, Memetflix 1,"));
        // The count logged two lines after the marker matches the nine Agregar rows.
        assertEquals("9", log().get(fetched + 2));
        // The space in the pack name must appear percent-encoded as %20 in the asset URI.
        assertTrue(log().contains("content://" + AUTHORITY + "/stickers_asset/3/Memetflix%20Letras%201"));
        assertTrue(log().contains("Error iAD: No ad: the ad service is a stand-in"));
    }

    @Test
    public void addingAPackAsksWhatsAppAndLogsItsAnswer() throws Exception {
        Activity main = startApp();
        view(main, "_add3").performClick();
        idle(10);
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.intent.getAction());
        assertEquals("3", sent.intent.getStringExtra("sticker_pack_id"));
        assertEquals("Memetflix", sent.intent.getStringExtra("sticker_pack_name"));
        String authority = sent.intent.getStringExtra("sticker_pack_authority");
        assertEquals(AUTHORITY, authority);
        // This queries pack 3 through the authority carried by the intent. Try-with-resources
        // closes the cursor.
        try (Cursor pack = main.getContentResolver().query(Uri.parse("content://" + authority + "/metadata/3"), null, null, null, null)) {
            assertTrue(pack.moveToFirst());
            assertEquals("Memetflix Letras 1", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_name")));
        }
        // The expected log text must match the app's spelling exactly, including "successffuly".
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtra("add_successful", true));
        assertTrue(log().contains("Sticker added successffuly: true"));
        // The interstitial is never ready, so each addition asks for another one.
        assertEquals(2, log().stream().filter(line -> line.startsWith("Error iAD")).count());

        view(main, "_add9").performClick();
        sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("9", sent.intent.getStringExtra("sticker_pack_id"));
        // A cancelled result carrying validation_error is logged with that text after the
        // "Validation-Error: " prefix.
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "tray too big"));
        assertTrue(log().contains("Validation-Error: tray too big"));
    }

    @Test
    public void sideMenuEntriesOpenTheirAppOrStorePageLinksAndShare() throws Exception {
        // With this package installed, row 1 launches the app itself, while row 2's uninstalled
        // package opens its market page.
        install("ferdari.medicos");
        Activity main = startApp();
        ListView menu = view(main, "_menulistview");
        clickRow(menu, 1);
        assertEquals("ferdari.medicos", nextStarted().getComponent().getPackageName());
        // The menu key reopens the side menu, which the first click closed.
        pressKey(main, KeyEvent.KEYCODE_MENU);
        clickRow(menu, 2);
        assertEquals(Uri.parse("market://details?id=ferdari.pc.tecnico"), nextStarted().getData());
        assertFalse(view(main, "_slidingmenu").isShown());
        // Entries are indexed by row minus 8. The null marks row 10, which starts a share chooser
        // instead of a view intent.
        String[] links = {"http://social.apps.example", "market://details?id=stickers.memetflix", null, "http://apps.example"};
        for (int row = 8; row <= 11; row++) {
            clickRow(menu, row);
            Intent started = nextStarted();
            if (links[row - 8] != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(Uri.parse(links[row - 8]), started.getData());
            } else {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("https://play.google.com/store/apps/details?id=stickers.memetflix", share.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
        clickRow(menu, 0);
        // Row 0 starts no activity.
        assertNull(nextStarted());
    }
}
