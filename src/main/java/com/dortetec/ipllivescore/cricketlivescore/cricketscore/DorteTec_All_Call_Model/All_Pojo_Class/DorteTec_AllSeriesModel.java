/*
 * Holds one series as Gson reads it, each field filled from the JSON key named in its annotation.
 * Every value stays a string, including the dates.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One series. The dates are dd-MM-yyyy.
 */
public class DorteTec_AllSeriesModel {

    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    @SerializedName("seriesname")
    @Expose
    private String seriesname;
    /**
     * Start and end dates are dd-MM-yyyy text. Any comparison or arithmetic on them needs parsing
     * first, because string order on this layout does not follow the calendar.
     */
    @SerializedName("startdate")
    @Expose
    private String startdate;
    @SerializedName("enddate")
    @Expose
    private String enddate;

    public String getSeriesid() {
        return seriesid;
    }

    public String getSeriesname() {
        return seriesname;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }
}
