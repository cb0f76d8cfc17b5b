/*
 * Click handler that passes every click to HomeScreen.toggleDrawerFor for the stored screen,
 * whichever view was clicked.
 */
package app.listener;

import android.os.Build;
import android.view.View;

import com.bralerex.adsfree.activities.HomeScreen;

public class SdkVersionClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public SdkVersionClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Read but not used
        int sdkVersion = Build.VERSION.SDK_INT;
        HomeScreen.toggleDrawerFor(screen);
    }
}
