/*
 * Menu of national squads in a single activity. onCreate shows the menu layout, wires the back
 * icon and loads a native ad into native_frame. Each country method takes a View so it can serve
 * as a layout click handler, and it swaps the whole content view for that team's layout. Because
 * nothing restores the menu, back from a team layout goes through onBackPressed, which shows an
 * interstitial and then finishes the activity. onPause preloads the secondary interstitial.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import config.AppConfig;

public class DorteTec_W_SquadsActivity extends AppCompatActivity {

    ImageView backButton;

    @Override
    public void onBackPressed() {
        // No super call, so the activity closes only when the ad helper reports the ad dismissed.
        InterstitialAdHelper.showInterstitialFallback(this, new InterstitialAdHelper.DismissCallback() {
            @Override
            public void onDismissed() {
                finish();

            }
        });
    }


    /**
     * Same ad-then-finish path, for layouts that name Back as a click handler.
     */
    public void Back(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_activity_wsquads);

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // Uses the native ad ID AppConfig holds at this moment.
        NativeAdHelper.loadNativeAd(this, findViewById(R.id.native_frame), AppConfig.googleNative1);
    }

    public void Afghanistan(View view) {
        // Replacing the content view drops the menu's views, including the native ad frame and the
        // wired back icon; backButton still points at the old icon.
        setContentView(R.layout.dortetec_activity_afghanistan);

    }

    public void Australia(View view) {
        setContentView(R.layout.dortetec_activity_austrailia);

    }

    public void Bangladesh(View view) {
        setContentView(R.layout.dortetec_activity_bangladesh);
    }

    public void England(View view) {
        setContentView(R.layout.dortetec_activity_england);

    }

    public void India(View view) {
        setContentView(R.layout.dortetec_activity_india);
    }

    public void Ireland(View view) {
        setContentView(R.layout.dortetec_activity_ireland);


    }

    public void Namibia(View view) {
        setContentView(R.layout.dortetec_activity_namibia);

    }

    public void Netherland(View view) {
        setContentView(R.layout.dortetec_activity_netherlands);


    }

    public void Newzealand(View view) {
        setContentView(R.layout.dortetec_activity_newzealand);
    }

    public void Oman(View view) {
        setContentView(R.layout.dortetec_activity_oman);

    }

    public void Pakistan(View view) {
        setContentView(R.layout.dortetec_activity_pakistan);

    }

    public void Papua(View view) {
        setContentView(R.layout.dortetec_activity_papua);

    }

    public void Scotland(View view) {
        setContentView(R.layout.dortetec_activity_scotland);

    }

    public void Southafrica(View view) {
        setContentView(R.layout.dortetec_activity_southafrica);

    }

    public void Srilanka(View view) {
        setContentView(R.layout.dortetec_activity_srilanka);

    }

    public void Westindies(View view) {
        setContentView(R.layout.dortetec_activity_westindies);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when a team layout is showing.
        InterstitialAdHelper.preloadSecondaryInterstitial(this);
    }


}
