/*
 * Fills the shared list with sixteen rows, one per team, numbered "01" to "16" in alphabetical
 * order, each with the team's stage and group.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

/**
 * The sixteen teams of the T20 World Cup 2021, each with its group.
 */
public class DorteTec_W_TeamsActivity extends DorteTec_ListActivity {

    @Override
    void loadRows() {
        // The numbers are literal strings, not computed. Inserting a team means renumbering every
        // row after it by hand.
        row("01", "Afghanistan", "Super 12 - Group 2");
        row("02", "Australia", "Super 12 - Group 1");
        row("03", "Bangladesh", "Round 1 - Group B");
        row("04", "England", "Super 12 - Group 1");
        row("05", "India", "Super 12 - Group 2");
        row("06", "Ireland", "Round 1 - Group A");
        row("07", "Namibia", "Round 1 - Group A");
        row("08", "Netherlands", "Round 1 - Group A");
        row("09", "New Zealand", "Super 12 - Group 2");
        row("10", "Oman", "Round 1 - Group B");
        row("11", "Pakistan", "Super 12 - Group 2");
        row("12", "Papua New Guinea", "Round 1 - Group B");
        row("13", "Scotland", "Round 1 - Group B");
        row("14", "South Africa", "Super 12 - Group 1");
        row("15", "Sri Lanka", "Round 1 - Group A");
        row("16", "West Indies", "Super 12 - Group 1");
    }
}
