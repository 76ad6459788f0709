/*
 * Holds one match's stats as Gson reads them: a success flag and a list of Entry. Each entry names
 * the match and carries fixed slots for three stats, each a name paired with an HTML description.
 * Because the slots are fields rather than a list, a fourth stat needs new fields.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The stats of one match: success and its entries.
 */
public class DorteTec_MatchStatsModel {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Maps the JSON key "matchst" to the entries. It is null when the key is absent.
     */
    @SerializedName("matchst")
    @Expose
    private ArrayList<Entry> matchst;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<Entry> getMatchst() {
        return matchst;
    }

    /**
     * The match name and up to three named stats, each described in HTML.
     */
    public static class Entry {
        @SerializedName("matchname")
        @Expose
        private String matchname;
        /**
         * Each stat name goes with the description of the same number. A stat left out of the JSON
         * comes back as null in both fields, which is how an entry with fewer than three stats
         * shows.
         */
        @SerializedName("stat1name")
        @Expose
        private String stat1name;
        /**
         * The description is HTML, so it must be rendered as HTML rather than set as plain text
         * for its tags to appear as formatting.
         */
        @SerializedName("stat1descr")
        @Expose
        private String stat1descr;
        @SerializedName("stat2name")
        @Expose
        private String stat2name;
        @SerializedName("stat2descr")
        @Expose
        private String stat2descr;
        @SerializedName("stat3name")
        @Expose
        private String stat3name;
        @SerializedName("stat3descr")
        @Expose
        private String stat3descr;

        public String getMatchname() {
            return matchname;
        }

        public String getStat1name() {
            return stat1name;
        }

        public String getStat1descr() {
            return stat1descr;
        }

        public String getStat2name() {
            return stat2name;
        }

        public String getStat2descr() {
            return stat2descr;
        }

        public String getStat3name() {
            return stat3name;
        }

        public String getStat3descr() {
            return stat3descr;
        }
    }
}
