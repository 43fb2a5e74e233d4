/*
 * Robolectric tests of the pack screen, reached the way the app reaches it: start main, click a
 * pack's "Ver" button from MainTest.packRows, then start the pack activity with the intent main
 * emitted. Native graphics mode gives real layout sizes and real decoded bitmaps, so sameAs
 * compares pixels. The first test checks a five-column grid of 30 image views, of which only the
 * first six get stickers. It also checks the intent that enables the pack and how both a
 * successful and a cancelled result are logged. The second test checks layout scaling under a
 * fixed 480 x 800 dp configuration.
 */
package stickers.textwhats;

import static apphost.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackTest {
    @Test
    public void packScreenShowsThePackInFiveColumnsAndAddsItToWhatsApp() throws Exception {
        Activity main = startApp();
        // Position 3 is pack 1, which main stores as 2, hence the title "TextWhats 2" and the
        // folder "2".
        MainTest.packRows(main).get(3).performClick();
        pack screen = start(pack.class, nextStarted());
        screenshot(screen, "target/pack.png");
        assertEquals("TextWhats 2", ((TextView) view(screen, "_packtitle")).getText().toString());
        ViewGroup panel = (ViewGroup) ((ViewGroup) view(screen, "_packscroll")).getChildAt(0);
        // Integer division; with a panel width of 1000 px the column is 200 px, and image 7 (i =
        // 6) sits at (6 % 5) * 200 = 200.
        int column = panel.getWidth() / 5;
        for (int i = 0; i < 30; i++) {
            ImageView image = (ImageView) panel.getChildAt(i);
            assertEquals("imageview" + (i + 1), (i % 5) * column, image.getLeft());
            assertEquals(column, image.getWidth());
            // A pack has six stickers, so images 7 to 30 stay empty.
            assertEquals(i < 6, image.getDrawable() != null);
        }
        // The second grid row must start exactly where the first ends, with no gap between them.
        assertEquals(panel.getChildAt(0).getBottom(), panel.getChildAt(5).getTop());
        // The stickers come from the pack's own folder, "2".
        Bitmap shown = ((BitmapDrawable) ((ImageView) panel.getChildAt(0)).getDrawable()).getBitmap();
        assertTrue(shown.sameAs(BitmapFactory.decodeStream(screen.getAssets().open("2/01.webp"))));

        view(screen, "_addpack").performClick();
        ShadowActivity.IntentForResult sent = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.intent.getAction());
        assertEquals("2", sent.intent.getStringExtra("sticker_pack_id"));
        assertEquals("stickers.textwhats.stickercontentprovider", sent.intent.getStringExtra("sticker_pack_authority"));
        assertEquals("TextWhats 2", sent.intent.getStringExtra("sticker_pack_name"));
        shadowOf(screen).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtra("add_successful", true));
        assertTrue(log().contains("Sticker added successfully: true"));
        view(screen, "_addpack").performClick();
        sent = shadowOf(screen).getNextStartedActivityForResult();
        // A cancelled result with null data is logged as code 0, which is RESULT_CANCELED.
        shadowOf(screen).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        assertTrue(log().contains("ion_Event(ResultArrived, 0, null)"));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void packScreenScalesItsLayoutToTheScreen() throws Exception {
        Activity main = startApp();
        // Position 1 is pack 0's button.
        MainTest.packRows(main).get(1).performClick();
        pack screen = start(pack.class, nextStarted());
        View page = screen(screen);
        // LS_packview's auto-scale at rate 0.3, against the layout's own 320 x 480 dip.
        float scale = 1 + 0.3f * ((page.getWidth() + page.getHeight()) / 800f - 1);
        TextView title = view(screen, "_packtitle");
        assertEquals(Math.round(50 * scale), title.getHeight());
        // Dividing by scaledDensity turns pixels back into sp, so the expected size here is 20 *
        // 1.18 = 23.6.
        assertEquals(20 * scale, title.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(Math.round(420 * scale), ((View) view(screen, "_addpack")).getTop());
    }
}
