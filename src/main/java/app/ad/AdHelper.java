/*
 * Builds, loads and shows one interstitial kept in a static field, so every screen that calls
 * showAd shares whatever ad the last setup call created.
 */
package app.ad;

import android.content.Context;
import android.widget.LinearLayout;

import com.bralerex.adsfree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps the one interstitial the screens share. setup loads it as SplashActivity loads its own;
 * showAd shows it only once it has loaded.
 */
public class AdHelper {
    public static InterstitialAd interstitialAd;

    public static void setup(LinearLayout root) {
        Context context = root.getContext();
        interstitialAd = new InterstitialAd(context);
        // Each setup call replaces the shared ad; the unit id comes from a string resource and
        // loading starts at once.
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showAd(Context context) {
        // Null means setup never ran, and not loaded means the request is still pending or failed;
        // both skip silently.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
