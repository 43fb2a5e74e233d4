/*
 * Parses the contents.json asset into packs once, in onCreate, and answers each query from them as
 * a cursor chosen by the URI's first path segment and segment count. Sticker files are opened from
 * assets by pack folder and file name, and every write throws.
 */
package de.donmanfred;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Stands in for the sticker library's content provider. It answers WhatsApp's sticker-provider contract from the
 * app's assets: metadata (all packs), metadata/&lt;id&gt; (one pack), stickers/&lt;id&gt; (its stickers) and
 * stickers_asset/&lt;id&gt;/&lt;file&gt; (a sticker or tray file, the asset &lt;id&gt;/&lt;file&gt;, which must be packed
 * uncompressed, e.g. aapt -0 webp, to open as a file descriptor). Read-only.
 */
public class StickerContentProvider extends ContentProvider {
    static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};
    static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};
    private List<StickerPack> packs;

    @Override
    public boolean onCreate() {
        try (InputStream in = getContext().getAssets().open("contents.json")) {
            packs = new ContentFileParserwrapper().parseStickerPacks(in);
        } catch (Exception e) {
            throw new IllegalStateException("contents.json", e);
        }
        return true;
    }

    /** The URI's kind: its first path segment followed by the number of segments, e.g. "metadata2". */
    private static String route(Uri uri) {
        List<String> seg = uri.getPathSegments();
        return seg.isEmpty() ? "" : seg.get(0) + seg.size();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String route = route(uri), id = uri.getLastPathSegment();
        if (route.equals("metadata1") || route.equals("metadata2")) {
            MatrixCursor c = new MatrixCursor(PACK_COLUMNS);
            for (StickerPack p : packs) {
                if (route.equals("metadata1") || p.identifier.equals(id)) {
                    c.addRow(new Object[] {p.identifier, p.name, p.publisher, p.trayImageFile, p.androidPlayStoreLink,
                            p.iosAppDownloadLink, p.publisherEmail, p.publisherWebsite, p.privacyPolicyWebsite,
                            p.licenseAgreementWebsite, p.imageDataVersion, p.avoidCache ? 1 : 0, p.animated ? 1 : 0});
                }
            }
            return c;
        }
        if (route.equals("stickers2")) {
            MatrixCursor c = new MatrixCursor(STICKER_COLUMNS);
            for (StickerPack p : packs) {
                if (p.identifier.equals(id)) {
                    for (StickerPack.Sticker s : p.stickers) {
                        c.addRow(new Object[] {s.imageFile, s.emojis});
                    }
                }
            }
            return c;
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        String type = "/vnd." + uri.getAuthority() + ".";
        switch (route(uri)) {
            case "metadata1":
                return "vnd.android.cursor.dir" + type + "metadata";
            case "metadata2":
                return "vnd.android.cursor.item" + type + "metadata";
            case "stickers2":
                return "vnd.android.cursor.dir" + type + "stickers";
            case "stickers_asset3":
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> seg = uri.getPathSegments();
        if (!route(uri).equals("stickers_asset3")) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        try {
            return getContext().getAssets().openFd(seg.get(1) + "/" + seg.get(2));
        } catch (IOException e) {
            throw new FileNotFoundException(uri + ": " + e.getMessage());
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
