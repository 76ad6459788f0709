/*
 * Gson reads a response holding a list under the "AllMatch" key into a list of finished-match
 * rows. Each row inherits every upcoming-match field by extending that class and adds its own id
 * and match type.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_UpcomingMatches;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of finished matches.
 */
public class DorteTec_ResultModel_Match {

    /**
     * If the key is missing from the JSON, Gson leaves this field null, so a caller of getAllMatch
     * must check for null before looping.
     */
    @SerializedName("AllMatch")
    @Expose
    private ArrayList<AllMatch> AllMatch;

    public ArrayList<AllMatch> getAllMatch() {
        return AllMatch;
    }

    /**
     * One finished match: an upcoming match's fields with its id and type.
     */
    public static class AllMatch extends DorteTec_UpcomingMatches.AllMatch {
        @SerializedName("MatchId")
        @Expose
        private String MatchId;
        @SerializedName("Matchtype")
        @Expose
        private String Matchtype;

        public String getMatchId() {
            return MatchId;
        }

        public String getMatchtype() {
            return Matchtype;
        }
    }
}
