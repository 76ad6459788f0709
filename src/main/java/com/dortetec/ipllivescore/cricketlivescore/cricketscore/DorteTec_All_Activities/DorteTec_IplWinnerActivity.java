/*
 * Fills the shared record-preview list with one row per IPL season from 2008 to 2021, using
 * season, winner and runner-up as the row's three columns.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import butterknife.ButterKnife;

/**
 * IPL winners: each season with its winner and runner-up.
 */
public class DorteTec_IplWinnerActivity extends DorteTec_ListActivity {

    @Override
    void bindViews() {
        // Replaces the base findViewById lookup. The base onCreate calls this after setContentView
        // and uses ivBack and rvList right afterwards, so both must be bound here.
        ButterKnife.bind(this);
    }

    @Override
    void loadRows() {
        // Rows appear in the order they are added, since nothing sorts them.
        row("2008", "Rajasthan Royals", "Chennai Super Kings");
        row("2009", "Deccan Chargers", "Royal Challengers Bangalore");
        row("2010", "Chennai Super Kings", "Mumbai Indians");
        row("2011", "Chennai Super Kings", "Royal Challengers Bangalore");
        row("2012", "Kolkata Knight Riders", "Chennai Super Kings");
        row("2013", "Mumbai Indians", "Chennai Super Kings");
        row("2014", "Kolkata Knight Riders", "Kings XI Punjab");
        row("2015", "Mumbai Indians", "Chennai Super Kings");
        row("2016", "Sunrisers Hyderabad", "Royal Challengers Bangalore");
        row("2017", "Mumbai Indians", "Rising Pune Supergiant");
        row("2018", "Chennai Super Kings", "Sunrisers Hyderabad");
        row("2019", "Mumbai Indians", "Chennai Super Kings");
        row("2020", "Mumbai Indians", "Delhi Capitals");
        row("2021", "Chennai Super Kings", "Kolkata Knight Riders");
    }
}
