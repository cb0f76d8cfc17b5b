/*
 * Drives the app start under Robolectric. It runs the splash activity, moves the main looper past
 * its timer, and checks the started intent. It then builds the home screen from that intent and
 * reads the menu and category titles; texts reads the menu rows, and the printed lines report the
 * landing screen.
 */
package com.bralerex.adsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralerex.adsfree.activities.HomeScreen;
import com.bralerex.adsfree.activities.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the launcher's splash opens the home screen after its timer. Run alone, it is
 * the README's start command and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensHomeScreenAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing may start at 1900 ms; the further 200 ms brings the clock to 2100 ms, so the
        // timer must fire after 1900 ms and by 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The home screen is built from the captured intent, as if the splash had started it.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, next).setup().get();
        HomeScreenTest.idle();
        List<String> menu = texts(home.menuList);
        List<String> categories = new ArrayList<>();
        // Only children the grid has laid out are counted, so both expected titles must be laid
        // out.
        for (int i = 0; i < home.gridRecycler.getChildCount(); i++) {
            categories.add(((TextView) home.gridRecycler.getChildAt(i).findViewById(R.id.txt_title)).getText().toString());
        }
        assertEquals(List.of("Home", "Favorites", "Share App", "More Apps", "Rate Us", "Feedback"), menu);
        assertEquals(List.of("Generate Text", "Repeat Text"), categories);
        System.out.println("Landed on " + home.getClass().getSimpleName() + " (splash finished)");
        System.out.println("Menu: " + String.join(", ", menu));
        System.out.println("Categories: " + String.join(", ", categories));
    }

    static List<String> texts(ViewGroup list) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each menu row is expected to be a TextView itself; any other view type makes this
            // cast fail.
            result.add(((TextView) row).getText().toString());
        }
        return result;
    }
}
