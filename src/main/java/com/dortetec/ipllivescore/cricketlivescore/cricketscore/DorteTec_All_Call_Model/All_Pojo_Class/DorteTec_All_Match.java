/*
 * Holds one match of the live list as Gson reads it. It adds the match id, title, result, teams,
 * logos, time, date and type to the jsondata and jsonruns text it inherits from
 * DorteTec_Live_Match. Every field is a string as received, and a key missing from the JSON leaves
 * its field null.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One match of the live list, with its live line (jsondata is "" for a match with none).
 * matchdate is dd-MM-yyyy.
 */
public class DorteTec_All_Match extends DorteTec_Live_Match {

    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("matchtime")
    @Expose
    private String matchtime;
    @SerializedName("teama")
    @Expose
    private String teama;
    @SerializedName("teamb")
    @Expose
    private String teamb;
    /**
     * The logo fields hold whatever text the server sends for each team. Nothing in this class
     * builds or checks a URL from them.
     */
    @SerializedName("teamaimage")
    @Expose
    private String teamaimage;
    @SerializedName("teambimage")
    @Expose
    private String teambimage;
    /**
     * The date is kept as dd-MM-yyyy text, separate from matchtime, and must be parsed before
     * sorting by date.
     */
    @SerializedName("matchdate")
    @Expose
    private String matchdate;
    @SerializedName("matchtype")
    @Expose
    private String matchtype;

    public String getMatchid() {
        return matchid;
    }

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public String getTeama() {
        return teama;
    }

    public String getTeamb() {
        return teamb;
    }

    public String getTeamaimage() {
        return teamaimage;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public String getMatchtype() {
        return matchtype;
    }
}
