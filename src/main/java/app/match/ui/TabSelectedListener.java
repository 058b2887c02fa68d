package app.match.ui;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.d {
    public final PlayingXiFragment fragment;

    public TabSelectedListener(PlayingXiFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override
    public void a(com.google.android.material.tabs.TabLayout.g_2 tab) {
    }

    @Override
    public void b(com.google.android.material.tabs.TabLayout.g_2 tab) {
    }

    /**
     * Only this callback acts: it moves the pager to tab.d. The other two callbacks do nothing.
     */
    @Override
    public void c(TabLayout.g_2 tab) {
        this.fragment.pager.setCurrentItem(tab.d);
    }
}
