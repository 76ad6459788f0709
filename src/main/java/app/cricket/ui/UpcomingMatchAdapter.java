/*
 * Binds upcoming match records into rows. getItemViewType returns only VIEW_TYPE_ITEM, so every
 * entry is cast to AllMatch and bound as a match; AdHolder and populateNativeAd serve type 1. Each
 * row fills title, venue, time, teams and an optional result, loads team images with Glide from
 * the match's own image URL, and on every fourth position shows a block into which NativeAdHelper
 * loads a native ad.
 */
package app.cricket.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_UpcomingMatches;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import config.AppConfig;

public class UpcomingMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type for match rows, built as UpcomingHolder.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    /**
     * Type for ad rows, built as AdHolder.
     */
    private static final int VIEW_TYPE_AD = 1;
    /**
     * Used for Glide, for the ad loaders and to find the ad container in its layout.
     */
    private Activity activity;
    /**
     * Held by reference; each entry reaching bind is cast to AllMatch, and any other object throws
     * there, as nothing catches it.
     */
    ArrayList<Object> items;



    public static class UpcomingHolder extends RecyclerView.ViewHolder {
        TextView matchTimeText;
        TextView resultText;
        RelativeLayout upcomingLayout;

        TextView teamAText;
        TextView teamBText;
        TextView titleText;
        TextView venueText;
        ImageView leftTeamImage;
        ImageView rightTeamImage;

        FrameLayout nativeAdFrame;
        public UpcomingHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.txtTitle);
            this.resultText = itemView.findViewById(R.id.txtResult);
            this.venueText = itemView.findViewById(R.id.txtVenue);
            this.matchTimeText = itemView.findViewById(R.id.txtMatchTime);
            this.teamAText = itemView.findViewById(R.id.txtLeftSideTeam);
            this.teamBText = itemView.findViewById(R.id.txtRightSideTeam);
            this.leftTeamImage = itemView.findViewById(R.id.leftSideTeamImg);
            this.rightTeamImage = itemView.findViewById(R.id.rightSideTeamImg);
            upcomingLayout =  itemView.findViewById(R.id.RlUpcoming);
            nativeAdFrame =  itemView.findViewById(R.id.native_frame);

        }
    }

    /**
     * Only the list and the activity are kept.
     */
    public UpcomingMatchAdapter(Activity activity, ArrayList<Object> upcomingMatches, boolean flag) {
        this.items = upcomingMatches;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_ITEM) {
            UpcomingHolder matchHolder = (UpcomingHolder) holder;
            DorteTec_UpcomingMatches.AllMatch match = (DorteTec_UpcomingMatches.AllMatch) items.get(position);

            matchHolder.titleText.setText(match.getTitle());
            matchHolder.venueText.setText(match.getVenue());
            matchHolder.matchTimeText.setText(match.getMatchtime());
            matchHolder.teamAText.setText(match.getTeamA());
            matchHolder.teamBText.setText(match.getTeamB());
            // Every fourth row shows a native ad
            int slot = position % 4;
            // Both arms set visibility because holders are recycled; a holder reused from position
            // 4 at position 5 must hide the block again.
            if (slot == 0) {
                matchHolder.upcomingLayout.setVisibility(View.VISIBLE);
            } else {
                matchHolder.upcomingLayout.setVisibility(View.GONE);
            }
            if (slot == 0) {
                // A new ad is requested on every bind of such a row, including each time it
                // scrolls back into view.
                NativeAdHelper.loadNativeAd(activity, matchHolder.nativeAdFrame, AppConfig.googleNative1);
            }
            if (match.getTeamAImage() != null) {
                Glide.with(this.activity).load(match.getImageUrl() + match.getTeamAImage()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter().error(R.mipmap.logo)).into(matchHolder.leftTeamImage);
            } else {
                // Clearing cancels any load still aimed at this view from its previous bind, which
                // could otherwise finish later and replace the logo.
                Glide.with(this.activity).clear(matchHolder.leftTeamImage);
                matchHolder.leftTeamImage.setImageResource(R.mipmap.logo);
            }
            if (match.getTeamBImage() != null) {
                Glide.with(this.activity).load(match.getImageUrl() + match.getTeamBImage()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter().error(R.mipmap.logo)).into(matchHolder.rightTeamImage);
            } else {
                Glide.with(this.activity).clear(matchHolder.rightTeamImage);
                matchHolder.rightTeamImage.setImageResource(R.mipmap.logo);
            }
            // The result shows only when present and non-empty; both arms set visibility so a
            // recycled row never keeps an older result.
            if (match.getResult() == null || match.getResult().length() <= 0) {
                matchHolder.resultText.setVisibility(View.GONE);
            } else {
                 matchHolder.resultText.setText(match.getResult());
                 matchHolder.resultText.setVisibility(View.VISIBLE);
            }


        } else if (type == VIEW_TYPE_AD) {

            // Reached only for type 1 holders, which onCreateViewHolder builds as AdHolder.
            populateNativeAd(((AdHolder) holder).adContainer);

        }

    }




    /**
     * Requests one native ad for AppConfig.googleNative1. When it loads, the ad is inflated into a
     * NativeAdView, filled by NativeAdHelper and placed in the view with id fl_adplaceholder found
     * in the activity's current layout.
     */
    public void populateNativeAd(LinearLayout nativeAdPlaceholder) {

        AdLoader.Builder builder = new AdLoader.Builder(activity, AppConfig.googleNative1);

        // OnLoadListener (The native ad was loaded successfully)
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Looked up when the ad arrives, not when the request is made; if the activity's
                // layout has no such view, the loaded ad is not shown.
                LinearLayout adContainer = activity.findViewById(R.id.fl_adplaceholder);
                @SuppressLint("InflateParams")
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
                NativeAdHelper.populateNativeAdView(nativeAd, adView);
                if (adContainer != null) {
                    // Old children are removed so the container holds one ad at a time.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

            }

        });


        // Set ad options if you need
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder().build())
                        .build();
        builder.withNativeAdOptions(adOptions);
        // Controls how your app is notified when an ad fails to load

        builder.withAdListener(new AdListener() {
        });

        // Create the ad loader and call loadAd to start loading the ad
        AdLoader adLoader = builder.build();
        // Loading runs asynchronously; this returns before the load listener runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a match row.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified2, parent, false);
            return new AdHolder(view);
        }
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dortetec_crick_adapter_upcoming_item, parent, false);
            return new UpcomingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }




    /**
     * Inner, not static, so each holder keeps a reference to its adapter; adContainer is the view
     * with id linear in ad_unified2.
     */
    public class AdHolder extends RecyclerView.ViewHolder {

        public LinearLayout adContainer;

        AdHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.linear);
        }
    }
}
