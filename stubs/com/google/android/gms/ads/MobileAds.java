// Stand-in for the mobile ads SDK (no ad is ever served): initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before initialize returns.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
