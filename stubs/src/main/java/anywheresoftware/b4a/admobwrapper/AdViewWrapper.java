package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Stand-in for the AdMob library, an ad service that is not rebuilt here. The banner is a plain view
 * of its colour that never gets an ad: each load raises eventName_failedtoreceivead with a message.
 * The interstitial does the same and is never ready.
 */
public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
    static final String NO_AD = "No ad: the ad service is a stand-in";

    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        Initialize(ba, eventName);
    }

    @Override
    protected View newView(Context context) {
        return new View(context);
    }

    public void LoadAd() {
        failLoad(ba, eventName);
    }

    static void failLoad(final BA ba, final String eventName) {
        BA.handler.post(() -> ba.raiseEvent(null, eventName + "_failedtoreceivead", NO_AD));
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void LoadAd() {
            failLoad(ba, eventName);
        }

        public boolean getReady() {
            return false;
        }

        public void Show() {
        }
    }
}
