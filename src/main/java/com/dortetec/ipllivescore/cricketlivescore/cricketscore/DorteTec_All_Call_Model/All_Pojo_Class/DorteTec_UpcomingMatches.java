/*
 * Holds the upcoming-match list as Gson reads it: a success flag and one AllMatch per match.
 * Unlike the other match models, AllMatch also has setters, so code can build or change an entry
 * after parsing. Each field maps from the capitalised JSON key in its annotation, and missing keys
 * leave nulls.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Upcoming matches: success and one AllMatch per match.
 */
public class DorteTec_UpcomingMatches {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The field shares its name with the nested class. The annotation still ties it to the JSON
     * key "AllMatch", so renaming the field does not change the key it is read from.
     */
    @SerializedName("AllMatch")
    @Expose
    private ArrayList<AllMatch> AllMatch;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<AllMatch> getAllMatch() {
        return AllMatch;
    }

    /**
     * One upcoming match. Matchtime holds the date and the time.
     */
    public static class AllMatch {
        @SerializedName("Title")
        @Expose
        private String Title;
        /**
         * Date and time arrive in one string, so showing them apart means splitting or parsing
         * this text.
         */
        @SerializedName("Matchtime")
        @Expose
        private String Matchtime;
        @SerializedName("Venue")
        @Expose
        private String Venue;
        @SerializedName("Result")
        @Expose
        private String Result;
        @SerializedName("TeamA")
        @Expose
        private String TeamA;
        @SerializedName("TeamB")
        @Expose
        private String TeamB;
        @SerializedName("TeamAImage")
        @Expose
        private String TeamAImage;
        @SerializedName("TeamBImage")
        @Expose
        private String TeamBImage;
        /**
         * ImageUrl sits beside the two team images. Each getter returns only its own field, and
         * nothing combines them.
         */
        @SerializedName("ImageUrl")
        @Expose
        private String ImageUrl;

        public String getTitle() {
            return Title;
        }

        public String getMatchtime() {
            return Matchtime;
        }

        public String getVenue() {
            return Venue;
        }

        public String getResult() {
            return Result;
        }

        public String getTeamA() {
            return TeamA;
        }

        public String getTeamB() {
            return TeamB;
        }

        public String getTeamAImage() {
            return TeamAImage;
        }

        public String getTeamBImage() {
            return TeamBImage;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        /**
         * The setters store the value as given, with no checks, so a null or empty string passes
         * straight through to whatever displays it.
         */
        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setMatchtime(String Matchtime) {
            this.Matchtime = Matchtime;
        }

        public void setVenue(String Venue) {
            this.Venue = Venue;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public void setTeamA(String TeamA) {
            this.TeamA = TeamA;
        }

        public void setTeamB(String TeamB) {
            this.TeamB = TeamB;
        }

        public void setTeamAImage(String TeamAImage) {
            this.TeamAImage = TeamAImage;
        }

        public void setTeamBImage(String TeamBImage) {
            this.TeamBImage = TeamBImage;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }
    }
}
