package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

/**
 * One row of a local table: its position (or season), a name and a value, all display strings.
 */
public class DorteTec_Records_Previews_M {

    private String pos;
    private String topPlayerName;
    private String topRecords;

    public DorteTec_Records_Previews_M(String pos, String topPlayerName, String topRecords) {
        this.pos = pos;
        this.topPlayerName = topPlayerName;
        this.topRecords = topRecords;
    }

    public String getPos() {
        return pos;
    }

    public String getTopPlayerName() {
        return topPlayerName;
    }

    public String getTopRecords() {
        return topRecords;
    }
}
