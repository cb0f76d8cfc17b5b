package app.listener;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bralerex.adsfree.activities.HomeScreen;

public class HomeDrawerListener implements DrawerLayout.d_2 {
    public final HomeScreen screen;

    public HomeDrawerListener(HomeScreen screen) {
        this.screen = screen;
    }

    /**
     * Every newState value is ignored, so this listener has no effect.
     */
    public void a(int newState) { }
}
