package app.match.ui;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PlayingXiFragment fragment;

    public TabSelectedListener(PlayingXiFragment playingXiFragment) {
        this.fragment = playingXiFragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Only this callback acts: it moves the pager to the tab's position. The other two callbacks do nothing.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.fragment.pager.setCurrentItem(tab.getPosition());
    }
}
