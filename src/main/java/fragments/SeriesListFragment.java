/*
 * Hosts a tabbed pager for one series. onCreateView copies the SeriesId argument into a static
 * field, and setupTabs then attaches a ResultsPagerAdapter to the pager and links the tab strip to
 * it.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cricket.ui.ResultsPagerAdapter;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_Non_Swipeable_ViewPager;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.google.android.material.tabs.TabLayout;

public class SeriesListFragment extends BaseFragment {

    /**
     * Static, so every instance shares it: the most recently created instance with arguments sets
     * the value, and one created without arguments keeps the previous value.
     */
    public static String seriesId;
    private DorteTec_Non_Swipeable_ViewPager viewPager; // Adapting view with pager
    private TabLayout tabLayout; // Sliding tabs
    private ResultsPagerAdapter pagerAdapter;


    //Initialise tabs & pager adapter
    private void setupTabs(View rootView) {
        tabLayout =  rootView.findViewById(R.id.tabLayout);
        viewPager = (DorteTec_Non_Swipeable_ViewPager) rootView.findViewById(R.id.pager);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new ResultsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Must run after setAdapter, since setupWithViewPager takes its tabs from the pager's
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dortetec_activity_series_list, container, false);

        if (getArguments() != null) {
            seriesId = getArguments().getString("SeriesId");
            getArguments().getString("SeriesTitle");

        }

        setupTabs(rootView);

        return rootView;
    }

}
