/*
 * Click handler that, whichever view was clicked, calls the static HomeScreen helper for the
 * screen given at construction.
 */
package app.listener;

import android.view.View;

import com.bralerex.adsfree.activities.HomeScreen;

public class ButtonClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public ButtonClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        HomeScreen.openInstagramFor(screen);
    }
}
