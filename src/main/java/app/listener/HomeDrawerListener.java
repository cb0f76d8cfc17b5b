package app.listener;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bralerex.adsfree.activities.HomeScreen;

public class HomeDrawerListener implements DrawerLayout.DrawerListener {
    public final HomeScreen screen;

    public HomeDrawerListener(HomeScreen screen) {
        this.screen = screen;
    }

    /**
     * Records whether the drawer is open each time its state changes.
     */
    public void onDrawerStateChanged(int newState) {
        HomeScreen.setDrawerOpen(screen, HomeScreen.getDrawerLayout(screen).isDrawerOpen(Gravity.LEFT));
    }
}
