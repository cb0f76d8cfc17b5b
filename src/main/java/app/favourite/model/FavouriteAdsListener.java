/*
 * Receives the Mobile Ads SDK initialization callback for the favourites activity; the constructor
 * and the callback both ignore their arguments and do nothing.
 */
package app.favourite.model;

import com.bralerex.adsfree.activities.favouriteText.FavouriteTextActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class FavouriteAdsListener implements OnInitializationCompleteListener {
    public FavouriteAdsListener(FavouriteTextActivity favouriteTextActivity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
