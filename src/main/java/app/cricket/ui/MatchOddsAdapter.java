/*
 * Shows one row per odds entry, copying seven fields of each entry into cached text views and
 * cutting a time of day out of the entry's subdate. The context passed to the constructor is not
 * kept, and there is a single view type.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_Model_OddMatch;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;

public class MatchOddsAdapter extends RecyclerView.Adapter<MatchOddsAdapter.OddsHolder> {

    /**
     * The caller's list, held by reference; rows reflect later changes only after the adapter is
     * notified.
     */
    ArrayList<DorteTec_Model_OddMatch.Matchst> matches;


    /**
     * Caches the eight text views of one inflated row, looked up once when it is created.
     */
    public static class OddsHolder extends RecyclerView.ViewHolder {

        public TextView sessionAText;
        public TextView sessionBText;
        public TextView battingTeamText;
        public TextView mrateAText;
        public TextView oversText;
        public TextView mrateBText;
        public TextView scoreText;
        public TextView timeText;
        public OddsHolder(View itemView) {
            super(itemView);
            this.sessionAText = itemView.findViewById(R.id.SessionA);
            this.sessionBText = itemView.findViewById(R.id.SessionB);
            this.battingTeamText = itemView.findViewById(R.id.Battingteam);
            this.mrateAText = itemView.findViewById(R.id.MrateA);
            this.mrateBText = itemView.findViewById(R.id.MrateB);
            this.oversText = itemView.findViewById(R.id.oversions);
            this.scoreText = itemView.findViewById(R.id.Score);
            this.timeText =  itemView.findViewById(R.id.time);
        }
    }

    public MatchOddsAdapter(Context context, ArrayList<DorteTec_Model_OddMatch.Matchst> matches) {
        this.matches = matches;
    }

    @Override
    public void onBindViewHolder(OddsHolder holder, int position) {
        // Positions index the list directly, since there are no ad or header rows.
        DorteTec_Model_OddMatch.Matchst matchst = this.matches.get(position);
        holder.sessionAText.setText(matchst.getSessionA());
        holder.sessionBText.setText(matchst.getSessionB());
        holder.battingTeamText.setText(matchst.getBattingteam());
        holder.mrateAText.setText(matchst.getMrateA());
        holder.mrateBText.setText(matchst.getMrateB());
        holder.oversText.setText(matchst.getOvers());
        holder.scoreText.setText(matchst.getScore());

        // Runs only when a space comes before the last colon; any other subdate shows no time.
        if(matchst.getSubdate().indexOf(" ") > -1 && matchst.getSubdate().indexOf(" ") < matchst.getSubdate().lastIndexOf(":"))
        {
            // Takes the text from the first space up to, but not including, the last colon. For
            // example, "d 14:30:00" gives " 14:30".
            holder.timeText.setText(matchst.getSubdate().substring(matchst.getSubdate().indexOf(" "),matchst.getSubdate().lastIndexOf(":")));
        } else {
            // Cleared so a recycled row does not keep the time of the entry it showed before.
            holder.timeText.setText("");
        }
    }

    @Override
    public OddsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        return new OddsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dortetec_crick_adapter_match_odds, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

}
