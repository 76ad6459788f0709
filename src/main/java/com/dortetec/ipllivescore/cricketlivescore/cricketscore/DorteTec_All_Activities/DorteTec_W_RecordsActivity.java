/*
 * Fills the shared list with T20 World Cup records, one row each holding the record name, its
 * holder and the value as display text.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

/**
 * T20 World Cup records: each record with its holder and value.
 */
public class DorteTec_W_RecordsActivity extends DorteTec_ListActivity {

    @Override
    void loadRows() {
        // The third column is a string, so values such as "6/8" or "12 Bowl" are shown exactly as
        // written.
        row("Most Runs", "Mahela Jayawardene", "1016");
        row("Most Wickets", "Shakib Al Hasan", "41");
        row("Highest Score", "Brendon McCullum", "123");
        row("Best Bowling", "Ajantha Mendis", "6/8");
        row("Most Sixes", "Chris Gayle", "63");
        row("Fastest Fifty", "Yuvraj Singh", "12 Bowl");
        row("Highest Total", "Sri Lanka", "260/6");
    }
}
