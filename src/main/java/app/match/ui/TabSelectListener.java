package app.match.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the view pager in step with the tab strip. Only onTabSelected changes the page; the others do
 * nothing.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final MatchTabsFragment owner;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.owner.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public TabSelectListener(MatchTabsFragment fragment) {
        owner = fragment;
    }
}
