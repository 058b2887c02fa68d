package app.match.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the view pager in step with the tab strip. Only c() changes the page, while a() and b() do
 * nothing.
 */
public class TabSelectListener implements TabLayout.d {

    public final MatchTabsFragment owner;

    @Override
    public void c(TabLayout.Tab tab) {
        this.owner.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    public TabSelectListener(MatchTabsFragment fragment) {
        owner = fragment;
    }
}
