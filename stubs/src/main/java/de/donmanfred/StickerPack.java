package de.donmanfred;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the sticker library's pack model: one pack of contents.json, with its stickers. */
public class StickerPack {
    public String identifier, name, publisher, trayImageFile, androidPlayStoreLink, iosAppDownloadLink,
            publisherEmail, publisherWebsite, privacyPolicyWebsite, licenseAgreementWebsite, imageDataVersion;
    public boolean avoidCache, animated;
    public final List<Sticker> stickers = new ArrayList<>();

    /** One sticker: its file in the pack's asset folder and its emojis, comma-separated. */
    public static class Sticker {
        public final String imageFile, emojis;

        public Sticker(String imageFile, String emojis) {
            this.imageFile = imageFile;
            this.emojis = emojis;
        }

        @Override
        public String toString() {
            return imageFile + " " + emojis;
        }
    }

    @Override
    public String toString() {
        return "StickerPack{" + identifier + ", " + name + ", " + publisher + ", tray " + trayImageFile + ", stickers "
                + stickers + "}";
    }
}
