/*
 * Reads a contents.json stream into StickerPack objects, one per entry of its sticker_packs array.
 * The top-level store links are copied into every pack, each sticker's emojis are joined with
 * commas, and Initialize does nothing here.
 */
package de.donmanfred;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for DonManfred's ContentFileParser wrapper: reads the sticker packs of a WhatsApp contents.json. */
public class ContentFileParserwrapper {
    public void Initialize(BA ba, String eventName) {
    }

    public List<StickerPack> parseStickerPacks(InputStream in) throws IOException, JSONException {
        JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        JSONArray packs = root.getJSONArray("sticker_packs");
        List<StickerPack> list = new ArrayList<>();
        for (int i = 0; i < packs.length(); i++) {
            JSONObject o = packs.getJSONObject(i);
            StickerPack p = new StickerPack();
            p.identifier = o.getString("identifier");
            p.name = o.getString("name");
            p.publisher = o.getString("publisher");
            p.trayImageFile = o.getString("tray_image_file");
            p.androidPlayStoreLink = root.optString("android_play_store_link");
            p.iosAppDownloadLink = root.optString("ios_app_store_link");
            p.publisherEmail = o.optString("publisher_email");
            p.publisherWebsite = o.optString("publisher_website");
            p.privacyPolicyWebsite = o.optString("privacy_policy_website");
            p.licenseAgreementWebsite = o.optString("license_agreement_website");
            p.imageDataVersion = o.optString("image_data_version");
            p.avoidCache = o.optBoolean("avoid_cache");
            p.animated = o.optBoolean("animated_sticker_pack");
            JSONArray stickers = o.getJSONArray("stickers");
            for (int j = 0; j < stickers.length(); j++) {
                JSONObject s = stickers.getJSONObject(j);
                JSONArray emojis = s.getJSONArray("emojis");
                List<String> e = new ArrayList<>();
                for (int k = 0; k < emojis.length(); k++) {
                    e.add(emojis.getString(k));
                }
                p.stickers.add(new StickerPack.Sticker(s.getString("image_file"), String.join(",", e)));
            }
            list.add(p);
        }
        return list;
    }
}
