/*
 * Backs a ViewPager with a given fragment list, returning the fragment at each position. The count
 * is numOfTabs, not the list's size, so the list needs at least numOfTabs entries or getItem fails
 * at the first missing index.
 */
package app.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages the given fragments, as many as there are tabs.
 */
public class MatchPagerAdapter extends FragmentStatePagerAdapter {
    public final int numOfTabs;
    public final List<Fragment> fragments;

    public MatchPagerAdapter(FragmentManager fragmentManager, int numOfTabs, List<Fragment> fragments) {
        super(fragmentManager);
        this.numOfTabs = numOfTabs;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
