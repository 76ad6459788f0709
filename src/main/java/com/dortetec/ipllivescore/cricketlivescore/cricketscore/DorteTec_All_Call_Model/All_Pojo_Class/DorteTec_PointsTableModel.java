/*
 * Holds one series' points table as Gson reads it: one Pointsst per team, in the order the JSON
 * lists them. The counts are boxed Integers and the net run rate is text.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The points table of one series, one Pointsst per team.
 */
public class DorteTec_PointsTableModel {

    /**
     * Null when the key is absent, so a caller checks it before iterating.
     */
    @SerializedName("pointsst")
    @Expose
    private ArrayList<Pointsst> pointsst;

    public ArrayList<Pointsst> getPointsst() {
        return pointsst;
    }

    /**
     * One team's row: points, won, lost, no result, matches played and net run rate.
     */
    public static class Pointsst {
        @SerializedName("TeamName")
        @Expose
        private String TeamName;
        /**
         * The counts stay boxed, so a missing value is null rather than zero.
         */
        @SerializedName("Pts")
        @Expose
        private Integer Pts;
        @SerializedName("Won")
        @Expose
        private Integer Won;
        @SerializedName("Lost")
        @Expose
        private Integer Lost;
        @SerializedName("NR")
        @Expose
        private Integer NR;
        @SerializedName("Matches")
        @Expose
        private Integer Matches;
        /**
         * NRR is text, so a sign and decimals such as "+0.587" are shown as sent. Sorting by it
         * needs parsing first.
         */
        @SerializedName("NRR")
        @Expose
        private String NRR;

        public String getTeamName() {
            return TeamName;
        }

        public Integer getPts() {
            return Pts;
        }

        public Integer getWon() {
            return Won;
        }

        public Integer getLost() {
            return Lost;
        }

        public Integer getNR() {
            return NR;
        }

        public Integer getMatches() {
            return Matches;
        }

        public String getNRR() {
            return NRR;
        }
    }
}
