/*
 * Robolectric tests for SplashScreenActivity routing, where each launch must finish the splash and
 * start exactly one activity. A post item outranks the titrologie flag, which outranks videos;
 * with none of these, MainActivity starts with no extras. The second test covers the ad failing to
 * load.
 */
package com.dortaria.universal;

import static com.dortaria.universal.SplashScreenActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.dortaria.universal.providers.wordpress.PostItem;
import com.dortaria.universal.providers.wordpress.ui.WordpressDetailActivityFromPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * Sets ACTION_MAIN on the given intent and runs the splash through its whole lifecycle. It
     * then requires the splash to be finishing, checks the class of the next started activity and
     * returns that intent.
     */
    private static Intent route(Intent launch, Class<?> expected) {
        launch.setAction(Intent.ACTION_MAIN);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void routesInPriorityOrderOnceTheAdCloses() {
        // Both a post item and the titrologie flag are set, so the post item decides; the started
        // intent must carry it along with the base URL as apiurl.
        Intent post = route(new Intent().putExtra(EXTRA_POSTITEM, new PostItem()).putExtra(EXTRA_TITROLOGIE, true),
                WordpressDetailActivityFromPush.class);
        assertNotNull(post.getSerializableExtra(EXTRA_POSTITEM));
        assertEquals(Config.WEBSITE_BASE_URL, post.getStringExtra("apiurl"));
        Intent titrologie = new Intent().putExtra(EXTRA_TITROLOGIE, true).putExtra(EXTRA_VIDEOS, true);
        assertTrue(route(titrologie, MainActivity.class).getBooleanExtra(EXTRA_TITROLOGIE, false));
        assertTrue(route(new Intent().putExtra(EXTRA_VIDEOS, true), MainActivity.class).getBooleanExtra(EXTRA_VIDEOS, false));
        assertNull(route(new Intent(), MainActivity.class).getExtras());
    }

    @Test
    public void routesWhenTheAdFailsToLoad() {
        // With no active network, the stubbed interstitial reports onAdFailedToLoad rather than
        // loading and closing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        route(new Intent(), MainActivity.class);
    }
}
