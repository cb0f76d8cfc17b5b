/*
 * Runs the app's main screen: a left navigation drawer with a six-entry menu, a two-column grid of
 * feature tiles, analytics and push setup, ads, and a one-time version check against a Firebase
 * Realtime Database node. onCreate builds the views and passes the activity itself to the listener
 * objects it attaches, and the public fields are the state that those objects and the methods here
 * share. toggleDrawer and onBackPressed both depend on drawerOpen, and checkUpdate does nothing
 * until the version fields hold values. checkUpdate compares the installed version code with the
 * stored latest one, then either shows the update dialog or writes a newer code back. onResume
 * repeats the check only when an update is forced.
 */
package com.bralerex.adsfree.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.font.FontDatabase;
import app.font.FontMenuAdapter;
import app.ui.list.CategoryAdapter;
import app.ad.AdHelper;
import app.listener.ButtonClickListener;
import app.listener.HomeAdsInitListener;
import app.listener.HomeDrawerListener;
import app.listener.SdkVersionClickListener;
import app.listener.VersionCheckListener;
import app.home.model.HomeItem;

import com.bralerex.adsfree.R;
import com.bralerex.adsfree.activities.favouriteText.FavouriteTextActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeScreen extends AppCompatActivity implements FontMenuAdapter.OnItemClickListener {
    public ImageView menuButton;
    public FirebaseAnalytics analytics;
    public RecyclerView menuList, gridRecycler;
    public DrawerLayout drawerLayout;
    public LinearLayout followLayout;

    /**
     * drawerOpen drives onBackPressed and picks toggleDrawer's icon animation; menuBusy true turns
     * toggleDrawer into a no-op; forceUpdate hides the dialog's cancel option and makes onResume
     * recheck; pushVersionEnabled lets checkUpdate write a newer installed code back.
     */
    public boolean drawerOpen = false, menuBusy = false, forceUpdate = false,
            pushVersionEnabled = false;
    /**
     * Zero means no latest version is known yet, and checkUpdate then does nothing.
     */
    public long latestVersionCode = 0;
    /**
     * Both strings must be non-empty before checkUpdate acts, and they become the update dialog's
     * title and message.
     */
    public String updateTitle = "", updateMessage = "";
    /**
     * Points at the Update node, which onCreate reads once and whose versionCode child checkUpdate
     * may overwrite.
     */
    public DatabaseReference updateRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // The status bar flags and colour are applied only from API 23 up; on older devices the
        // default bar is left as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#20111111"));
        }
        analytics = FirebaseAnalytics.getInstance(HomeScreen.this);
        analytics.setCurrentScreen(this, "HomeScreen", null);
        // Notifications that arrive while the app is in front are shown as system notifications,
        // and the device unsubscribes when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // A failure to open the font database is only printed, so the home screen still finishes
        // loading.
        try {
            FontDatabase database = new FontDatabase(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        menuButton = (ImageView) findViewById(R.id.img_menu);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // A swipe cannot open the drawer, so it opens only when toggleDrawer calls openDrawer in
        // code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        followLayout = (LinearLayout) findViewById(R.id.linear_follow);

        menuButton.setOnClickListener(new SdkVersionClickListener(this));
        followLayout.setOnClickListener(new ButtonClickListener(this));

        menuList = (RecyclerView) findViewById(R.id.list_menu);
        // The order of this list fixes the positions that onItemClick switches on: 0 Home, 1
        // Favorites, 2 Share App, 3 More Apps, 4 Rate Us, 5 Feedback.
        List<String> items = new ArrayList<>();
        items.add("Home");
        items.add("Favorites");
        items.add("Share App");
        items.add("More Apps");
        items.add("Rate Us");
        items.add("Feedback");
        // The activity is passed in as the item click listener, so each tap reaches onItemClick
        // with its index in items.
        FontMenuAdapter menuAdapter = new FontMenuAdapter(this, this, items, 0);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        menuList.setAdapter(menuAdapter);

        drawerLayout.addDrawerListener(new HomeDrawerListener(this));

        ArrayList<HomeItem> homeItems = new ArrayList<>();
        homeItems.add(new HomeItem(getResources().getString(R.string.generate_text), R.drawable.ic_bg_generate_text, R.drawable.ic_flag_generate_text, R.drawable.ic_shadow_generate_text));
        homeItems.add(new HomeItem(getResources().getString(R.string.repeat_text), R.drawable.ic_bg_repeat_text, R.drawable.ic_flag_repeat_text, R.drawable.ic_shadow_repeat_text));

        gridRecycler = (RecyclerView) findViewById(R.id.recycler);
        // With two columns, the two tiles built above sit side by side in one row.
        gridRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        gridRecycler.setAdapter(new CategoryAdapter(this, homeItems));

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference();
        // A single-value listener reads the node once, not on every later change.
        updateRef = FirebaseDatabase.getInstance().getReference("Update");
        updateRef.addListenerForSingleValueEvent(new VersionCheckListener(this));

        MobileAds.initialize(this, new HomeAdsInitListener(this));
        AdHelper.setup((LinearLayout) findViewById(R.id.linear_home_root));
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (Build.VERSION.SDK_INT) {

        }
        // The drawer toggles before any action runs, so picking Home (position 0, which has no
        // case below) only toggles the drawer.
        toggleDrawer();
        switch (position) {
            // Feedback (5) shares Rate Us's action and opens the store listing.
            case 5:
            case 4:
                openStorePage();
                break;

            case 3:
                // Any exception from starting the view intent, such as no app able to handle it,
                // is printed instead of ending the activity.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID&hl=en")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                // A plain-text send intent lets the user choose any app that accepts shared text.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.bralerex.adsfree");
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
                break;

            case 1:
                startActivity(new Intent(HomeScreen.this, FavouriteTextActivity.class));
                break;
        }
    }

    // Entry points for the listener classes.
    public static DrawerLayout getDrawerLayout(HomeScreen screen) {
        return screen.drawerLayout;
    }

    /**
     * Returns its argument, so a caller can set the flag and test it in one expression.
     */
    public static boolean setDrawerOpen(HomeScreen screen, boolean open) {
        screen.drawerOpen = open;
        return open;
    }

    public static void openStorePageFor(HomeScreen screen) {
        screen.openStorePage();
    }

    public static void checkUpdateFor(HomeScreen screen) {
        screen.checkUpdate();
    }

    public static void toggleDrawerFor(HomeScreen screen) {
        screen.toggleDrawer();
    }

    public static void openInstagramFor(HomeScreen screen) {
        screen.openInstagram();
    }

    public final void showUpdateDialog(String title, String message, boolean forceUpdate) {
        View dialogLayout = getLayoutInflater().inflate(R.layout.item_update_layout, null);
        TextView txtTitle = (TextView) dialogLayout.findViewById(R.id.txt_title);
        TextView txtMessage = (TextView) dialogLayout.findViewById(R.id.txt_message);
        TextView txtCancel = (TextView) dialogLayout.findViewById(R.id.txt_cancel);
        LinearLayout linearUpdate = (LinearLayout) dialogLayout.findViewById(R.id.linear_update);

        txtTitle.setText(title);
        txtMessage.setText(message);
        // For a forced update the cancel text disappears, and because setCancelable(false) also
        // blocks Back and outside taps, the update action is the only way out.
        if (forceUpdate) {
            txtCancel.setVisibility(View.GONE);
        } else {
            txtCancel.setVisibility(View.VISIBLE);

        }
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogLayout);
        dialogBuilder.setCancelable(false);

        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        linearUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store opens before the dialog is dismissed; on return, onResume shows the
                // dialog again while forceUpdate holds and the installed code is still lower.
                openStorePage();
                dialog.dismiss();
            }
        });
    }

    public final void checkUpdate() {
        // Nothing happens until a nonzero latest version and a non-empty title and message are all
        // present.
        if (latestVersionCode != 0 && !updateTitle.isEmpty() && !updateMessage.isEmpty()) {
            try {
                PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
                int versionCode = pInfo.versionCode;
                // Example: with latest 12, installed 10 shows the dialog; installed 14 with
                // pushVersionEnabled writes 14 to Update/versionCode; installed 12 does nothing.
                if (versionCode < latestVersionCode) {
                    showUpdateDialog(updateTitle, updateMessage, forceUpdate);
                } else if (versionCode > latestVersionCode && pushVersionEnabled) {
                    // A build newer than the stored latest replaces the stored value with this
                    // install's code.
                    updateRef.child("versionCode").setValue(versionCode);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public final void openInstagram() {
        Uri uri = Uri.parse("https://www.instagram.com/sampleapps/");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to the Instagram app opens the profile there; without that app,
        // startActivity throws ActivityNotFoundException and the same URL is sent to any app that
        // can view it.
        likeIng.setPackage("com.instagram.android");
        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

    }

    public final void toggleDrawer() {
        // While menuBusy is true the call is ignored, so neither the drawer nor the icon changes.
        if (!menuBusy) {
            // Whether to open or close is decided from the drawer's real state, but the icon below
            // follows drawerOpen, which only setDrawerOpen changes.
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
            // drawerOpen true selects the menu_close animation, and false selects menu_open.
            AnimatedVectorDrawableCompat drawerArrow = AnimatedVectorDrawableCompat.create(this, drawerOpen ?
                    R.drawable.menu_close : R.drawable.menu_open);
            menuButton.setImageDrawable(drawerArrow);
            drawerArrow.start();
        }
    }

    public final void openStorePage() {
        final String appPackageName = getPackageName();
        try {
            // The market scheme goes to an installed store app; if none can handle it, the web
            // listing URL opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

        }
    }


    @Override
    public void onBackPressed() {
        // While drawerOpen is true, Back closes the drawer instead of leaving; if menuBusy is also
        // true, that press does nothing at all.
        if (drawerOpen) {
            toggleDrawer();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only a forced update is rechecked on resume, for example after returning from the
            // store, and any exception is printed so resuming still completes.
            if (forceUpdate) {
                checkUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
