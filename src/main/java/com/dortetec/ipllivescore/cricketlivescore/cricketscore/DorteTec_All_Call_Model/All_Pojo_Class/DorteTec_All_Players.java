/*
 * Holds one match's batting cards as Gson reads them: a success flag and a flat list with one
 * Playerslist per batsman per innings. The list is not grouped, so a reader splits it by team or
 * innings using TeamSide and Inning on each entry. The numeric fields are boxed Integers, so a key
 * missing from the JSON gives null rather than zero.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The batting cards of one match: success and one Playerslist per batsman and innings.
 */
public class DorteTec_All_Players {

    /**
     * A boxed Boolean that is null when the key is absent. Unboxing it without a null check
     * throws.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("playerslist")
    @Expose
    private ArrayList<Playerslist> playerslist;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<Playerslist> getPlayerslist() {
        return playerslist;
    }

    /**
     * One batsman in one innings. TeamSide is "Team A" or "Team B"; Isnotout is 1 for a
     * batsman not out.
     */
    public static class Playerslist {
        /**
         * Sides are told apart only by the text "Team A" or "Team B"; TeamName carries the display
         * name.
         */
        @SerializedName("TeamSide")
        @Expose
        private String TeamSide;
        @SerializedName("TeamName")
        @Expose
        private String TeamName;
        /**
         * Unlike the per-batsman counts, TeamRuns is text, so it is shown as sent rather than
         * added up.
         */
        @SerializedName("TeamRuns")
        @Expose
        private String TeamRuns;
        @SerializedName("Inning")
        @Expose
        private Integer Inning;
        /**
         * 1 marks a not-out batsman. Because the field is an Integer, compare it with equals or
         * unbox it only after a null check.
         */
        @SerializedName("Isnotout")
        @Expose
        private Integer Isnotout;
        @SerializedName("Runs")
        @Expose
        private Integer Runs;
        @SerializedName("Balls")
        @Expose
        private Integer Balls;
        @SerializedName("Four")
        @Expose
        private Integer Four;
        @SerializedName("Six")
        @Expose
        private Integer Six;
        @SerializedName("PlayerName")
        @Expose
        private String PlayerName;
        @SerializedName("Outby")
        @Expose
        private String Outby;
        @SerializedName("PlayerImage")
        @Expose
        private String PlayerImage;

        public String getTeamSide() {
            return TeamSide;
        }

        public String getTeamName() {
            return TeamName;
        }

        public String getTeamRuns() {
            return TeamRuns;
        }

        public Integer getInning() {
            return Inning;
        }

        public Integer getIsnotout() {
            return Isnotout;
        }

        public Integer getRuns() {
            return Runs;
        }

        public Integer getBalls() {
            return Balls;
        }

        public Integer getFour() {
            return Four;
        }

        public Integer getSix() {
            return Six;
        }

        public String getPlayerName() {
            return PlayerName;
        }

        public String getOutby() {
            return Outby;
        }

        public String getPlayerImage() {
            return PlayerImage;
        }
    }
}
