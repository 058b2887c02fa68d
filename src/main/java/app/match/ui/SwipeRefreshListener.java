/*
 * Forwards a pull to refresh on PlayingXiFragment's layout to loadMatches, which requests the
 * playing XI again and rebuilds both team lists.
 */
package app.match.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlayingXiFragment fragment;

    public SwipeRefreshListener(PlayingXiFragment playingXiFragment) {
        this.fragment = playingXiFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.loadMatches();
    }
}
