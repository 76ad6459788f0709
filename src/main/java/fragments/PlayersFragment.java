/*
 * Shows a player list from the caller: onCreateView prepares the list, and showPlayers attaches a
 * PlayersAdapter built with the player image URL.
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
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;

import java.util.ArrayList;

import app.cricket.ui.PlayersAdapter;

public class PlayersFragment extends BaseFragment {

    private RecyclerView playersRecycler;

    /**
     * playersRecycler is assigned in onCreateView, so this works only after the view exists. Each
     * call sets a new adapter in place of the last.
     */
    public void showPlayers(ArrayList<DorteTec_All_Players.Playerslist> playersList){

        PlayersAdapter playerAdapter = new PlayersAdapter(getActivity(), playersList, getPlayerImageUrl());
        playersRecycler.setAdapter(playerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dortetec_crick_fragment_team, container, false);

        playersRecycler = (RecyclerView)v.findViewById(R.id.recyclerTeamA);
        // The layout manager gets the application context, not the activity.
        playersRecycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        playersRecycler.setItemAnimator(new DefaultItemAnimator());

        return v;
    }
}
