package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The jsondata text of a match: one live-line object under the key "jsondata".
 */
public class DorteTec_JsonData_Main {

    @SerializedName("jsondata")
    @Expose
    private DorteTec_My_Jason_Data jsondata;

    public DorteTec_My_Jason_Data getJsondata() {
        return jsondata;
    }
}
