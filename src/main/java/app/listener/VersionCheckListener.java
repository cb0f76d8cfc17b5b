/*
 * Reads update settings from a Firebase database snapshot into fields of the home screen, then
 * calls checkUpdateFor so the screen acts on them. Each of the five values is read in its own try
 * block, so a value of the wrong type falls back to 0, an empty string or false without affecting
 * the others. Because every exception is caught, checkUpdateFor runs after every data change.
 */
package app.listener;

import com.bralerex.adsfree.activities.HomeScreen;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class VersionCheckListener implements ValueEventListener {
    public final HomeScreen screen;

    public VersionCheckListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        try {
            // getValue returns a Long for a whole number, so such a value fits this cast; a
            // decimal or text value throws ClassCastException and falls back to 0.
            screen.latestVersionCode = (Long) snapshot.child("versionCode").getValue();
        } catch (Exception ex) {
            screen.latestVersionCode = (long) 0;
            ex.printStackTrace();
        }

        try {
            screen.updateMessage = (String) snapshot.child("msgText").getValue();
        } catch (Exception ex) {
            screen.updateMessage = "";
            ex.printStackTrace();
        }

        try {
            screen.updateTitle = (String) snapshot.child("msgTitle").getValue();
        } catch (Exception ex) {
            screen.updateTitle = "";
            ex.printStackTrace();
        }

        try {
            screen.forceUpdate = (Boolean) snapshot.child("isForceUpdate").getValue();
        } catch (Exception ex) {
            screen.forceUpdate = false;
            ex.printStackTrace();
        }

        try {
            screen.pushVersionEnabled = (Boolean) snapshot.child("isAutoUpdateFromMobile").getValue();
        } catch (Exception ex) {
            ex.printStackTrace();
            screen.pushVersionEnabled = false;
        }

        HomeScreen.checkUpdateFor(this.screen);
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
