/*
 * Lists upcoming matches in a RecyclerView, loaded by one Retrofit request when the view is
 * created and again on each pull-to-refresh. A successful reply is copied field by field into new
 * match objects, which a newly created adapter then shows. On failure the indicator stops and a
 * toast may appear.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cricket.ui.UpcomingMatchAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_UpcomingMatches;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchesFragment extends BaseFragment {

    public Context context;
    /**
     * Rebuilt on each successful reply and handed to the new adapter. Its elements are typed as
     * Object, though only AllMatch objects are added here.
     */
    public ArrayList<Object> matches;
    public UpcomingMatchAdapter adapter;

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;


    /**
     * Bound as the pull-to-refresh listener; it repeats the whole request.
     */
    private void reload() {
        loadMatches();
    }

    private void setupViews(View root) {
        context = getActivity();
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerUpcoming);
        // Rows are laid out as a vertical list, and the layout manager is built with the
        // application context.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this::reload);
        // The spinner cycles through these colours, with colorAccent listed twice.
        swipeRefresh.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        final View root = inflater.inflate(R.layout.dortetec_crick_fragment_upcoming_match, container, false);
        // Views are set up first because loadMatches uses swipeRefresh and recyclerView.
        setupViews(root);
        loadMatches();
        return root;
    }

    /**
     * Needs getActivity() to be non-null and the network to be up. With no network, only a short toast is
     * shown and no request is sent. Any exception thrown while building the request is swallowed
     * by the outer catch.
     */
    public void loadMatches() {

        try {
            if (getActivity() != null) {
                if (this.isNetworkAvailable()) {

                    // The indicator starts only when a request is about to be sent, and every
                    // callback path below stops it.
                    startRefreshing(swipeRefresh);
                    // Unlike the players requests, this call takes no parameters.
                    Call<DorteTec_UpcomingMatches> call = createApi(getBaseUrl()).getUpcomingMatches();
                    call.enqueue(new Callback<DorteTec_UpcomingMatches>() {
                        @Override
                        public void onFailure(Call<DorteTec_UpcomingMatches> call, Throwable t) {
                            stopRefreshing(swipeRefresh);
                            // context was captured in setupViews, and the callback's toasts use
                            // that context.
                            showToast(context, getString(R.string.inter_conn_weak));
                        }


                        @Override
                        public void onResponse(Call<DorteTec_UpcomingMatches> call, Response<DorteTec_UpcomingMatches> response) {
                            // Retrofit gives a null body for non-2xx responses. That throws on the
                            // next line, so the catch only stops the indicator and shows no
                            // message. Every other answer stops the indicator after the if.
                            try {
                                if (response.body().getSuccess()) {

                                    // A new list replaces the previous one, so matches from an
                                    // earlier load are not kept.
                                    matches = new ArrayList<>();
                                    int count = response.body().getAllMatch().size();
                                    // With zero matches the loop is skipped and the list stays
                                    // empty.
                                    if (count > 0) {
                                        for (int i = 0; i < count; i++) {

                                            // Only these nine fields are copied into a new
                                            // AllMatch; any other field of the reply's item keeps
                                            // the new object's default value.
                                            DorteTec_UpcomingMatches.AllMatch objMatch = new DorteTec_UpcomingMatches.AllMatch();

                                            objMatch.setTitle(response.body().getAllMatch().get(i).getTitle());
                                            objMatch.setMatchtime(response.body().getAllMatch().get(i).getMatchtime());
                                            objMatch.setVenue(response.body().getAllMatch().get(i).getVenue());
                                            objMatch.setResult(response.body().getAllMatch().get(i).getResult());
                                            objMatch.setTeamA(response.body().getAllMatch().get(i).getTeamA());
                                            objMatch.setTeamB(response.body().getAllMatch().get(i).getTeamB());
                                            objMatch.setTeamAImage(response.body().getAllMatch().get(i).getTeamAImage());
                                            objMatch.setTeamBImage(response.body().getAllMatch().get(i).getTeamBImage());
                                            objMatch.setImageUrl(response.body().getAllMatch().get(i).getImageUrl());
                                            matches.add(objMatch);
                                        }
                                    }

                                    // A new adapter is attached on every successful load, over
                                    // the freshly built list, so an empty list shows no rows.
                                    adapter = new UpcomingMatchAdapter(getActivity(), matches, false);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    // A reply marked unsuccessful shows the API error toast, and
                                    // the previous adapter and rows stay in place.
                                    showToast(context, getString(R.string.api_error));

                                }
                                stopRefreshing(swipeRefresh);
                            } catch (Exception e) {
                                stopRefreshing(swipeRefresh);

                            }
                        }
                    });
                } else {
                    showToast(context, "No internet! Please try again");
                }
            }
        } catch (Exception e) {
        }

    }

}
