/*
 * Builds a menu screen of tappable rows. Series, schedule, record-corner and calculator rows open
 * screens inside the app; the other rows open the store page for rating, share the store link as
 * plain text, or open a privacy page in a browser. A config flag, read once in onCreate, decides
 * whether a native ad is loaded into a frame or its container is hidden. The back arrow and system
 * back both go through onBackPressed, which shows an interstitial through the helper and finishes
 * only when the helper reports the ad dismissed. onPause asks the helper to preload another one.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_calculator.DorteTec_activity.DorteTec_HomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import config.AppConfig;

public class DorteTec_More_Activity extends AppCompatActivity {

    RelativeLayout rateLayout,seriesLayout,shareLayout,scheduleLayout,calculatorLayout,privacyLayout,recordCornerLayout;
    ImageView backButton;
    RelativeLayout adLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dortetec_crick_activity_more);
        backButton = findViewById(R.id.ivBack);
        // Routing the arrow through onBackPressed makes it wait for the interstitial like the
        // system back, instead of closing at once.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The frame is only the holder handed to the ad helper; the outer rel container is what
        // gets hidden, so no empty space is left when ads are off.
        FrameLayout frameLayout = findViewById(R.id.native_frame);

        adLayout = findViewById(R.id.rel);

        // The native ad is shown only when the flag is "Y" or "y"
        if (!AppConfig.showGoogleNative1.equals("Y") && !AppConfig.showGoogleNative1.equals("y")) {
            adLayout.setVisibility(View.GONE);
        } else {
            NativeAdHelper.loadNativeAd(this, frameLayout, AppConfig.googleNative1);
        }
        seriesLayout = findViewById(R.id.rel_series);
        seriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DorteTec_More_Activity.this, DorteTec_SeriesActivity.class));
            }
        });
        scheduleLayout = findViewById(R.id.schedule);
        scheduleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DorteTec_More_Activity.this, DorteTec_SheduleActivity.class));
            }
        });
        recordCornerLayout = findViewById(R.id.rel_record_corner);
        recordCornerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DorteTec_More_Activity.this, DorteTec_RecordCornerActivity.class));
            }
        });
        calculatorLayout = findViewById(R.id.rel_calculator);
        calculatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DorteTec_More_Activity.this, DorteTec_HomeActivity.class));
            }
        });

        rateLayout = findViewById(R.id.rel_rate);
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The market scheme opens the store app at this package's listing, built from
                    // getPackageName at click time.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+DorteTec_More_Activity.this.getPackageName())));
                } catch (ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+DorteTec_More_Activity.this.getPackageName())));

                }
            }
        });

        shareLayout = findViewById(R.id.rel_share);
        shareLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // No chooser wraps this intent, so the system resolves the receiving app itself;
                // the text sent is only the store link for this package.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
        privacyLayout = findViewById(R.id.rel_privacy);
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://policy-site.example/privacy-policy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }
    @Override
    public void onBackPressed() {
        // finish runs inside the callback rather than here, so the activity stays open until the
        // helper reports the ad dismissed; super.onBackPressed is never called.
        InterstitialAdHelper.showInterstitialFallback(this, new InterstitialAdHelper.DismissCallback() {
            @Override
            public void onDismissed() {
                finish();
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Runs whenever the screen leaves the foreground, including each time a row opens another
        // activity.
        InterstitialAdHelper.preloadSecondaryInterstitial(this);
    }
}
