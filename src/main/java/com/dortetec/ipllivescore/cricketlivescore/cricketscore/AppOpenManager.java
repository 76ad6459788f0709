/*
 * Shows a full-screen app-open ad when the whole app comes back to the foreground, using a
 * preloaded ad that is at most four hours old. The constructor hooks the instance into two
 * sources. The process lifecycle's ON_START drives showAdIfAvailable. The per-activity callbacks
 * keep currentActivity pointing at the latest started or resumed activity, which the ad is shown
 * over. fetchAd fills appOpenAd asynchronously, and dismissing a shown ad clears it and starts the
 * next fetch, so loading and showing alternate.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import config.AppConfig;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance. It turns true only once the ad is actually on
     * screen and back to false on dismissal, which keeps a later ON_START from showing a second ad
     * over one still visible.
     */
    private static boolean isShowingAd;
    private final DorteTec_MyApplication myApplication;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    /**
     * Wall-clock milliseconds of the last successful load. Its starting 0 never matters, because
     * appOpenAd stays null until the first load sets both.
     */
    private long loadTime = 0;

    public AppOpenManager(DorteTec_MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Create an ad request.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Skips a new request while a fresh ad is held. An ad older than four hours fails this
        // check, so it gets replaced by the next load.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd openAd) {
                // Set asynchronously once the ad arrives, and until then isAdAvailable stays
                // false. A failed load leaves appOpenAd as it was.
                appOpenAd = openAd;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = createAdRequest();
        AppOpenAd.load(myApplication, AppConfig.googleOpen, request,
                1, loadCallback);
    }


    private boolean wasLoadedWithinHours(long hours) {
        // Example: an ad loaded 5 hours ago gives 18,000,000 ms, which is not below 3,600,000 × 4
        // = 14,400,000, so it counts as expired.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * hours));
    }


    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithinHours(4);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }


    public void showAdIfAvailable() {
        // When an ad is already showing or none is ready, the else branch calls fetchAd, which
        // returns at once if a fresh ad is held.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // A shown ad is not shown again, so it is dropped before the next load
                            // starts.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Uses whichever activity last started or resumed. The reference is null after any
            // activity is destroyed, until another one starts or resumes.
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
