/*
 * Shows one points-table row per team, writing seven fields of each entry into cached text views.
 * The context and image base URL given to the constructor are not kept, and there is one view
 * type.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_PointsTableModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.PointsHolder> {

    /**
     * The caller's list, held by reference and read by position in each bind.
     */
    ArrayList<DorteTec_PointsTableModel.Pointsst> teams;


    /**
     * Caches the seven text views of one row, looked up once when the row is inflated.
     */
    public static class PointsHolder extends RecyclerView.ViewHolder {

        public TextView lossText;
        public TextView matchesText;
        public TextView pointsText;
        public TextView noResultText;
        public TextView teamNameText;
        public TextView winsText;
        public TextView nrrText;

        public PointsHolder(View itemView) {
            super(itemView);
            this.teamNameText = (TextView) itemView.findViewById(R.id.teamName);
            this.pointsText = (TextView) itemView.findViewById(R.id.teamPoints);
            this.winsText = (TextView) itemView.findViewById(R.id.teamWins);
            this.lossText = (TextView) itemView.findViewById(R.id.teamLoss);
            this.noResultText = (TextView) itemView.findViewById(R.id.teamNrs);
            this.matchesText = (TextView) itemView.findViewById(R.id.teamPlay);
            this.nrrText = (TextView) itemView.findViewById(R.id.teamNRR);
        }
    }

    public PointsTableAdapter(Context context, ArrayList<DorteTec_PointsTableModel.Pointsst> teams, String imageBaseUrl) {
        this.teams = teams;
    }

    @Override
    public void onBindViewHolder(PointsHolder holder, int position) {
        DorteTec_PointsTableModel.Pointsst pointsst = this.teams.get(position);
        // Appending "" turns each value into text whatever its type, and avoids setText(int)
        // reading a number as a resource id; a null value shows as the word "null".
        holder.teamNameText.setText(pointsst.getTeamName() + "");
        holder.pointsText.setText(pointsst.getPts() + "");
        holder.winsText.setText(pointsst.getWon() + "");
        holder.lossText.setText(pointsst.getLost() + "");
        holder.noResultText.setText(pointsst.getNR() + "");
        holder.matchesText.setText(pointsst.getMatches() + "");
        holder.nrrText.setText(pointsst.getNRR() + "");
    }

    @Override
    public PointsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        return new PointsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dortetec_adapter_points_table, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.teams.size();
    }




}
