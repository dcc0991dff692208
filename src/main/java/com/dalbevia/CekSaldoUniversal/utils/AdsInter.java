/*
 * Loads one interstitial ad into a static slot and shows it, then starts the Intent in
 * showActivity when the ad is dismissed or fails to show. loadAdsInter must run before
 * showInterstitial to fill the slot; if the slot is empty, showInterstitial starts showActivity at
 * once. The slot is set back to null after a dismissal, a failed show or a failed load, so later
 * showInterstitial calls skip straight to showActivity until loadAdsInter fills it again.
 */
package com.dalbevia.CekSaldoUniversal.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalbevia.CekSaldoUniversal.R;

public class AdsInter {
    /**
     * Target screen that callers set before showing the ad; it is started after the ad closes,
     * fails or is missing, and null means no navigation happens.
     */
    public static Intent showActivity;

    /**
     * Holds the ready ad; it is null before the first load completes and after the ad has been
     * used or failed.
     */
    private static InterstitialAd interstitialAd;

    public static void loadAdsInter(Activity activity){
        String AD_UNIT_ID = activity.getString(R.string.adsUnitIdInter);
        // The initialization callback is empty and the load below is issued without waiting for it
        // to finish.
        MobileAds.initialize(activity, initializationStatus -> {
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity,AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = mInterstitialAd;
                Log.e("ConstraintLayoutStates", "onAdLoaded");
                // The callback captures the activity passed to loadAdsInter, so navigation after
                // the ad uses that activity, not the one later given to showInterstitial.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        Log.e("TAG", "The ad was dismissed." + showActivity);
                        if(showActivity != null){
                            activity.startActivity(showActivity);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        Log.e("TAG", "The ad failed to show.");
                        if(showActivity != null){
                            activity.startActivity(showActivity);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ConstraintLayoutStates", loadAdError.getMessage());
                // Clearing the slot here makes showInterstitial fall back to direct navigation
                // instead of showing an older ad.
                interstitialAd = null;
            }
        });
    }

    public static void showInterstitial(Activity activity){
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            Log.e("TAG", " shown.");
        } else {
            // No ad is ready, so the user is sent on without waiting.
            Log.e("TAG", "Ad did not load");
            if(showActivity != null){
                activity.startActivity(showActivity);
            }

        }
    }
}
