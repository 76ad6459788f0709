package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments: page i is fragment i, and the pager shows count pages.
 */
public class FragmentTabsAdapter extends FragmentPagerAdapter {
    private final int count;
    private final List<Fragment> fragments;

    public FragmentTabsAdapter(FragmentManager fragmentManager, int count, List<Fragment> fragments) {
        super(fragmentManager);
        this.count = count;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
