/*
 * Ad listener for the splash activity: closing the ad calls SplashActivity.openHomeFor, while a
 * failed load only runs the base handler and does not leave the splash.
 */
package app.listener;

import com.bralerex.adsfree.activities.SplashActivity;
import com.google.android.gms.ads.AdListener;

public class SplashAdListener extends AdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashActivity.openHomeFor(activity);
    }
}
