package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_ResultModel_Match;

/**
 * One match of a series, with the fields of a result row. Matchtime holds the date and the time.
 */
public class DorteTec_SeriesMatchModel extends DorteTec_ResultModel_Match.AllMatch {
}
