/*
 * Holds one page of a paged JSON list for Gson: totalPage and currentPage give the paging
 * position, and data holds that page's DorteTec_Datum items.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DorteTec_NewsAll {

    /**
     * Integer rather than int, so a missing key stays null, and unboxing it, as in currentPage <
     * totalPage, throws NullPointerException.
     */
    @SerializedName("totalPage")
    @Expose
    private Integer totalPage;
    @SerializedName("currentPage")
    @Expose
    private Integer currentPage;
    /**
     * Stays null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<DorteTec_Datum> data = null;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public ArrayList<DorteTec_Datum> getData() {
        return data;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(ArrayList<DorteTec_Datum> data) {
        this.data = data;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
