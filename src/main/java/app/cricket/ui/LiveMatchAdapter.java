/*
 * Turns a mixed list of match records and native ads into RecyclerView rows. getItemViewType
 * splits entries by whether they are a NativeAd, onCreateViewHolder inflates either the ad layout
 * or a LiveHolder, and onBindViewHolder fills a LiveHolder from the match record and from two JSON
 * strings it carries, parsed with Gson. A non-blank result picks the finished look; otherwise
 * today's date picks "Today" or "Upcoming", and a parsed live line whose bowler is not "0" turns
 * the row red with scores, overs and rates shown. Any exception while binding is swallowed, so the
 * row keeps whatever was set before it.
 */
package app.cricket.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_JsonData_Main;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_MainJsonRuns;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_My_Jason_Data;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_crick_runs;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Shows each match as finished, today, upcoming or live. Entries of type NativeAd take type 1 and
 * bind nothing.
 */
public class LiveMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type for ad rows; every other entry gets 2, which onCreateViewHolder turns into a
     * LiveHolder.
     */
    private static final int VIEW_TYPE_AD = 1;
    /**
     * Worked out once when the adapter is built, so an adapter kept past midnight still compares
     * against the earlier day. Match dates are compared as trimmed strings, so they must use the
     * same dd-MM-yyyy form, such as "05-03-2024".
     */
    private String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    private Context context;
    /**
     * Joined straight before each image name, with no separator added.
     */
    private String imageBaseUrl;
    /**
     * Held by reference from the constructor; any entry that is not a NativeAd must be a
     * DorteTec_All_Match, or binding stops in the catch.
     */
    ArrayList<Object> items;



    /**
     * View references looked up once per inflated row, so binding never searches the layout again.
     */
    public static class LiveHolder extends RecyclerView.ViewHolder {
        public LinearLayout rateLayout;
        public TextView liveLabel;


        public TextView resultText;
        public TextView scoreAText;
        public TextView scoreBText;


        public TextView oversAText;
        public TextView oversBText;
        public TextView rateAText;
        public TextView rateBText;

        public TextView teamANameText;
        public TextView teamBNameText;
        public TextView timeText;
        public TextView titleText;
        public ImageView leftTeamImage;
        public ImageView rightTeamImage;
        public LiveHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.txtTime);
            resultText = itemView.findViewById(R.id.txtResult);
            rateLayout = itemView.findViewById(R.id.rateLL);
            liveLabel = itemView.findViewById(R.id.liveTxt);

            titleText =itemView.findViewById(R.id.txtTitle);

            scoreAText =itemView.findViewById(R.id.scorea);
            scoreBText =itemView.findViewById(R.id.scoreb);


            rateAText =itemView.findViewById(R.id.rate);
            rateBText =itemView.findViewById(R.id.rate2);

            oversAText =itemView.findViewById(R.id.overs);

            oversBText =itemView.findViewById(R.id.oversb);


            teamANameText =itemView.findViewById(R.id.txtLeftSideTeam);
            teamBNameText =itemView.findViewById(R.id.txtRightSideTeam);

            leftTeamImage = itemView.findViewById(R.id.leftSideTeamImg);
            rightTeamImage =  itemView.findViewById(R.id.rightSideTeamImg);
        }
    }

    public LiveMatchAdapter(Context context, ArrayList<Object> matches, String imageBaseUrl) {
        this.items = matches;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    /**
     * The choice rests only on the runtime class of the entry at that position.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof NativeAd) {
            return VIEW_TYPE_AD;
        } else {
            return 2;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows get no binding here; the anonymous holder from onCreateViewHolder has no fields
        // to fill.
        if (getItemViewType(position) == VIEW_TYPE_AD) {
            return;
        }
        // Wraps the whole bind so a bad cast, a null field or malformed JSON ends binding for this
        // row instead of crashing the list.
        try {
            LiveHolder liveHolder = (LiveHolder) holder;
            DorteTec_All_Match match = (DorteTec_All_Match) items.get(position);

            DorteTec_JsonData_Main jsonData =null;
            // An empty jsondata leaves jsonData null, and then the non-result branch shows the
            // match's own fields.
            if(match.getJsondata().length() >0) {
                // Malformed JSON throws here and the catch ends binding; a null jsondata has
                // already thrown at the length check above.
                jsonData = new Gson().fromJson(match.getJsondata(),DorteTec_JsonData_Main.class);
            }
            // A non-blank result wins over the date and over any live data. A null result throws
            // and ends binding.
            if (match.getResult().trim().length() > 0) {
                liveHolder.liveLabel.setVisibility(View.VISIBLE);
                liveHolder.liveLabel.setText("Result");
                liveHolder.liveLabel.setTextColor(Color.parseColor("#F1AA33"));
                liveHolder.rateLayout.setVisibility(View.GONE);
                liveHolder.oversAText.setVisibility(View.GONE);
                liveHolder.resultText.setVisibility(View.VISIBLE);
                liveHolder.resultText.setText(match.getResult() + "");
                liveHolder.scoreAText.setVisibility(View.GONE);
                 liveHolder.scoreBText.setVisibility(View.GONE);
                liveHolder.titleText.setText(match.getTitle() + "");
                liveHolder.timeText.setText(match.getMatchtime() + "");
                liveHolder.teamANameText.setText(match.getTeama() + "");
                liveHolder.teamBNameText.setText(match.getTeamb() + "");
                // Each team image loads only when its name is non-null; Glide shows the logo while
                // loading and if the load fails.
                if (match.getTeamaimage() != null) {
                    Glide.with(this.context).load(this.imageBaseUrl + match.getTeamaimage()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter().error(R.mipmap.logo)).into(liveHolder.leftTeamImage);
                }
                // Returning here only skips the right image, since it is the last step of this
                // branch.
                if (match.getTeambimage() == null) {
                    return;
                }
                Glide.with(this.context).load(this.imageBaseUrl + match.getTeambimage()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter().error(R.mipmap.logo)).into(liveHolder.rightTeamImage);
            } else {
                // Both labels hide the scores and the rate block; only the text differs.
                if(today.trim().equals(match.getMatchdate().trim())){
                    liveHolder.liveLabel.setText("Today");
                    liveHolder.scoreAText.setVisibility(View.GONE);
                    liveHolder.scoreBText.setVisibility(View.GONE);
                    liveHolder.rateLayout.setVisibility(View.GONE);
                }else{
                    liveHolder.liveLabel.setText("Upcoming");
                    liveHolder.scoreAText.setVisibility(View.GONE);
                    liveHolder.scoreBText.setVisibility(View.GONE);
                    liveHolder.rateLayout.setVisibility(View.GONE);
                }

                liveHolder.oversAText.setVisibility(View.GONE);
                liveHolder.resultText.setVisibility(View.GONE);
                // Green is set first and stays unless the live check below turns it red.
                liveHolder.liveLabel.setTextColor(Color.parseColor("#6CD790"));
                if (jsonData == null || jsonData.getJsondata() == null) {
                    // With no live line, the row shows the match's own title, time and teams.
                    liveHolder.titleText.setText(match.getTitle() + "");
                    liveHolder.timeText.setText(match.getMatchtime() + "");
                    liveHolder.teamANameText.setText(match.getTeama() + "");
                    liveHolder.teamBNameText.setText(match.getTeamb() + "");
                    // A missing image name loads nothing and ends in the logo.
                    Glide.with(this.context).load(this.imageBaseUrl + match.getTeamaimage()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter().error(R.mipmap.logo)).into(liveHolder.leftTeamImage);
                    Glide.with(this.context).load(this.imageBaseUrl + match.getTeambimage()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter().error(R.mipmap.logo)).into(liveHolder.rightTeamImage);
                    return;
                }

                DorteTec_My_Jason_Data jsondata = jsonData.getJsondata();

                // Rates come from a second JSON string; a malformed one throws into the catch, and
                // none of the scores below are written.
                DorteTec_crick_runs jsonruns = new Gson().fromJson(match.getJsonruns(), DorteTec_MainJsonRuns.class).getJsonruns();
                // A bowler of "0" keeps the Today or Upcoming label with scores hidden; the texts
                // below are still written into the hidden views. A null bowler throws.
                if(!jsondata.getBowler().equalsIgnoreCase("0")) {
                    liveHolder.liveLabel.setText("Live");
                    liveHolder.rateLayout.setVisibility(View.VISIBLE);
                    liveHolder.scoreAText.setVisibility(View.VISIBLE);
                    liveHolder.scoreBText.setVisibility(View.VISIBLE);
                    liveHolder.oversAText.setVisibility(View.VISIBLE);
                    liveHolder.liveLabel.setTextColor(Color.parseColor("#E02F2F"));
                }
                liveHolder.scoreAText.setText(jsondata.getWicketA() + "");
                String scoreB;
                // Only the exact forms "dls" and "DLS" are matched, so a score like "210 (Dls)" is
                // shown as it stands.
                if (!jsondata.getWicketB().contains("dls") && !jsondata.getWicketB().contains("DLS")) {
                    scoreB = jsondata.getWicketB();
                } else {
                    // A DLS score shows its two bracketed parts on separate lines
                    String[] split = jsondata.getWicketB().split("\\(");
                    // For "P (Q) (R)" the split gives ["P ", "Q) ", "R)"], so the text is "Q" then
                    // a newline then "R". With fewer than two "(" the index throws and the outer
                    // catch ends binding.
                    scoreB = split[1].split("\\)")[0] + "\n" + split[2].split("\\)")[0];
                }


                liveHolder.scoreBText.setText(scoreB);
                // Only overs A is trimmed; a null value throws here.
                liveHolder.oversAText.setText(jsondata.getOversA().trim());
                liveHolder.oversBText.setText(jsondata.getOversB() + "");
                liveHolder.rateAText.setText(jsonruns.getRateA() + "");
                liveHolder.rateBText.setText(jsonruns.getRateB() + "");
                liveHolder.titleText.setText(match.getTitle() + "");
                liveHolder.timeText.setText(match.getMatchtime() + "");
                // Live rows take team names from the live line, not from the match record.
                liveHolder.teamANameText.setText(jsondata.getTeamA() + "");
                liveHolder.teamBNameText.setText(jsondata.getTeamB() + "");
                // The null checks look at the match record's image names, while the URLs use the
                // live line's banners.
                if (match.getTeamaimage() != null) {
                    Glide.with(this.context).load(this.imageBaseUrl + jsondata.getTeamABanner()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter().error(R.mipmap.logo)).into(liveHolder.leftTeamImage);
                }
                if (match.getTeambimage() == null) {
                    return;
                }
                Glide.with(this.context).load(this.imageBaseUrl + jsondata.getTeamBBanner()).apply(new RequestOptions().placeholder(R.mipmap.logo).fitCenter().error(R.mipmap.logo)).into(liveHolder.rightTeamImage);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The ad row gets an anonymous holder with no fields, since ad rows are never bound here.
        if (viewType == VIEW_TYPE_AD) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified2, parent, false)) {
            };
        }
        // Any view type other than 1 gets the live match layout.
        return new LiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dortetec_crick_adapter_live_matches, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Ids equal positions, so an entry's id changes when anything is inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
