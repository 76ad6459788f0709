/*
 * Binds a list of match entries into RecyclerView rows showing title, venue, time, both teams,
 * result and team logos. getItemViewType gives 0 for every position, so onCreateViewHolder
 * inflates the match row layout and onBindViewHolder fills a MatchViewHolder from the entry at
 * that position. On every fourth row the bind also shows upcomingLayout and asks NativeAdHelper to
 * load a native ad into that row's frame. The activity given to the constructor is the context for
 * Glide and for the ad calls. The list is kept by reference, so later changes to it appear only
 * after a RecyclerView notify call.
 */
package app.cricket.ui;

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

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_ResultModel_Match;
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

import config.AppConfig;

import java.util.ArrayList;

public class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Activity activity;
   /**
    * Kept as passed in, not copied; getItemCount reads its size, so it must not be null.
    */
   ArrayList<DorteTec_ResultModel_Match.AllMatch> matches;

   public MatchesAdapter(Activity activity, ArrayList<DorteTec_ResultModel_Match.AllMatch> matches) {
      this.matches = matches;
      this.activity = activity;
   }

   @Override
   public int getItemCount() {
      return this.matches.size();
   }

   @Override
   public int getItemViewType(int position) {
      return 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The type is read again here to decide the cast; for type 0 the holder is the
      // MatchViewHolder built in onCreateViewHolder for the same type.
      int viewType = this.getItemViewType(position);
      if (viewType == 0) {
         MatchesAdapter.MatchViewHolder matchHolder = (MatchesAdapter.MatchViewHolder) holder;
         DorteTec_ResultModel_Match.AllMatch match = this.matches.get(position);
         // Every text is set on each bind, so a recycled row never keeps the previous match's
         // values.
         matchHolder.titleView.setText(match.getTitle());
         matchHolder.venueView.setText(match.getVenue());
         matchHolder.matchTimeView.setText(match.getMatchtime());
         matchHolder.teamALabel.setText(match.getTeamA());
         matchHolder.teamBLabel.setText(match.getTeamB());
         matchHolder.resultView.setText(match.getResult());
         // Every fourth row shows a native ad.
         int slot = position % 4;
         // Positions 0, 4, 8 and so on show the layout and others hide it, so recycled rows never
         // keep it.
         int visibility;
         if (slot == 0) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         matchHolder.upcomingLayout.setVisibility(visibility);
         if (slot == 0) {
            // Each bind of an ad row calls NativeAdHelper.loadNativeAd again with the
            // googleNative1 unit and this row's nativeAdFrame, including rebinds after scrolling
            // back to it.
            NativeAdHelper.loadNativeAd(this.activity, matchHolder.nativeAdFrame, AppConfig.googleNative1);
         }

         // Team logos load from the match's image URL plus the name. A null name shows the
         // placeholder.
         if (match.getTeamAImage() != null) {
            // The same icon is the placeholder while loading and the image on error; fitCenter
            // scales the logo to fit the view.
            Glide.with(this.activity).load(match.getImageUrl() + match.getTeamAImage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).fitCenter().error(R.drawable.noti_icon)).into(matchHolder.teamAImage);
         } else {
            // Clearing first cancels any load still pending from the match this recycled row
            // showed before, so a late result cannot replace the placeholder.
            Glide.with(this.activity).clear(matchHolder.teamAImage);
            matchHolder.teamAImage.setImageResource(R.drawable.noti_icon);
         }

         if (match.getTeamBImage() != null) {
            Glide.with(this.activity).load(match.getImageUrl() + match.getTeamBImage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).fitCenter().error(R.drawable.noti_icon)).into(matchHolder.teamBImage);
         } else {
            Glide.with(this.activity).clear(matchHolder.teamBImage);
            matchHolder.teamBImage.setImageResource(R.drawable.noti_icon);
         }
      } else if (viewType == 1) {
         this.loadNativeAd(((MatchesAdapter.AdViewHolder) holder).adContainer);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Type 1 inflates the ad layout and type 0 the match row; any other type returns null.
      RecyclerView.ViewHolder viewHolder;
      View view;
      if (viewType == 1) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified2, parent, false);
         viewHolder = new MatchesAdapter.AdViewHolder(view);
         return viewHolder;
      } else {
         if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dortetec_crick_adapter_matches_result, parent, false);
            viewHolder = new MatchesAdapter.MatchViewHolder(view);
         } else {
            viewHolder = null;
         }

         return viewHolder;
      }
   }

   public void loadNativeAd(LinearLayout container) {
      // Uses AppConfig.googleNative1, the same id as the in-row ads.
      AdLoader.Builder builder = new AdLoader.Builder(this.activity, AppConfig.googleNative1);
      // On load, a NativeAdView is inflated from ad_unified2, filled by NativeAdHelper, and put
      // into the activity's fl_adplaceholder view in place of its children; when that view is not
      // found, the ad is not shown.
      builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
         @Override
         public void onNativeAdLoaded(NativeAd nativeAd) {
            LinearLayout placeholder = (LinearLayout) MatchesAdapter.this.activity.findViewById(R.id.fl_adplaceholder);
            NativeAdView adView = (NativeAdView) MatchesAdapter.this.activity.getLayoutInflater().inflate(R.layout.ad_unified2, null);
            NativeAdHelper.populateNativeAdView(nativeAd, adView);
            if (placeholder != null) {
               placeholder.removeAllViews();
               placeholder.addView(adView);
            }

         }
      });
      // Default video options are used, and the empty AdListener adds no handling for load
      // failures.
      builder.withNativeAdOptions((new NativeAdOptions.Builder()).setVideoOptions((new VideoOptions.Builder()).build()).build());
      builder.withAdListener(new AdListener() {
      }).build().loadAd((new AdRequest.Builder()).build());
   }

   public class AdViewHolder extends RecyclerView.ViewHolder {
      public LinearLayout adContainer;

      AdViewHolder(View view) {
         super(view);
         this.adContainer = (LinearLayout) view.findViewById(R.id.linear);
      }
   }

   /**
    * Looks up each child view once per inflated row, so binding reuses the references instead of
    * calling findViewById again.
    */
   public static class MatchViewHolder extends RecyclerView.ViewHolder {
      public TextView matchTimeView;
      public FrameLayout nativeAdFrame;
      public TextView resultView;
      public TextView teamALabel;
      public ImageView teamAImage;
      public TextView teamBLabel;
      public ImageView teamBImage;
      public TextView titleView;
      RelativeLayout upcomingLayout;
      public TextView venueView;

      public MatchViewHolder(View view) {
         super(view);
         this.titleView = (TextView) view.findViewById(R.id.txtTitle);
         this.resultView = (TextView) view.findViewById(R.id.txtResult);
         this.venueView = (TextView) view.findViewById(R.id.txtVenue);
         this.matchTimeView = (TextView) view.findViewById(R.id.txtMatchTime);
         this.teamALabel = (TextView) view.findViewById(R.id.txtLeftSideTeam);
         this.teamBLabel = (TextView) view.findViewById(R.id.txtRightSideTeam);
         this.teamAImage = (ImageView) view.findViewById(R.id.leftSideTeamImg);
         this.teamBImage = (ImageView) view.findViewById(R.id.rightSideTeamImg);
         this.upcomingLayout = (RelativeLayout) view.findViewById(R.id.RlUpcoming);
         this.nativeAdFrame = (FrameLayout) view.findViewById(R.id.native_frame);
      }
   }
}
