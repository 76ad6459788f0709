/*
 * Shows eight team images and a back button, and tapping an image opens
 * DorteTec_SquardListActivity with a team code in the "Team" extra. ButterKnife.bind fills the
 * annotated image fields once the layout is set. A native ad is loaded into the frame only when
 * the config flag allows it; otherwise the surrounding layout is hidden.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import config.AppConfig;

public class DorteTec_IplTeamActivity extends AppCompatActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMumbai)
    ImageView ivMumbai;
    @BindView(R.id.ivCsk)
    ImageView ivCsk;
    @BindView(R.id.ivKolkata)
    ImageView ivKolkata;
    @BindView(R.id.ivSrh)
    ImageView ivSrh;
    @BindView(R.id.ivRcb)
    ImageView ivRcb;
    @BindView(R.id.ivDelhi)
    ImageView ivDelhi;
    @BindView(R.id.ivPanjab)
    ImageView ivPanjab;
    @BindView(R.id.ivRajasthan)
    ImageView ivRajasthan;
    /**
     * Not annotated, so bind leaves it alone and onCreate looks it up by hand.
     */
    RelativeLayout adLayout;

    @Override
    public void onBackPressed() {
        // Finishes the screen directly instead of using the default back handling; the back image
        // also routes here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_activity_ipl_team);
        // Must come after setContentView, because the annotated ids are looked up in the layout
        // just set.
        ButterKnife.bind(this);

        FrameLayout adContainer = findViewById(R.id.native_frame);
        // The ad frame is found from the same layout, and this outer layout is the part hidden
        // when no ad is wanted.
        adLayout = findViewById(R.id.rel);

        // Only "Y" or "y" turns the ad on, and any other value hides the ad area. The flag must
        // not be null, since equals is called on it.
        if (AppConfig.showGoogleNative1.equals("Y") || AppConfig.showGoogleNative1.equals("y")) {
            NativeAdHelper.loadNativeAd(this, adContainer, AppConfig.googleNative1);
        } else
            adLayout.setVisibility(View.GONE);
        // Routes through onBackPressed, so the back image and the system back key both simply
        // finish the screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivMumbai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new instance of the squad screen. The codes are passed
                // verbatim and their case differs ("RR" against "Mi" or "Csk"), so the receiving
                // screen must match them exactly as sent.
                Intent mumbai = new Intent(DorteTec_IplTeamActivity.this, DorteTec_SquardListActivity.class);
                mumbai.putExtra("Team", "Mi");
                startActivity(mumbai);
            }
        });

        ivCsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent CSK = new Intent(DorteTec_IplTeamActivity.this, DorteTec_SquardListActivity.class);
                CSK.putExtra("Team", "Csk");
                startActivity(CSK);
            }
        });
        ivKolkata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent KKR = new Intent(DorteTec_IplTeamActivity.this, DorteTec_SquardListActivity.class);
                KKR.putExtra("Team", "Kkr");
                startActivity(KKR);
            }
        });
        ivSrh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent SRH = new Intent(DorteTec_IplTeamActivity.this, DorteTec_SquardListActivity.class);
                SRH.putExtra("Team", "Srh");
                startActivity(SRH);
            }
        });
        ivRcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent RCB = new Intent(DorteTec_IplTeamActivity.this, DorteTec_SquardListActivity.class);
                RCB.putExtra("Team", "Rcb");
                startActivity(RCB);
            }
        });
        ivDelhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent DC = new Intent(DorteTec_IplTeamActivity.this, DorteTec_SquardListActivity.class);
                DC.putExtra("Team", "Dc");
                startActivity(DC);
            }
        });
        ivPanjab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent KXIP = new Intent(DorteTec_IplTeamActivity.this, DorteTec_SquardListActivity.class);
                KXIP.putExtra("Team", "Kxip");
                startActivity(KXIP);
            }
        });
        ivRajasthan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent RR = new Intent(DorteTec_IplTeamActivity.this, DorteTec_SquardListActivity.class);
                RR.putExtra("Team", "RR");
                startActivity(RR);
            }
        });
    }
}
