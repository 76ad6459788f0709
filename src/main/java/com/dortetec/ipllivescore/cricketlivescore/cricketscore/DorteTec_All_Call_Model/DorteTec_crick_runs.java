/*
 * Gson reads one live match's rates, session figures, favourite and summary into this class, each
 * under the JSON key named in its annotation. Every value is kept as the raw text it arrives as.
 * The class only stores these values and returns them through getters; it parses and checks
 * nothing.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rates, sessions, favourite and summary of a live match, all as text.
 */
public class DorteTec_crick_runs {

    /**
     * A key absent from the JSON leaves its field null, and every value stays a String. A caller
     * must check for null and parse the text before doing any arithmetic with a rate, session or
     * run value.
     */
    @SerializedName("rateA")
    @Expose
    private String rateA;
    @SerializedName("rateB")
    @Expose
    private String rateB;
    @SerializedName("sessionA")
    @Expose
    private String sessionA;
    @SerializedName("sessionB")
    @Expose
    private String sessionB;
    @SerializedName("sessionOver")
    @Expose
    private String sessionOver;
    @SerializedName("fav")
    @Expose
    private String fav;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("runxa")
    @Expose
    private String runxa;
    @SerializedName("runxb")
    @Expose
    private String runxb;

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getFav() {
        return fav;
    }

    public String getSummary() {
        return summary;
    }

    public String getRunxa() {
        return runxa;
    }

    public String getRunxb() {
        return runxb;
    }
}
