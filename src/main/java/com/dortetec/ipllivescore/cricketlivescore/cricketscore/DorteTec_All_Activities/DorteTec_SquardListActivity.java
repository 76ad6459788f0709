/*
 * Shows five players of the IPL team chosen by the "Team" intent extra, numbered and each with a
 * role, in the shared list. loadRows matches the extra against fixed team keys and passes name and
 * role pairs to players. players turns each pair into a numbered row through the base row method.
 * The base onCreate calls bindViews, then loadRows, then sets the adapter, so the rows are
 * complete before the list first reads them.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import butterknife.ButterKnife;

/**
 * Key players of the IPL team named by the "Team" extra (Mi, Csk, Kkr, Srh, Rcb, Dc, Kxip, RR),
 * each with a role.
 */
public class DorteTec_SquardListActivity extends DorteTec_ListActivity {

    @Override
    void bindViews() {
        // Binds ivBack and rvList through ButterKnife instead of the base lookup. The base
        // onCreate needs both right after this call.
        ButterKnife.bind(this);
    }

    @Override
    void loadRows() {
        // Keys match exactly and by case, so "MI" or "rr" match nothing. A value with no case
        // leaves rows empty, and the list shows nothing.
        switch (getIntent().getStringExtra("Team")) {
            case "Mi":
                players("Rohit Sharma", "Batsman", "Suryakumar Yadav", "Batsman", "Quinton de Kock", "Wicket-keeper",
                        "Kieron Pollard", "All-rounder", "Jasprit Bumrah", "Bowler");
                break;
            case "Csk":
                players("MS Dhoni", "Wicket-keeper", "Ruturaj Gaikwad", "Batsman", "Faf du Plessis", "Batsman",
                        "Ravindra Jadeja", "All-rounder", "Deepak Chahar", "Bowler");
                break;
            case "Kkr":
                players("Eoin Morgan", "Batsman", "Shubman Gill", "Batsman", "Dinesh Karthik", "Wicket-keeper",
                        "Andre Russell", "All-rounder", "Varun Chakaravarthy", "Bowler");
                break;
            case "Srh":
                players("Kane Williamson", "Batsman", "David Warner", "Batsman", "Jonny Bairstow", "Wicket-keeper",
                        "Rashid Khan", "Bowler", "Bhuvneshwar Kumar", "Bowler");
                break;
            case "Rcb":
                players("Virat Kohli", "Batsman", "AB de Villiers", "Wicket-keeper", "Glenn Maxwell", "All-rounder",
                        "Harshal Patel", "Bowler", "Yuzvendra Chahal", "Bowler");
                break;
            case "Dc":
                players("Rishabh Pant", "Wicket-keeper", "Shikhar Dhawan", "Batsman", "Prithvi Shaw", "Batsman",
                        "Axar Patel", "All-rounder", "Kagiso Rabada", "Bowler");
                break;
            case "Kxip":
                players("KL Rahul", "Wicket-keeper", "Mayank Agarwal", "Batsman", "Chris Gayle", "Batsman",
                        "Mohammed Shami", "Bowler", "Arshdeep Singh", "Bowler");
                break;
            case "RR":
                players("Sanju Samson", "Wicket-keeper", "Jos Buttler", "Batsman", "Ben Stokes", "All-rounder",
                        "Chris Morris", "All-rounder", "Mustafizur Rahman", "Bowler");
                break;
        }
    }

    /**
     * Numbers the players from 01 in the order given; each name is followed by its role.
     */
    private void players(String... namesAndRoles) {
        // Steps two at a time, so the arguments must come as name, role pairs in an even count.
        // Example: with ten arguments the last pair starts at i = 8, which is numbered 8 / 2 + 1 =
        // 5.
        for (int i = 0; i < namesAndRoles.length; i += 2) {
            // %02d pads to two digits, so the fifth pair shows as "05", matching the hand-written
            // "01" style of the other lists.
            row(String.format("%02d", i / 2 + 1), namesAndRoles[i], namesAndRoles[i + 1]);
        }
    }
}
