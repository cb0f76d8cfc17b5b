/*
 * Receives the ads SDK's initialization-complete notice and takes no action; the screen argument
 * is not kept.
 */
package app.listener;

import com.bralerex.adsfree.activities.HomeScreen;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class HomeAdsInitListener implements OnInitializationCompleteListener {
    public HomeAdsInitListener(HomeScreen screen) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
