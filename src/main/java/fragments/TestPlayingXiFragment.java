/*
 * Builds a test-match scorecard in an ExpandablePlaceHolderView from one players request for the
 * home activity's match id. Each reply sorts players into four lists by side and innings, and
 * keeps one player per side-innings key as that innings' header. It then walks those keys, adding
 * a PlayerDetailView header followed by the matching list in reverse as PlayerStatsView rows. The
 * request is sent once per view creation, with no refresh indicator and no pull-to-refresh.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import constants.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.cricket.ui.PlayerDetailView;
import app.cricket.ui.PlayerStatsView;

public class TestPlayingXiFragment extends BaseFragment {

    public Context context;
    public ArrayList<DorteTec_All_Players.Playerslist> allPlayers;
    /**
     * Keyed by side, then "-", then the innings number, e.g. "Team A-1"; a later player with the
     * same key replaces the earlier one.
     */
    public HashMap<String, DorteTec_All_Players.Playerslist> playersByKey;

    public ArrayList<DorteTec_All_Players.Playerslist> teamAFirstInnings;
    public ArrayList<DorteTec_All_Players.Playerslist> teamASecondInnings;
    public ArrayList<DorteTec_All_Players.Playerslist> teamBFirstInnings;
    public ArrayList<DorteTec_All_Players.Playerslist> teamBSecondInnings;


    public ExpandablePlaceHolderView playerList;

    private void setupViews(View root) {
        context = getActivity();
        playerList = (ExpandablePlaceHolderView) root.findViewById(R.id.expandableView);
        loadPlayers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        final View root = inflater.inflate(R.layout.dortetec_crick_test_playing_xi, container, false);
        DorteTec_MyApplication.getInstance().getAppPreferences();
        setupViews(root);
        return root;
    }

    public void loadPlayers() {

        // Skipped entirely when the fragment is detached; without network only a toast is shown.
        if (getActivity() != null) {
            if (this.isNetworkAvailable()) {

                HashMap mapParams = new HashMap<>();
                mapParams.put("MatchId", "" + DorteTec_CrickHomeActivity.matchId);
                Call<DorteTec_All_Players> call = createApi(getBaseUrl()).getAllPlayers(mapParams);
                call.enqueue(new Callback<DorteTec_All_Players>() {
                    @Override
                    public void onFailure(Call<DorteTec_All_Players> call, Throwable t) {
                        // A failed call shows only a toast; nothing is drawn.
                        showToast(context, getString(R.string.inter_conn_weak));
                    }


                    @Override
                    public void onResponse(Call<DorteTec_All_Players> call, Response<DorteTec_All_Players> response) {

                        // The body is checked for null here, so a non-2xx reply gets the API error
                        // toast rather than an exception.
                        if (response.body() != null && response.body().getSuccess()) {

                            // All collections are rebuilt for each reply, so only this reply's
                            // players are grouped.
                            allPlayers = new ArrayList<>();
                            playersByKey = new HashMap<>();
                            teamAFirstInnings = new ArrayList<>();
                            teamASecondInnings = new ArrayList<>();
                            teamBFirstInnings = new ArrayList<>();
                            teamBSecondInnings = new ArrayList<>();

                            if (response.body().getPlayerslist().size() > 0) {
                                for (int j = 0; j < response.body().getPlayerslist().size(); j++) {

                                    allPlayers.add(response.body().getPlayerslist().get(j));

                                    if (response.body().getPlayerslist().get(j).getTeamSide().equalsIgnoreCase("Team A")) {
                                        // Any innings value other than 1 counts as second innings,
                                        // so 2 and 3 both go to the second list.
                                        if (response.body().getPlayerslist().get(j).getInning() == 1) {
                                            teamAFirstInnings.add(response.body().getPlayerslist().get(j));
                                        } else {
                                            teamASecondInnings.add(response.body().getPlayerslist().get(j));
                                        }
                                    } else if (response.body().getPlayerslist().get(j).getTeamSide().equalsIgnoreCase("Team B")) {
                                        if (response.body().getPlayerslist().get(j).getInning() == 1) {
                                            teamBFirstInnings.add(response.body().getPlayerslist().get(j));
                                        } else {
                                            teamBSecondInnings.add(response.body().getPlayerslist().get(j));
                                        }
                                    }
                                    // One entry per "side-inning" key, used as the header of that innings
                                    playersByKey.put(response.body().getPlayerslist().get(j).getTeamSide() + "-" + response.body().getPlayerslist().get(j).getInning(), response.body().getPlayerslist().get(j));
                                }
                            }


                            // HashMap iteration order is not defined, so the innings blocks need
                            // not appear in side or innings order. Views are appended to
                            // playerList, and nothing here removes any added before.
                            for (Map.Entry<String, DorteTec_All_Players.Playerslist> entry : playersByKey.entrySet()) {

                                // The header shows the player stored for this key, which is the
                                // last player of that side and innings in the reply.
                                playerList.addView(new PlayerDetailView(getContext(), entry.getValue()));
                                // The key splits back into side and innings, so "Team B-2" gives
                                // ["Team B", "2"]. The side is matched ignoring case, but the
                                // innings part must match exactly.
                                String[] keySide = entry.getKey().split("-");
                                // The first-innings branches compare with
                                // AppConstants.FIRST_INNING and the second-innings branches with
                                // the literal "2". A key that matches none of the four branches
                                // gets its header but no stats rows.
                                if (keySide[1].equals(AppConstants.FIRST_INNING) && keySide[0].equalsIgnoreCase("Team A")) {
                                    // reverse changes the field's list in place, so it stays
                                    // reversed afterwards; [p1, p2, p3] is shown as p3, p2, p1.
                                    // Each key occurs once, so each list is reversed at most once
                                    // per reply.
                                    Collections.reverse(teamAFirstInnings);
                                    for (Iterator<DorteTec_All_Players.Playerslist> playerlistIterator = teamAFirstInnings.iterator(); playerlistIterator.hasNext(); ) {
                                        playerList.addView(new PlayerStatsView(getContext(), playerlistIterator.next()));
                                    }
                                } else if (keySide[1].equals(AppConstants.FIRST_INNING) && keySide[0].equalsIgnoreCase("Team B")) {
                                    Collections.reverse(teamBFirstInnings);
                                    for (Iterator<DorteTec_All_Players.Playerslist> playerlistIterator = teamBFirstInnings.iterator(); playerlistIterator.hasNext(); ) {
                                        playerList.addView(new PlayerStatsView(getContext(), playerlistIterator.next()));
                                    }
                                } else if (keySide[1].equals("2") && keySide[0].equalsIgnoreCase("Team A")) {
                                    Collections.reverse(teamASecondInnings);
                                    for (Iterator<DorteTec_All_Players.Playerslist> playerlistIterator = teamASecondInnings.iterator(); playerlistIterator.hasNext(); ) {
                                        playerList.addView(new PlayerStatsView(getContext(), playerlistIterator.next()));
                                    }
                                } else if (keySide[1].equals("2") && keySide[0].equalsIgnoreCase("Team B")) {
                                    Collections.reverse(teamBSecondInnings);
                                    for (Iterator<DorteTec_All_Players.Playerslist> playerlistIterator = teamBSecondInnings.iterator(); playerlistIterator.hasNext(); ) {
                                        playerList.addView(new PlayerStatsView(getContext(), playerlistIterator.next()));
                                    }
                                }
                            }
                        } else {
                            // When the response reports no success or has no body, only the API
                            // error toast is shown and the view is left as it was.
                            showToast(context, getString(R.string.api_error));
                        }
                    }
                });
            } else {
                showToast(context, "No internet! Please try again");
            }
        }
    }
}
