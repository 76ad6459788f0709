/*
 * Shows a paged list of finished matches fetched from the server ten at a time, with each swipe on
 * the refresh layout asking for the next ten. onCreateView inflates the layout, initViews sets up
 * the list and the refresh layout, and then loadMatches requests rows 1 to 10. Each non-empty 200
 * response is appended to the shared matches list, its bounds are stored in startIndex and
 * endIndex, the adapter is rebuilt over the whole list, and the view scrolls to the first new row.
 * Tapping a row reads that row back from the same matches list and opens the match screen with its
 * id, title and type.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.ui.MatchesAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities.DorteTec_CrickHomeActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_ResultModel_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.RecyclerTouchListener;

public class MatchResultFragment extends BaseFragment {

    /**
     * Collects every match received so far, across all pages, in arrival order. The click handler
     * indexes this list by adapter position, which lines up only because the adapter is always
     * built over this same list.
     */
    public ArrayList<DorteTec_ResultModel_Match.AllMatch> matches;
    private View rootView;
    public SwipyRefreshLayout swipeRefreshLayout;
    /**
     * Holds the bounds of the last page that arrived with data. Only the success branch of
     * loadMatches writes them, and onSwipeRefresh reads them to work out the next range.
     */
    public int startIndex, endIndex;
    public RecyclerView recyclerView;
    public MatchesAdapter matchAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //load fragment
        rootView = inflater.inflate(R.layout. dortetec_crick_fragment_match_result, container, false);

        initViews();

        // The first request asks for start 1 and end 10. Each page that arrives on a refresh
        // shifts both by 10, so the second request asks for 11 and 20.
        startIndex = 1;
        endIndex = 10;

        loadMatches(startIndex, endIndex);

        return rootView;
    }

    private void initViews() {

        matches = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The position reported by the touch listener is used directly as an index into matches.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                Intent crickIntent = new Intent(getActivity(),DorteTec_CrickHomeActivity.class);
                // The id and the title are turned into strings by concatenating them with "".
                // MatchT passes getMatchtype as it is returned.
                crickIntent.putExtra("MatchId", matches.get(position).getMatchId()+"");
                crickIntent.putExtra("MatchType", "Result");
                crickIntent.putExtra("MatchT",matches.get(position).getMatchtype());
                crickIntent.putExtra("Match",matches.get(position).getTitle()+"");
                startActivity(crickIntent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // get refreshLayout from layout
        swipeRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // The swipe direction is passed on, but onSwipeRefresh does not read it, so a swipe from
        // either edge loads the next page.
        swipeRefreshLayout.setOnRefreshListener(direction -> onSwipeRefresh(direction));

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
    }

    private void onSwipeRefresh(SwipyRefreshLayoutDirection direction) {
        // The spinner is stopped at once, without waiting for the response. The page bounds move
        // on only when the next page arrives, so a failed swipe asks for the same page again.
        swipeRefreshLayout.setRefreshing(false);

        loadMatches(startIndex + 10, endIndex + 10);
    }

    /**
     * The parameters shadow the fields of the same name. The callback captures the parameters and
     * copies them into the fields only after a page arrives, so the stored bounds never run ahead
     * of the data. Any exception thrown while building or queueing the request is caught here and
     * ignored.
     */
    public void loadMatches(int startIndex, int endIndex) {
        try { // Load data from server
            if (isNetworkAvailable()) {

                HashMap<String,String> map =new HashMap<>();
                map.put("start",""+startIndex);
                map.put("end",""+endIndex);


                // The call is queued rather than run in place, so this method returns before any
                // rows are added.
                createApi(getBaseUrl()).getAllMatchesResult(map).enqueue(new Callback<DorteTec_ResultModel_Match>() {
                    @Override
                    public void onResponse(Call<DorteTec_ResultModel_Match> call, Response<DorteTec_ResultModel_Match> response) {
                            try {
                            if (response.code() == 200) {
                                // An empty page leaves both the list and the bounds as they were,
                                // so the next swipe asks for the same range again.
                                if (response.body().getAllMatch().size()>0) {

                                    // Adding data into arraylist
                                    for (int i = 0; i< response.body().getAllMatch().size(); i++) {
                                        matches.add(response.body().getAllMatch().get(i));
                                    }
                                    MatchResultFragment.this.startIndex = startIndex;
                                    MatchResultFragment.this.endIndex = endIndex;

                                    // Binding data arraylist to adapter
                                    matchAdapter = new MatchesAdapter(getActivity(), matches);
                                    recyclerView.setAdapter(matchAdapter);
                                    // startIndex is 1-based: the page's first row is at startIndex - 1.
                                    recyclerView.scrollToPosition(startIndex - 1);
                                    matchAdapter.notifyDataSetChanged();
                                }
                                matchAdapter.notifyDataSetChanged();
                            }
                    } catch (Exception e){

                    }
                    }

                    // A failed request shows nothing to the user and leaves the bounds unchanged.
                    @Override
                    public void onFailure(Call<DorteTec_ResultModel_Match> call, Throwable t) {
                    }
                });

            } else {
                // When there is no network, no request is queued; the user has to swipe again to
                // retry.
                showToast(getActivity(), "No internet! Please try again");
            }
        } catch (Exception e) {
        }
    }
}
