package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

/**
 * T20 World Cup history: each edition with its winner and runner-up.
 */
public class DorteTec_W_HistoryActivity extends DorteTec_ListActivity {

    @Override
    void loadRows() {
        row("2007", "India", "Pakistan");
        row("2009", "Pakistan", "Sri Lanka");
        row("2010", "England", "Australia");
        row("2012", "West Indies", "Sri Lanka");
        row("2014", "Sri Lanka", "India");
        row("2016", "West Indies", "England");
        row("2021", "Australia", "New Zealand");
    }
}
