/*
 * Displays a list of match odds that is handed in from outside, with no fetching of its own.
 * onCreateView binds the RecyclerView, and showMatches later attaches a MatchOddsAdapter for the
 * given matches.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.MatchOddsAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_Model_OddMatch;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;

public class TeamFragment extends BaseFragment {
    private RecyclerView teamRecycler;


    /**
     * Must be called after onCreateView, since teamRecycler is assigned there. Each call replaces
     * any earlier adapter with a new one over the given list.
     */
    public void showMatches(ArrayList<DorteTec_Model_OddMatch.Matchst> matches) {
        MatchOddsAdapter matchOddsAdapter = new MatchOddsAdapter(getActivity(), matches);
        this.teamRecycler.setAdapter(matchOddsAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dortetec_crick_fragment_team, viewGroup, false);
        this.teamRecycler = (RecyclerView) view.findViewById(R.id.recyclerTeamA);
        this.teamRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.teamRecycler.setItemAnimator(new DefaultItemAnimator());
        return view;
    }
}
