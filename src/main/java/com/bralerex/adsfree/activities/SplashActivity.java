/*
 * Shows a splash layout while a full-screen interstitial ad loads, then after a fixed delay either
 * shows the ad or moves on to HomeScreen. onCreate initializes Mobile Ads, starts the interstitial
 * request with the splash ad unit id, attaches SplashAdListener and posts the delayed decision on
 * handler. onDestroy clears that handler. openHomeScreen starts HomeScreen and finishes the
 * splash, and openHomeFor exposes that step to other classes.
 */
package com.bralerex.adsfree.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listener.SplashAdListener;
import app.listener.SplashAdsInitListener;

import com.bralerex.adsfree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * 广告:
 * 1. splash
 * 2.home
 */

public class SplashActivity extends AppCompatActivity {
    /**
     * Loading starts in onCreate with the splash ad unit id, and the delayed check reads isLoaded
     * on this ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Kept as a field so that onDestroy can remove the pending delayed runnable.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Initialization completion is reported to SplashAdsInitListener, and the ad request below
        // starts without waiting for it.
        MobileAds.initialize(this, new SplashAdsInitListener(this));
        LinearLayout root = (LinearLayout) findViewById(R.id.linear_home_root);
        // The ad is built with the root view's context, and its unit id comes from string
        // resources.
        interstitialAd = new InterstitialAd(root.getContext());
        interstitialAd.setAdUnitId(root.getContext().getResources().getString(R.string.admob_interstitial_id_splash));
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        // SplashAdListener gets this activity, so it can reach openHomeFor.
        interstitialAd.setAdListener(new SplashAdListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
        }
        // After 2000 ms the interstitial is shown if it has loaded; otherwise home opens at once.
        // This callback runs only once, and not at all once the splash is destroyed.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isLoaded()) {
                    // The splash stays open here, and the move to home is left to whatever later
                    // calls openHomeScreen or openHomeFor.
                    interstitialAd.show();
                } else {
                    openHomeScreen();
                }
            }
        }, 2000);

    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler before the
        // activity goes away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void openHomeFor(SplashActivity a) {
        a.openHomeScreen();
    }

    public final void openHomeScreen() {
        startActivity(new Intent(SplashActivity.this, HomeScreen.class));
        // Finishing takes the splash off the back stack, so Back from home does not return to it.
        finish();
    }
}
