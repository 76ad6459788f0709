/*
 * Lists matches vertically and, on a tap, opens DorteTec_NextMainActivity for the tapped match.
 * While the screen is in the foreground, a single background thread calls refreshMatches once a
 * second, starting at once. onCreate and onResume start that task, and onPause and onStop stop it.
 * The scheduler field doubles as the flag that says whether the task is running.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_BaseActivity;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import utils.RecyclerTouchListener;

public class DorteTec_AllMatchActivity extends DorteTec_BaseActivity {

    private RecyclerView matchList;
    /**
     * Read by position in the tap handler, so its order must match the order of the rows shown.
     */
    public ArrayList<DorteTec_All_Match> matches;
    private SwipeRefreshLayout swipeLayout;

    private ScheduledExecutorService scheduler;
    private ScheduledFuture<?> refreshTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_crick_activity_all_match);

        showProgressDialog("Please Wait...");
        initViews();
        startAutoRefresh();
        dismissProgressDialog();
    }

    private void initViews() {
        matchList = findViewById(R.id.recyclerMatches);
        matchList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        matchList.setItemAnimator(new DefaultItemAnimator());
        matchList.addOnItemTouchListener(new RecyclerTouchListener(this, matchList, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent = new Intent(DorteTec_AllMatchActivity.this, DorteTec_NextMainActivity.class);
                // Appending the empty string turns the id into a String, so the next screen reads
                // a String extra under "MatchId".
                intent.putExtra("MatchId", matches.get(position).getMatchid() + "");
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        swipeLayout = findViewById(R.id.swipeRefreshLayout);
        swipeLayout.setOnRefreshListener(() -> onSwipeRefresh());
        // Four colours for the refresh spinner, with the accent colour at both ends of the cycle.
        swipeLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
    }

    private static void onSwipeRefresh() {
    }

    private void startAutoRefresh() {
        try {
            // The null check makes the onResume call harmless right after onCreate has already
            // started the task.
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor();
                // The task runs on the executor's own thread, not the main thread, so any work on
                // views has to be posted back to the UI thread.
                refreshTask = scheduler.scheduleAtFixedRate(() -> {
                    refreshMatches();
                }, 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        startAutoRefresh();
        super.onResume();
    }

    @Override
    public void onPause() {
        stopAutoRefresh();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAutoRefresh();
    }

    private void stopAutoRefresh() {
        // onStop comes after onPause, so this second call finds scheduler null and does nothing.
        if (scheduler != null) {
            // cancel(true) interrupts a run in progress, and shutdownNow then ends the thread. A
            // shut-down executor cannot be reused, so the field is cleared and startAutoRefresh
            // builds a new one.
            refreshTask.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    private static void refreshMatches() {
    }


}
