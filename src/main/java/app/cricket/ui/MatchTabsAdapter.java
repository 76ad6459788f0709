/*
 * Keeps pages and their tab titles in two parallel lists filled by addFragment, and hands them to
 * the pager by position.
 */
package app.cricket.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchTabsAdapter extends FragmentPagerAdapter {
    private final List<String> fragmentTitleList = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    public MatchTabsAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    /**
     * Both lists grow together, so index i of each describes the same page.
     */
    public void addFragment(Fragment fragment, String title, String label) {
        this.fragments.add(fragment);
        this.fragmentTitleList.add(title);

    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragmentTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
