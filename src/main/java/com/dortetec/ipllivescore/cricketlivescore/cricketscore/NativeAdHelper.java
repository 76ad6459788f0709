/*
 * Requests one native ad for the given ad unit. When the ad arrives, the code inflates an ad
 * layout, fills in its headline and puts the view into the caller's frame, replacing whatever the
 * frame held. loadNativeAd builds the loader with a success callback and a failure callback, then
 * sends the request. populateNativeAdView is reached only from the success callback, and it links
 * the headline view before handing the ad to the view.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads a native ad into a frame. The frame is hidden when no ad could be loaded.
 */
public class NativeAdHelper {

    public static void loadNativeAd(final Activity activity, final FrameLayout frame, String adId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The view is inflated without a parent because the frame receives it only
                        // below, after its old children have been removed.
                        @SuppressLint("InflateParams")
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
                        populateNativeAdView(nativeAd, adView);
                        frame.removeAllViews();
                        frame.addView(adView);
                        frame.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        frame.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The headline view is registered before setNativeAd, so the SDK already knows which child
        // is the headline when the ad is attached.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
    }
}
