/*
 * Robolectric checks of the main screen. After start-up a banner is loading and the static
 * MainActivity.mInterstitialAd holds an interstitial. The online button opens a video link. The
 * offline button starts MAME4droid for sfiiin in single-player mode: after the interstitial
 * closes, after it fails to show, or at once when there is none. The interstitial posts its
 * callbacks to the main looper, so tests idle that looper to let them run.
 */
package com.minono.streetfighting.newgenration.mameclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdView;
import com.seleuco.mame4droid.MAME4droid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void noAdFromAnEarlierTest() {
        // The field is static and outlives one activity, so an ad left by an earlier test would
        // change what the next test sees.
        MainActivity.mInterstitialAd = null;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertEmulatorStarted(MainActivity screen) {
        // This pops the next started intent, so each call consumes one, and it gives null if
        // nothing was started.
        Intent emu = shadowOf(screen).getNextStartedActivity();
        assertEquals(MAME4droid.class.getName(), emu.getComponent().getClassName());
        assertEquals("sfiiin", emu.getStringExtra("roomname"));
        // The default is true, so a missing extra fails too; only an explicit false passes.
        assertFalse(emu.getBooleanExtra("multiplay", true));
    }

    @Test
    public void consentLoadsBannerAndInterstitial() {
        MainActivity screen = start();
        assertTrue(((AdView) screen.findViewById(R.id.adView)).isLoading());
        assertNotNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void onlineOpensVideo() {
        MainActivity screen = start();
        screen.findViewById(R.id.online).performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse("https://youtu.be/k0ufAHv69gk"), video.getData());
    }

    @Test
    public void offlineShowsAdThenStartsEmulatorAndClearsAd() {
        MainActivity screen = start();
        screen.findViewById(R.id.offline).performClick();
        // Nothing starts on the click itself, because the ad's dismissal stays queued on the main
        // looper until the looper is idled.
        assertNull(shadowOf(screen).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEmulatorStarted(screen);
        assertNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void adThatFailsToShowStillStartsEmulator() {
        MainActivity screen = start();
        // Showing the ad once first makes the click's show a second one, so it takes the
        // failed-to-show path.
        MainActivity.mInterstitialAd.show(screen);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.offline).performClick();
        ShadowLooper.idleMainLooper();
        assertEmulatorStarted(screen);
        assertNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void offlineWithoutAdStartsEmulatorAtOnce() {
        MainActivity screen = start();
        MainActivity.mInterstitialAd = null;
        screen.findViewById(R.id.offline).performClick();
        assertEmulatorStarted(screen);
    }
}
