/*
 * Shows one cricket record table, chosen by a title string passed in the launching intent.
 * onCreate binds the views, starts a native ad load and reads the "record" extra. A chain of
 * case-insensitive comparisons then calls one loader, which fills the shared records list with
 * rank, name and value strings. That same list is handed to RecordRowAdapter, which reads it by
 * position to fill each row's three text views. The adapter keeps a reference to the list rather
 * than a copy, so the loader must run before the adapter is created; the list is not changed after
 * that.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_Records_Previews_M;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.NativeAdHelper;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;

import config.AppConfig;

public class DorteTec_RecordPreviewActivity extends AppCompatActivity {
    /**
     * Created in onCreate only after the chosen loader has filled records.
     */
    RecordRowAdapter adapter;
    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class, so this is null
     * until that call.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Shared list that one loader fills and the adapter reads. It starts empty, so a title that
     * matches no branch leaves the screen with zero rows.
     */
    ArrayList<DorteTec_Records_Previews_M> records = new ArrayList<>();

    /**
     * The loaders each append rows in display order. The rank is a fixed zero-padded string such
     * as "01", not computed from the row position, so the rows must be added in rank order.
     */
    private void loadStrikeRates() {
        // Clearing first means a repeated call replaces the rows instead of appending a second set
        // of ten.
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Dwayne Bravo", "261.11"));
        records.add(new DorteTec_Records_Previews_M("02", "Sam Curran", "193.10"));
        records.add(new DorteTec_Records_Previews_M("03", "Mohammad Nabi", "170.00"));
        records.add(new DorteTec_Records_Previews_M("04", "Shimron Hetmyer", "168.05"));
        records.add(new DorteTec_Records_Previews_M("05", "Pat Cummins", "166.07"));
        records.add(new DorteTec_Records_Previews_M("06", "Evin Lewis", "162.36"));
        records.add(new DorteTec_Records_Previews_M("07", "Prithvi Shaw", "159.13"));
        records.add(new DorteTec_Records_Previews_M("08", "Jos Buttler", "153.01"));
        records.add(new DorteTec_Records_Previews_M("09", "Andre Russell", "152.50"));
        records.add(new DorteTec_Records_Previews_M("10", "Chris Jordan", "152.38"));
    }

    private void loadEconomyRates() {
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Imran Tahir", "4.00"));
        records.add(new DorteTec_Records_Previews_M("02", "Moises Henriques", "4.50"));
        records.add(new DorteTec_Records_Previews_M("03", "Aiden Markram", "5.75"));
        records.add(new DorteTec_Records_Previews_M("04", "Nitish Rana", "6.00"));
        records.add(new DorteTec_Records_Previews_M("05", "Harpreet Brar", "6.04"));
        records.add(new DorteTec_Records_Previews_M("06", "Anrich Nortje", "6.16"));
        records.add(new DorteTec_Records_Previews_M("07", "Ravi Bishnoi", "6.34"));
        records.add(new DorteTec_Records_Previews_M("08", "Nathan Coulter-Nile", "6.35"));
        records.add(new DorteTec_Records_Previews_M("09", "Moeen Ali", "6.35"));
        records.add(new DorteTec_Records_Previews_M("10", "Abhishek Sharma", "6.40"));
    }

    /**
     * Unlike the other loaders, this one does not clear the list, so it appends to whatever is
     * already there. onCreate calls it once on the initially empty list, which gives ten rows.
     */
    private void loadBestBowling() {
        records.add(new DorteTec_Records_Previews_M("01", "Andre Russell", "15 Runs/5 wkts"));
        records.add(new DorteTec_Records_Previews_M("02", "Harshal Patel", "27 Runs/5 wkts"));
        records.add(new DorteTec_Records_Previews_M("03", "Arshdeep Singh", "32 Runs/5 wkts"));
        records.add(new DorteTec_Records_Previews_M("04", "Deepak Chahar", "13 Runs/4 wkts"));
        records.add(new DorteTec_Records_Previews_M("05", "Nathan Coulter-Nile", "14 Runs/4 wkts"));
        records.add(new DorteTec_Records_Previews_M("06", "Harshal Patel", "17 Runs/4wkts"));
        records.add(new DorteTec_Records_Previews_M("07", "Sunil Narine", "21 Runs/4 wkts"));
        records.add(new DorteTec_Records_Previews_M("08", "Shivam Mavi", "21 Runs/4 wkts"));
        records.add(new DorteTec_Records_Previews_M("09", " Chris Morris", "23 Runs/4 wkts"));
        records.add(new DorteTec_Records_Previews_M("10", "Amit Mishra", "24 Runs/4 wkts"));

    }

    /**
     * Only three rows are added. getItemCount returns the list size, so the screen shows three
     * rows rather than ten.
     */
    private void loadFastestCenturies() {
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Sanju Samson", "54 Bowl"));
        records.add(new DorteTec_Records_Previews_M("02", "Jos Buttler", "56 Bowl"));
        records.add(new DorteTec_Records_Previews_M("03", "Ruturaj Gaikwad", "60 Bowl"));

    }

    private void loadFastestFifties() {
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Ishan Kishan", "16 Bowl"));
        records.add(new DorteTec_Records_Previews_M("02", "Kieron Pollard", "17 Bowl"));
        records.add(new DorteTec_Records_Previews_M("03", "Prithvi Shaw", "18 Bowl"));
        records.add(new DorteTec_Records_Previews_M("04", "Yashasvi Jaiswal", "19 Bowl"));
        records.add(new DorteTec_Records_Previews_M("05", "Ambati Rayudu", "20 Bowl"));
        records.add(new DorteTec_Records_Previews_M("06", "Deepak Hooda", "20 Bowl"));
        records.add(new DorteTec_Records_Previews_M("07", "Andre Russell", "21 Bowl"));
        records.add(new DorteTec_Records_Previews_M("08", "Pat Cummins", "23 Bowl"));
        records.add(new DorteTec_Records_Previews_M("09", "Shimron Hetmyer", "23 Bowl"));
        records.add(new DorteTec_Records_Previews_M("10", "Suryakumar Yadav", "24 Bowl"));

    }

    private void loadHighestScores() {
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Jos Buttler", "124"));
        records.add(new DorteTec_Records_Previews_M("02", "Sanju Samson", "119"));
        records.add(new DorteTec_Records_Previews_M("03", "Ruturaj Gaikwad", "101*"));
        records.add(new DorteTec_Records_Previews_M("04", "Devdutt Padikkal", "101*"));
        records.add(new DorteTec_Records_Previews_M("05", "Mayank Agarwal", "99*"));
        records.add(new DorteTec_Records_Previews_M("06", "KL Rahul", "98*"));
        records.add(new DorteTec_Records_Previews_M("07", "Faf du Plessis", "95*"));
        records.add(new DorteTec_Records_Previews_M("08", "Shikhar Dhawan", "92*"));
        records.add(new DorteTec_Records_Previews_M("09", "Kieron Pollard", "87*"));
        records.add(new DorteTec_Records_Previews_M("10", "Ishan Kishan", "84"));
    }

    /**
     * Four rows, so the table shows four entries.
     */
    private void loadMostCenturies() {
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Jos Buttler", "1"));
        records.add(new DorteTec_Records_Previews_M("02", "Sanju Samson", "1"));
        records.add(new DorteTec_Records_Previews_M("03", "Devdutt Padikkal", "1"));
        records.add(new DorteTec_Records_Previews_M("04", "Ruturaj Gaikwad", "1"));
    }

    private void loadMostFifties() {
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Du Plesis", "6"));
        records.add(new DorteTec_Records_Previews_M("02", "KL Rahul", "6"));
        records.add(new DorteTec_Records_Previews_M("03", "Glenn Maxwell", "6"));
        records.add(new DorteTec_Records_Previews_M("04", "Glenn Maxwell", "4"));
        records.add(new DorteTec_Records_Previews_M("05", "Prithvi Shaw", "4"));
        records.add(new DorteTec_Records_Previews_M("06", "Mayank Agarwal", "4"));
        records.add(new DorteTec_Records_Previews_M("07", "Venkatesh Iyer", "4"));
        records.add(new DorteTec_Records_Previews_M("08", "Shikhar Dhawan", "3"));
        records.add(new DorteTec_Records_Previews_M("09", "Shubman Gill", "3"));
        records.add(new DorteTec_Records_Previews_M("10", "Rishabh Pant", "3"));
    }

    private void loadMostRuns() {
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Ruturaj Gaikwad", "635 Run"));
        records.add(new DorteTec_Records_Previews_M("02", "Faf du Plessis", "633 Run"));
        records.add(new DorteTec_Records_Previews_M("03", "KL Rahul", "626 Run"));
        records.add(new DorteTec_Records_Previews_M("04", "Shikhar Dhawan ", "587 Run"));
        records.add(new DorteTec_Records_Previews_M("05", "Glenn Maxwell", "513 Run"));
        records.add(new DorteTec_Records_Previews_M("06", "Sanju Samson ", "484 Run"));
        records.add(new DorteTec_Records_Previews_M("07", "Prithvi Shaw", "479 Run"));
        records.add(new DorteTec_Records_Previews_M("08", "Shubman Gill", "478 Run"));
        records.add(new DorteTec_Records_Previews_M("09", "Mayank Agarwal", "441 Run"));
        records.add(new DorteTec_Records_Previews_M("10", "Rishabh Pant", "419 Run"));
    }

    private void loadMostSixes() {
        this.records.clear();
        // Team codes are part of the name string and are shown exactly as written, because the row
        // binds the name text unchanged.
        records.add(new DorteTec_Records_Previews_M("01", "KL Rahul (PBKS)", "30"));
        records.add(new DorteTec_Records_Previews_M("02", "R Gaikwad (SRH)", "23"));
        records.add(new DorteTec_Records_Previews_M("03", "F du plessis (CSK)", "23"));
        records.add(new DorteTec_Records_Previews_M("04", "G Maxwell (RCB)", "21"));
        records.add(new DorteTec_Records_Previews_M("05", "Moeen Ali (CSK)", "19"));
        records.add(new DorteTec_Records_Previews_M("06", "M Agarwal (PBKS)", "18"));
        records.add(new DorteTec_Records_Previews_M("07", "Prithvi Shaw (DC)", "18"));
        records.add(new DorteTec_Records_Previews_M("08", "A Rayudu (CSK)", "17"));
        records.add(new DorteTec_Records_Previews_M("09", "S Samson (RR)", "17"));
        records.add(new DorteTec_Records_Previews_M("10", "N Rana (KKR)", "17"));
    }

    private void loadMostWickets() {
        this.records.clear();
        records.add(new DorteTec_Records_Previews_M("01", "Harshal Patel", "32 Wkt"));
        records.add(new DorteTec_Records_Previews_M("02", "Avesh Khan", "24 Wkt"));
        records.add(new DorteTec_Records_Previews_M("03", "Jasprit Bumrah", "21 Wkt"));
        records.add(new DorteTec_Records_Previews_M("04", "Shardul Thakur", "21 Wkt"));
        records.add(new DorteTec_Records_Previews_M("05", "Mohammad Shami", "19 Wkt"));
        records.add(new DorteTec_Records_Previews_M("06", "Varun Chakaravarthy", "18 Wkt"));
        records.add(new DorteTec_Records_Previews_M("07", "Rashid Khan", "18 Wkt"));
        records.add(new DorteTec_Records_Previews_M("08", "Yuzvendra Chahal", "18 Wkt"));
        records.add(new DorteTec_Records_Previews_M("09", "Arshdeep Singh", "18 Wkt"));
        records.add(new DorteTec_Records_Previews_M("10", "Sunil Narine", "16 Wkt"));
    }

    /**
     * Order matters here. The content view must be set before binding, binding must happen before
     * ivBack is used, and the list must be loaded before the adapter is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_activity_record_preview);
        // Without this call ivBack and rvList stay null, and the next line would throw.
        ButterKnife.bind(this);
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Places a native ad into native_frame, using the ad unit held in AppConfig.
        NativeAdHelper.loadNativeAd(this, findViewById(R.id.native_frame), AppConfig.googleNative1);
        // The record title passed in by the caller picks which table is shown
        String rec = getIntent().getExtras().getString("record");
        // Matching ignores case, so "most run" selects the same table as "Most Run", but spelling
        // and spacing must match exactly. A missing extra leaves rec null, and calling
        // equalsIgnoreCase on null throws.
        if (rec.equalsIgnoreCase("Best Bowling Inn.")) {
            loadBestBowling();
        } else if (rec.equalsIgnoreCase("Best Bowling Economy")) {
            loadEconomyRates();
        } else if (rec.equalsIgnoreCase("Most Wickets")) {
            loadMostWickets();
        } else if (rec.equalsIgnoreCase("Fastest Centuries")) {
            loadFastestCenturies();
        } else if (rec.equalsIgnoreCase("Most Centuries")) {
            loadMostCenturies();
        } else if (rec.equalsIgnoreCase("Most Fifties")) {
            loadMostFifties();
        } else if (rec.equalsIgnoreCase("Best Batting Strike Rate")) {
            loadStrikeRates();
        } else if (rec.equalsIgnoreCase("Highest Scores")) {
            loadHighestScores();
        } else if (rec.equalsIgnoreCase("Most Sixes")) {
            loadMostSixes();
        } else if (rec.equalsIgnoreCase("Most Run")) {
            loadMostRuns();
        } else if (rec.equalsIgnoreCase("Fastest Fifties")) {
            loadFastestFifties();
        }
        // The adapter wraps the list as it stands after the chosen loader has run.
        this.adapter = new RecordRowAdapter(this.records);
        // A LinearLayoutManager lays the rows out in a single vertical scrolling list.
        this.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.rvList.setItemAnimator(new DefaultItemAnimator());
        this.rvList.setAdapter(this.adapter);
    }

    /**
     * Static, so it holds no reference to the activity. Everything it displays comes from the list
     * passed to its constructor.
     */
    public static class RecordRowAdapter extends RecyclerView.Adapter<RecordRowAdapter.RowViewHolder> {
        private ArrayList<DorteTec_Records_Previews_M> records;

        /**
         * Finds the three TextViews once per inflated row, so binding a recycled row only sets
         * text and does not search the view tree again.
         */
        public class RowViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            TextView posView;
            TextView scoreView;

            public RowViewHolder(View itemView) {
                super(itemView);
                this.scoreView = itemView.findViewById(R.id.ivScore);
                this.nameView = itemView.findViewById(R.id.ivName);
                this.posView = itemView.findViewById(R.id.ivPos);
            }
        }

        /**
         * Stores the caller's list itself, so later changes to that list show up through
         * getItemCount and onBindViewHolder.
         */
        public RecordRowAdapter(ArrayList<DorteTec_Records_Previews_M> records) {
            this.records = records;
        }

        @Override
        public int getItemCount() {
            // This decides how many rows exist; for example, the three-entry centuries table
            // yields 3.
            return this.records.size();
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, int position) {
            // RecyclerView passes a position from 0 to getItemCount() - 1, so get cannot go out of
            // range here.
            DorteTec_Records_Previews_M record = this.records.get(position);
            holder.nameView.setText(record.getTopPlayerName());
            holder.scoreView.setText(record.getTopRecords());
            holder.posView.setText(record.getPos());
        }

        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to itself; attaching it
            // here as well would give it two parents.
            return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dortetec_preview_list_row, parent, false));
        }
    }
}
