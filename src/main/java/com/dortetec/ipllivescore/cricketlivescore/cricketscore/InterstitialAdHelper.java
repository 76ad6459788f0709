/*
 * Holds at most one loaded interstitial in a static slot shared by the whole app and shows it with
 * a callback that lets the caller's flow continue. Both preload methods fill the same slot from
 * different ad unit ids, so whichever load finishes last wins. A show method stores the callback
 * and then either shows the ad or, when nothing is loaded, fires the callback at once. The ad's
 * dismissal or failure empties the slot and fires the callback. Nothing here reloads after a show,
 * so callers must preload again.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import config.AppConfig;

public class InterstitialAdHelper {

    public static InterstitialAd interstitialAd;
    /**
     * Static and overwritten by each show call, so only the latest caller is notified.
     */
    static DismissCallback dismissCallback;

    public static void preloadInterstitial(final Activity activity) {

        // Request an ad.
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AppConfig.googleFull1, request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // The screen callback is attached at load time, so it is already in place
                        // when a later show call displays the ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Relies on a show method having set dismissCallback before the ad
                                // was shown. A shown ad is used up, so it is dropped.
                                interstitialAd = null;
                                dismissCallback.onDismissed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The caller's flow goes on as if the ad had been dismissed.
                                interstitialAd = null;
                                dismissCallback.onDismissed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                });
    }

    public static void preloadSecondaryInterstitial(final Activity activity) {

        // Request an ad.
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AppConfig.googleFull2, request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Overwrites any ad that preloadInterstitial put in the slot.
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                dismissCallback.onDismissed();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                dismissCallback.onDismissed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                });
    }

    public static void showInterstitial(Activity activity, DismissCallback callback) {
        // Stored before showing, because the dismissal and failure handlers read this field.
        dismissCallback = callback;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            // With no ad loaded, the caller continues immediately, as if an ad had been shown and
            // closed.
            callback.onDismissed();
        }
    }

    /**
     * Same steps as showInterstitial, so either method displays whichever ad currently sits in the
     * slot.
     */
    public static void showInterstitialFallback(Activity activity, DismissCallback callback) {
        dismissCallback = callback;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            callback.onDismissed();
        }
    }

    public interface DismissCallback {
        void onDismissed();
    }

}
