package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.material.tabs.TabLayout;

import app.cricket.ui.MatchTabsAdapter;
import fragments.LiveLineFragment;
import fragments.MatchStatsFragment;
import fragments.PlayingXiFragment;
import fragments.TestPlayingXiFragment;

/**
 * The match screen: the live line, the playing XI (the Test XI for a Test match) and the match
 * stats as tabs. The match lists start it with the extras MatchId, Match (title), MatchType
 * ("Live" or "Result") and MatchT (match type).
 */
public class DorteTec_CrickHomeActivity extends AppCompatActivity {
    // The fragments read it when they build each request.
    public static String matchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dortetec_crick_activity_home);

        matchId = getIntent().getStringExtra("MatchId");
        ((TextView) findViewById(R.id.matchTitle)).setText(getIntent().getStringExtra("Match"));
        ((TextView) findViewById(R.id.matchType)).setText(getIntent().getStringExtra("MatchType"));

        Fragment playingXi = "Test".equalsIgnoreCase(getIntent().getStringExtra("MatchT"))
                ? new TestPlayingXiFragment() : new PlayingXiFragment();
        MatchTabsAdapter adapter = new MatchTabsAdapter(getSupportFragmentManager());
        adapter.addFragment(new LiveLineFragment(), getString(R.string.live_line), null);
        adapter.addFragment(playingXi, getString(R.string.playing_xi), null);
        adapter.addFragment(new MatchStatsFragment(), getString(R.string.match_stats), null);

        ViewPager pager = findViewById(R.id.matchPager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.matchTabs)).setupWithViewPager(pager);
    }
}
