/*
 * Receives the ads SDK's initialization-complete notice for the splash activity and takes no
 * action; the activity argument is not kept.
 */
package app.listener;

import com.bralerex.adsfree.activities.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SplashAdsInitListener implements OnInitializationCompleteListener {
    public SplashAdsInitListener(SplashActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
