/*
 * Supplies a three-page pager of live, upcoming and result match lists, pairing each position with
 * a new fragment and a padded tab title.
 */
package app.cricket.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fragments.LiveMatchesFragment;
import fragments.MatchResultFragment;
import fragments.UpcomingMatchesFragment;

public class LiveMatchesPagerAdapter extends FragmentPagerAdapter {
   public LiveMatchesPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
   }

   @Override
   public int getCount() {
      // Positions 0 to 2 are the only ones handled below; any other position gets a null title and
      // a null fragment.
      return 3;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      String title;
      if (position == 0) {
         title = " Live ";
      } else if (position == 1) {
         title = " Upcoming ";
      } else if (position == 2) {
         title = " Result ";
      } else {
         title = null;
      }

      return title;
   }

   @Override
   public Fragment getItem(int position) {
      Fragment fragment;
      if (position == 0) {
         fragment = new LiveMatchesFragment();
      } else if (position == 1) {
         fragment = new UpcomingMatchesFragment();
      } else if (position == 2) {
         fragment = new MatchResultFragment();
      } else {
         fragment = null;
      }

      return fragment;
   }
}
