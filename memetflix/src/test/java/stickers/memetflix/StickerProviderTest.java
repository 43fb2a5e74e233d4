/*
 * Checks, under Robolectric, that the sticker content provider's query and file answers match
 * contents.json and the bundled assets. The single test reads contents.json from the app's assets
 * and queries the provider through the application's ContentResolver: first for all packs, then
 * for pack 3's metadata and stickers. It opens each sticker file and the tray image and compares
 * their bytes with the assets. Unknown identifiers must give an empty cursor, and unknown files
 * must give FileNotFoundException.
 */
package stickers.memetflix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sticker content provider answers WhatsApp's contract from contents.json and the assets. */
@RunWith(RobolectricTestRunner.class)
public class StickerProviderTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    private static Uri uri(String path) {
        return Uri.parse("content://stickers.memetflix.stickercontentprovider/" + path);
    }

    private byte[] asset(String name) throws Exception {
        try (InputStream in = app.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void answersPacksStickersAndFilesOfContentsJson() throws Exception {
        // Index 2 of sticker_packs is the third entry, which the queries below address as
        // identifier 3, so the two must agree.
        JSONObject pack = new JSONObject(new String(asset("contents.json"), StandardCharsets.UTF_8))
                .getJSONArray("sticker_packs").getJSONObject(2);
        try (Cursor c = resolver.query(uri("metadata"), null, null, null, null)) {
            assertEquals(9, c.getCount());
        }
        try (Cursor c = resolver.query(uri("metadata/3"), null, null, null, null)) {
            c.moveToFirst();
            assertEquals(1, c.getCount());
            assertEquals("Memetflix Letras 1", c.getString(c.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals(pack.getString("tray_image_file"), c.getString(c.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        JSONArray stickers = pack.getJSONArray("stickers");
        try (Cursor c = resolver.query(uri("stickers/3"), null, null, null, null)) {
            assertEquals(stickers.length(), c.getCount());
            // Rows must come in the order of the JSON stickers array: column 0 is the file name
            // and column 1 is only the first emoji.
            for (int i = 0; c.moveToNext(); i++) {
                assertEquals(stickers.getJSONObject(i).getString("image_file"), c.getString(0));
                assertEquals(stickers.getJSONObject(i).getJSONArray("emojis").getString(0), c.getString(1));
                String file = "3/" + c.getString(0);
                try (InputStream in = resolver.openInputStream(uri("stickers_asset/" + file))) {
                    assertArrayEquals(asset(file), in.readAllBytes());
                }
            }
        }
        try (InputStream in = resolver.openInputStream(uri("stickers_asset/3/tray.png"))) {
            assertArrayEquals(asset("3/tray.png"), in.readAllBytes());
        }
        // An unknown identifier must give an empty cursor, not null, since getCount is called on
        // the result.
        try (Cursor c = resolver.query(uri("metadata/99"), null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(uri("stickers_asset/3/99.webp")));
    }
}
