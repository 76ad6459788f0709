package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The jsonruns text of a match: its rates and sessions under the key "jsonruns".
 */
public class DorteTec_MainJsonRuns {

    @SerializedName("jsonruns")
    @Expose
    private DorteTec_crick_runs jsonruns;

    public DorteTec_crick_runs getJsonruns() {
        return jsonruns;
    }
}
