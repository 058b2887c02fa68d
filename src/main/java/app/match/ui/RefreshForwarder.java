/*
 * Swipe-to-refresh listener that passes each gesture to MatchFragment's static refresh, using the
 * fragment it was built with.
 */
package app.match.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshForwarder implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchFragment fragment;

    public RefreshForwarder(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MatchFragment.refresh(fragment);
    }
}
