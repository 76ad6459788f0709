package app.cricket.ui;

import android.app.Activity;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_ResultModel_Match;

import java.util.ArrayList;

/**
 * The matches of one series. Its rows (DorteTec_SeriesMatchModel) are result rows, shown as
 * MatchesAdapter shows them; team logos load from each row's own image URL.
 */
public class MatchAdapter extends MatchesAdapter {

    @SuppressWarnings("unchecked")
    public MatchAdapter(Activity activity, ArrayList<Object> matches, String imageBaseUrl) {
        super(activity, (ArrayList<DorteTec_ResultModel_Match.AllMatch>) (ArrayList<?>) matches);
    }
}
