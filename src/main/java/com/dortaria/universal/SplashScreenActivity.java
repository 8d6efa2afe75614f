/*
 * Shows a splash layout, logs a screen view and reads the launch intent's extras into fields. It
 * then loads an interstitial ad and shows it as soon as it loads. When the ad is closed or fails
 * to load, the splash finishes and redirectToActivity opens either a pushed post or the main
 * screen. The fields must be filled in onCreate before any ad callback reads them.
 */
package com.dortaria.universal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dortaria.universal.providers.wordpress.PostItem;
import com.dortaria.universal.providers.wordpress.ui.WordpressDetailActivityFromPush;

public class SplashScreenActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    /**
     * Extras of the launch intent, or null when there are none; a null value sends every path to
     * the plain main screen.
     */
    private Bundle bundle;
    private PostItem post;
    private boolean isTitrologie;
    private boolean isVideo;

    /**
     * Bundle key for passing the PostItem in
     */
    public static final String EXTRA_POSTITEM = "postitem";

    /**
     * Bundle key for the flag that opens the titrologie section
     */
    public static final String EXTRA_TITROLOGIE = "titrologie";

    /**
     * Bundle key for the flag that opens the videos section
     */
    public static final String EXTRA_VIDEOS = "videos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Tracker tracker = ((App) this.getApplication()).getDefaultTracker();
        tracker.setScreenName("Splash screen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        bundle = getIntent().getExtras();
        // Null when no post was passed; a post present here takes priority over both section
        // flags.
        post = (PostItem) getIntent().getSerializableExtra(EXTRA_POSTITEM);
        isTitrologie = getIntent().getBooleanExtra(EXTRA_TITROLOGIE, false);
        isVideo = getIntent().getBooleanExtra(EXTRA_VIDEOS, false);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();
        // Both onAdClosed and onAdFailedToLoad end the splash, so the user moves on whether or not
        // an ad appears.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                // finish only marks this activity to close, so the following startActivity still
                // runs from it.
                finish();
                redirectToActivity();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                finish();
                redirectToActivity();
            }
        });

    }

    /**
     * The load result arrives later through the listener set in onCreate.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Picks one target in priority order: post, then titrologie, then videos, each requiring a
     * non-null bundle. For example, with titrologie and videos both true, only the titrologie flag
     * reaches MainActivity.
     */
    private void redirectToActivity() {
         /*
        Si il y a requete d'un push de notification
         */
        if (post != null && bundle != null) {
            Intent intentPost = new Intent(SplashScreenActivity.this, WordpressDetailActivityFromPush.class);
            intentPost.putExtra(EXTRA_POSTITEM, post);
            intentPost.putExtra("apiurl", Config.WEBSITE_BASE_URL);
            // setFlags replaces any flags on the intent; REORDER_TO_FRONT brings an already
            // running instance of the detail screen forward.
            intentPost.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intentPost);
        }else if (isTitrologie && bundle!=null  ){
            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            intent.putExtra(EXTRA_TITROLOGIE, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }else if (isVideo && bundle!=null) {
            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            intent.putExtra(EXTRA_VIDEOS, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else {
            // Fallback when there are no extras or no matching flag; MainActivity gets no extras.
            startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        }
    }


}
