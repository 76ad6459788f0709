/*
 * Describes odds snapshots of a match for Gson. The outer class holds only the nested Matchst
 * type, and each Matchst is one snapshot with every value kept as a string.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Odds snapshots of a match.
 */
public class DorteTec_Model_OddMatch {

    /**
     * One snapshot: sessions, batting team, match rates, overs, score and its time
     * (subdate, yyyy-MM-dd HH:mm:ss).
     */
    public static class Matchst {
        @SerializedName("sessionA")
        @Expose
        private String sessionA;
        @SerializedName("sessionB")
        @Expose
        private String sessionB;
        @SerializedName("battingteam")
        @Expose
        private String battingteam;
        @SerializedName("mrateA")
        @Expose
        private String mrateA;
        @SerializedName("mrateB")
        @Expose
        private String mrateB;
        /**
         * Every field is text, so rates, overs and score must be parsed before any arithmetic. In
         * cricket "12.3" overs means 12 overs and 3 balls, not a decimal fraction.
         */
        @SerializedName("overs")
        @Expose
        private String overs;
        @SerializedName("score")
        @Expose
        private String score;
        /**
         * subdate is yyyy-MM-dd HH:mm:ss text. Because that layout runs from year down to second
         * with fixed widths, plain string comparison orders snapshots by time.
         */
        @SerializedName("subdate")
        @Expose
        private String subdate;

        public String getSessionA() {
            return sessionA;
        }

        public String getSessionB() {
            return sessionB;
        }

        public String getBattingteam() {
            return battingteam;
        }

        public String getMrateA() {
            return mrateA;
        }

        public String getMrateB() {
            return mrateB;
        }

        public String getOvers() {
            return overs;
        }

        public String getScore() {
            return score;
        }

        public String getSubdate() {
            return subdate;
        }
    }
}
