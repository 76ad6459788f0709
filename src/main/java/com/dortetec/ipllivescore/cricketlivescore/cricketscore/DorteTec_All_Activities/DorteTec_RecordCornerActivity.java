/*
 * Lists fixed record category names in a RecyclerView; tapping a row opens
 * DorteTec_RecordPreviewActivity with the row's label in the "record" extra. A banner is loaded at
 * creation. The back arrow and system back both show an interstitial and finish only once it is
 * dismissed, and onPause asks the helper to preload the next interstitial.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.BannerAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.InterstitialAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import config.AppConfig;

public class DorteTec_RecordCornerActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.rvList)
    RecyclerView rvList;
    RecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_activity_record_corner);
        // Must follow setContentView, because the generated binding looks up ivBack and rvList in
        // the inflated layout and throws if either is missing; the two fields stay null until this
        // call.
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayout llAds = findViewById(R.id.llAds);
        BannerAdHelper.loadBanner(this, llAds, AppConfig.googleBanner1);
        // Rows appear in array order and the label itself is passed on. For example, tapping the
        // second row sends "Most Sixes", so the preview screen receives exactly this display text.
        adapter = new RecordAdapter(new String[]{
                "Most Run", "Most Sixes", "Highest Scores",
                "Best Batting Strike Rate", "Most Fifties", "Most Centuries",
                "Fastest Fifties", "Fastest Centuries", "Most Wickets",
                "Best Bowling Inn.", "Best Bowling Economy"
        });
        rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        InterstitialAdHelper.preloadInterstitial(this);
    }

    @Override
    public void onBackPressed() {
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.DismissCallback() {
            @Override
            public void onDismissed() {
                finish();
            }
        });
    }

    /**
     * An inner class, so row clicks can start activities with the outer activity as context.
     */
    public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        String[] items;

        public RecordAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecordViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dortetec_record_list_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            holder.nameView.setText(items[position]);
            // A new listener is set on every bind, so a recycled row always opens the item it is
            // showing at that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(DorteTec_RecordCornerActivity.this, DorteTec_RecordPreviewActivity.class);
                    i.putExtra("record", items[position]);
                    startActivity(i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        public class RecordViewHolder extends RecyclerView.ViewHolder {

            TextView nameView;

            public RecordViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.ivName);
            }
        }
    }
}
