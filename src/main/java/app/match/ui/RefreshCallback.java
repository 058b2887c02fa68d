/*
 * Forwards each swipe-to-refresh gesture to the owning MatchTabsFragment's refreshData and keeps
 * no other state.
 */
package app.match.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchTabsFragment owner;

    @Override
    public void onRefresh() {
        owner.refreshData();
    }

    public RefreshCallback(MatchTabsFragment fragment) {
        this.owner = fragment;
    }
}
