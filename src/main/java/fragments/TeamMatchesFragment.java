/*
 * onCreateView prepares a vertical list, and showMatches later fills it through a
 * MatchOddsAdapter.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_Model_OddMatch;

import java.util.ArrayList;

import app.cricket.ui.MatchOddsAdapter;

/**
 * Shows a list of DorteTec_Model_OddMatch.Matchst rows.
 */
public class TeamMatchesFragment extends BaseFragment {

    private RecyclerView teamRecycler;

    /**
     * teamRecycler is set in onCreateView, so this must come after it. Each call sets a new
     * adapter over the old one.
     */
    public void showMatches(ArrayList<DorteTec_Model_OddMatch.Matchst> matches){
        MatchOddsAdapter teamAdapter = new MatchOddsAdapter(getActivity(), matches);
        teamRecycler.setAdapter(teamAdapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dortetec_crick_fragment_team, container, false);

        teamRecycler = (RecyclerView)v.findViewById(R.id.recyclerTeamA);
        // Unlike the player lists, this one uses the activity itself as the layout manager's
        // context.
        teamRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        teamRecycler.setItemAnimator(new DefaultItemAnimator());

        return v;

    }
}
