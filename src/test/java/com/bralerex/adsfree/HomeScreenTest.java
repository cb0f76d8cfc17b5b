/*
 * Tests HomeScreen under Robolectric. The areas covered are the drawer toggled by the menu button
 * and by back, the drawer menu's and category grid's navigation, the Instagram follow row, and the
 * update dialog driven by the Update node in Firebase Realtime Database. Each test starts with
 * that node cleared, and update tests write its fields with remote() before open() so the activity
 * sees them during startup. Started intents are read with getNextStartedActivity, which pops one
 * per call, so clicks and reads alternate. The static idle() here drains the main looper and is
 * also used by the other screen tests.
 */
package com.bralerex.adsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bralerex.adsfree.activities.HomeScreen;
import com.bralerex.adsfree.activities.favouriteText.FavouriteTextActivity;
import com.bralerex.adsfree.activities.generateText.GenerateTextActivity;
import com.bralerex.adsfree.activities.repeatText.RepeatTextActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final DatabaseReference update = FirebaseDatabase.getInstance().getReference("Update");

    @Before
    public void clearUpdateNode() {
        // Setting null removes the whole node, so each test starts with no update data;
        // emptyUpdateNodeShowsNothing depends on this.
        update.setValue(null);
    }

    static void idle() {
        // Runs every task already queued on the main looper, such as posted rebinds and database
        // listener callbacks, so tests see their effects before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Kept so a test can drive the lifecycle further, as the forced-update test does with pause
     * and resume.
     */
    private ActivityController<HomeScreen> controller;

    private HomeScreen open() {
        controller = Robolectric.buildActivity(HomeScreen.class).setup();
        idle();
        return controller.get();
    }

    private static String nextStarted(HomeScreen home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    /**
     * Writes every field the update dialog uses. A versionCode of 20 brings up a dialog and 5 does
     * not. With auto update on, the lower code is replaced by 10, as the auto-update test shows.
     */
    private void remote(long versionCode, boolean forced, boolean auto) {
        update.child("versionCode").setValue(versionCode);
        update.child("msgTitle").setValue("New version");
        update.child("msgText").setValue("Faster fonts");
        update.child("isForceUpdate").setValue(forced);
        update.child("isAutoUpdateFromMobile").setValue(auto);
    }

    private Object remoteVersionCode() {
        // A one-element array lets the anonymous listener pass the value out. It stays null if the
        // callback has not run or the node is absent.
        final Object[] value = new Object[1];
        update.child("versionCode").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The read relies on idling to deliver the single-value callback before value[0] is
        // returned.
        idle();
        return value[0];
    }

    private static int iconRes(HomeScreen home) {
        // The menu button holds an AnimatedVectorDrawableCompat, and its wrapped drawable's
        // resource id tells which icon, menu_open or menu_close, was set last.
        return shadowOf(((AnimatedVectorDrawableCompat) home.menuButton.getDrawable()).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawerAndTheIconFollows() {
        HomeScreen home = open();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        home.menuButton.performClick();
        idle();
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        // drawerOpen is the activity's own flag and must track the real drawer state, not just the
        // click count.
        assertTrue(home.drawerOpen);
        assertEquals(R.drawable.menu_open, iconRes(home));
        home.menuButton.performClick();
        idle();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertFalse(home.drawerOpen);
        assertEquals(R.drawable.menu_close, iconRes(home));
    }

    @Test
    public void backClosesAnOpenDrawerAndLeavesWhenClosed() {
        HomeScreen home = open();
        home.menuButton.performClick();
        idle();
        // The first back with the drawer open only closes the drawer and keeps the activity; the
        // second, with it closed, finishes it.
        home.onBackPressed();
        idle();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuItemsOpenTheirTargets() {
        HomeScreen home = open();
        // Items 4 and 5 both open this store link for the app's own package.
        String store = "android.intent.action.VIEW market://details?id=com.bralerex.adsfree";
        home.menuList.getChildAt(1).performClick();
        assertEquals(FavouriteTextActivity.class.getName(), nextStarted(home));
        home.menuList.getChildAt(2).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is checked only for the store id, so the rest of its wording can change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.bralerex.adsfree"));
        home.menuList.getChildAt(3).performClick();
        // Item 3 opens a developer page and is checked only by that path fragment.
        assertTrue(nextStarted(home).contains("store/apps/dev"));
        home.menuList.getChildAt(4).performClick();
        assertEquals(store, nextStarted(home));
        home.menuList.getChildAt(5).performClick();
        assertEquals(store, nextStarted(home));
    }

    @Test
    public void followRowOpensInstagramAppElseAnyViewer() {
        HomeScreen home = open();
        home.followLayout.performClick();
        Intent app = shadowOf(home).getNextStartedActivity();
        // By default the follow intent is pinned to the Instagram package.
        assertEquals("com.instagram.android", app.getPackage());
        assertEquals("https://www.instagram.com/sampleapps/", app.getDataString());

        // A viewer registered for https VIEW, together with activity checks turned on, makes the
        // package-pinned intent unresolvable while a plain VIEW still resolves. The activity then
        // falls back to an intent with no package for the same link.
        ComponentName viewer = new ComponentName("org.viewer", "org.viewer.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.followLayout.performClick();
        Intent any = shadowOf(home).getNextStartedActivity();
        assertNull(any.getPackage());
        assertEquals("https://www.instagram.com/sampleapps/", any.getDataString());
    }

    @Test
    public void categoriesOpenTheirScreens() {
        HomeScreen home = open();
        // Clicks target the linear_item view inside each grid cell: cell 0 opens the generator and
        // cell 1 the repeater.
        home.gridRecycler.getChildAt(0).findViewById(R.id.linear_item).performClick();
        assertEquals(GenerateTextActivity.class.getName(), nextStarted(home));
        home.gridRecycler.getChildAt(1).findViewById(R.id.linear_item).performClick();
        assertEquals(RepeatTextActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void forcedUpdateHasNoCancelOpensTheStoreAndReturnsOnResume() {
        // Remote version 20, forced, with auto update off.
        remote(20, true, false);
        HomeScreen home = open();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New version", ((android.widget.TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Faster fonts", ((android.widget.TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        // A forced update hides cancel, so the only way out of the dialog is through the store.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_cancel).getVisibility());
        dialog.findViewById(R.id.linear_update).performClick();
        assertEquals("android.intent.action.VIEW market://details?id=com.bralerex.adsfree", nextStarted(home));
        // Choosing update both opens the store and dismisses the dialog.
        assertFalse(dialog.isShowing());

        // Returning through pause and resume raises a new dialog, so a forced update cannot be
        // escaped by coming back from the store.
        controller.pause().resume();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void optionalUpdateCanBeCancelled() {
        remote(20, false, false);
        open();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View cancel = dialog.findViewById(R.id.txt_cancel);
        // Unlike the forced case, a non-forced update shows cancel, and clicking it dismisses the
        // dialog.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lowerRemoteVersionIsOverwrittenOnlyWhenAutoUpdateIsOn() {
        remote(5, false, false);
        open();
        // With auto update off, a lower remote code is left at 5 and no dialog shows.
        assertEquals(5L, remoteVersionCode());
        assertNull(ShadowAlertDialog.getLatestDialog());
        // With auto update on, a second activity opened here writes 10 back to the node and still
        // shows no dialog. It also replaces controller.
        remote(5, false, true);
        open();
        assertEquals(10L, remoteVersionCode());
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void emptyUpdateNodeShowsNothing() {
        open();
        // With no Update data at all, startup shows no dialog.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
