/*
 * Inflates a screen made of a tab strip over a pager, gives the pager a LiveMatchesPagerAdapter
 * built on the child fragment manager, and ties the tabs to the pager so the tab row is built from
 * the adapter's pages. Nothing is loaded here; all content comes from the adapter's pages.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cricket.ui.LiveMatchesPagerAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_Non_Swipeable_ViewPager;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.material.tabs.TabLayout;

public class MatchListFragment extends BaseFragment {

    TabLayout tabLayout;
    DorteTec_Non_Swipeable_ViewPager viewPager;
    LiveMatchesPagerAdapter pagerAdapter;

    private void setupViews(View root) {
        tabLayout = (TabLayout) root.findViewById(R.id.tabLayout);
        viewPager = (DorteTec_Non_Swipeable_ViewPager) root.findViewById(R.id.pager);

        pagerAdapter = new LiveMatchesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Must come after setAdapter, since the tabs are created from the adapter the pager
        // already holds.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        final View root = inflater.inflate(R.layout.dortetec_activity_match_list, container, false);
        setupViews(root);
        return root;
    }
}
