/*
 * Shows the main menu, gathers ad consent through the User Messaging Platform and, once ads may be
 * requested, starts the Mobile Ads SDK, loads the banner and preloads an interstitial. The consent
 * update is asynchronous, so canRequestAds is checked both in its callback and right after the
 * request, which lets consent stored from an earlier session start ads at once. The play button
 * reads the static interstitial field that setAds fills, and it launches the MAME4droid activity
 * with the same extras whether or not an ad is shown first.
 */
package com.minono.streetfighting.newgenration.mameclassic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.seleuco.mame4droid.MAME4droid;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";
    private AdView mAdView;
    /**
     * Assigned in onCreate before any ad path runs, because setAds passes it to the interstitial
     * loader.
     */
    public static Context context = null;
    /**
     * Static, so it is shared by every instance of this activity; null means no interstitial is
     * ready, which is exactly what the play button tests.
     */
    public static InterstitialAd mInterstitialAd = null;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private AdLoader adLoader;

    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        context = this;

        // Built but not passed to the consent request
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("0FFAF72111E9B263F9592D9952460ED2")
                .build();

        // Only the under-age tag is set on the request.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
            .build();


        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // On success the form is shown only if required, and its completion callback checks
        // canRequestAds again whether or not it had an error. The failure callback does nothing,
        // so after a failed update only the check below can start ads.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        loadAndShowError -> {

                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                                LoadBanner();
                                setAds();
                            }
                        }),
                requestConsentError -> {

                });

        // This runs before the async update finishes and uses the stored consent status. If both
        // this check and the callback pass, LoadBanner and setAds run twice, while
        // MobileAds.initialize still runs once.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
            LoadBanner();
            setAds();
        }

        Button watchButton = findViewById(R.id.online);
        Button playButton = findViewById(R.id.offline);

        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands a fixed web link to whichever app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/k0ufAHv69gk")));
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an interstitial ready, the emulator starts after the ad is dismissed or
                // fails to show; otherwise it starts straight away.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // These extras match the non-ad branch and the splash screen, so the
                            // emulator is started the same way on every path.
                            final Intent emu = new Intent(MainActivity.this, MAME4droid.class);
                            emu.putExtra("roomname", "sfiiin");
                            emu.putExtra("multiplay", false);
                            startActivity(emu);
                            // Nothing here loads a new interstitial, so once this one is used,
                            // later taps go straight to the emulator.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Reuses the dismissal handler, so a failed show still launches the
                            // emulator and clears the field.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    final Intent emu = new Intent(MainActivity.this, MAME4droid.class);
                    emu.putExtra("roomname", "sfiiin");
                    emu.putExtra("multiplay", false);
                    startActivity(emu);

                }
            }
        });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first call sees false and goes on to
        // initialise; later calls return at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this);

    }

    /**
     * Needs setContentView to have run, since the AdView is looked up in the main_activity layout.
     */
    void LoadBanner() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Requests one interstitial for the unit ID in the AddmobIntersitial string. The result
     * arrives asynchronously, so a tap on play before onAdLoaded finds the field null and launches
     * with no ad.
     */
    public void setAds() {

        AdRequest adRequest = new AdRequest
                .Builder()
                .build();

        InterstitialAd.load(context, getResources().getString(R.string.AddmobIntersitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the field null, and no retry is made.
                mInterstitialAd = null;
            }
        });
    }

}
