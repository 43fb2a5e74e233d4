/*
 * Rebuilds StickerPack objects through content URIs on the package name plus
 * ".stickercontentprovider". One metadata query returns all packs, then one stickers query is made
 * per pack. Initialize must run first, because it sets the context that every query uses.
 */
package de.donmanfred;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.List;

/** Stands in for DonManfred's StickerPackLoader wrapper: reads the packs back through the app's sticker provider. */
public class StickerPackLoaderwrapper {
    private Context context;

    public void Initialize(BA ba, String eventName) {
        context = ba.context;
    }

    private Uri uri(String... path) {
        Uri.Builder b = new Uri.Builder().scheme("content")
                .authority(context.getPackageName() + ".stickercontentprovider");
        for (String p : path) {
            b.appendPath(p);
        }
        return b.build();
    }

    private static String get(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    public List<StickerPack> fetchStickerPacks() {
        List<StickerPack> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(uri("metadata"), null, null, null, null)) {
            while (c.moveToNext()) {
                StickerPack p = new StickerPack();
                p.identifier = get(c, "sticker_pack_identifier");
                p.name = get(c, "sticker_pack_name");
                p.publisher = get(c, "sticker_pack_publisher");
                p.trayImageFile = get(c, "sticker_pack_icon");
                p.androidPlayStoreLink = get(c, "android_play_store_link");
                p.iosAppDownloadLink = get(c, "ios_app_download_link");
                p.publisherEmail = get(c, "sticker_pack_publisher_email");
                p.publisherWebsite = get(c, "sticker_pack_publisher_website");
                p.privacyPolicyWebsite = get(c, "sticker_pack_privacy_policy_website");
                p.licenseAgreementWebsite = get(c, "sticker_pack_license_agreement_website");
                p.imageDataVersion = get(c, "image_data_version");
                p.avoidCache = c.getInt(c.getColumnIndexOrThrow("whatsapp_will_not_cache_stickers")) != 0;
                p.animated = c.getInt(c.getColumnIndexOrThrow("animated_sticker_pack")) != 0;
                Uri stickers = uri("stickers", p.identifier);
                try (Cursor s = context.getContentResolver().query(stickers, null, null, null, null)) {
                    while (s.moveToNext()) {
                        p.stickers.add(new StickerPack.Sticker(get(s, "sticker_file_name"), get(s, "sticker_emoji")));
                    }
                }
                list.add(p);
            }
        }
        return list;
    }

    public Uri getStickerAssetUri(String identifier, String fileName) {
        return uri("stickers_asset", identifier, fileName);
    }
}
