package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The live line of one match: jsondata and jsonruns are JSON text, parsed again as
 * DorteTec_JsonData_Main and DorteTec_MainJsonRuns.
 */
public class DorteTec_Live_Match {

    @SerializedName("jsondata")
    @Expose
    private String jsondata;
    @SerializedName("jsonruns")
    @Expose
    private String jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
