// Stand-in for the ad service's interstitial, reaching no ad server: a load fails with no active
// network, else succeeds, told later on the main looper; show() logs the ad unit and closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "load " + adUnitId + " for test devices " + request.testDevices);
        boolean online = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(2);
            }
        });
    }

    /**
     * Calls onAdClosed at once, even if nothing has loaded, whereas the real interstitial shows
     * only a loaded ad and reports closing only when it is dismissed.
     */
    public void show() {
        Log.i("Ads", "show " + adUnitId);
        listener.onAdClosed();
    }
}
