/*
 * Supplies a two-page pager: position 0 is an UpcomingMatchFragment titled All Matches, and
 * position 1 is a PointsTableFragment titled Points Table. FragmentPagerAdapter keeps the
 * fragments it has created in the FragmentManager, so getItem is normally called once per
 * position.
 */
package app.cricket.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fragments.PointsTableFragment;
import fragments.UpcomingMatchFragment;

public class ResultsPagerAdapter extends FragmentPagerAdapter {
   public ResultsPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
   }

   @Override
   public int getCount() {
      return 2;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      String title;
      if (position == 0) {
         title = " All Matches ";
      } else if (position == 1) {
         title = " Points Table ";
      } else {
         // Positions other than 0 and 1 get null, matching the count of 2.
         title = null;
      }

      return title;
   }

   @Override
   public Fragment getItem(int position) {
      Fragment fragment;
      if (position == 0) {
         fragment = new UpcomingMatchFragment();
      } else if (position == 1) {
         fragment = new PointsTableFragment();
      } else {
         fragment = null;
      }

      return fragment;
   }
}
