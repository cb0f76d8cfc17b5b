/*
 * Receives the Mobile Ads SDK initialization callback for the generate activity; the constructor
 * and the callback both ignore their arguments and do nothing.
 */
package app.generate.model;

import com.bralerex.adsfree.activities.generateText.GenerateTextActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GenerateAdsListener implements OnInitializationCompleteListener {
    public GenerateAdsListener(GenerateTextActivity generateTextActivity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
