/*
 * Builds a standard-size banner for a given ad unit id and puts it into the container only once it
 * has loaded, so the container keeps its earlier content until then.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class BannerAdHelper {

    /**
     * Replaced by every loadBanner call. The load listener reads this shared field, not a local
     * copy, when the load finishes.
     */
    public static com.google.android.gms.ads.AdView adView;

    public static void loadBanner(final Activity activity, final ViewGroup container,
                                  String adId) {

        adView = new com.google.android.gms.ads.AdView(activity);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adId);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                try {
                    // Clearing first leaves the banner as the container's only child. An exception
                    // here is only printed, so the screen goes on without the banner.
                    container.removeAllViews();
                    container.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdOpened() {
            }
        });
    }
}
