package app.match.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Swipe listener bound to one ResultsFragment, which is fixed at construction.
 */
public class ResultsSwipeListener implements SwipyRefreshLayout.g_2 {
    public final ResultsFragment fragment;

    public ResultsSwipeListener(ResultsFragment resultsFragment) {
        this.fragment = resultsFragment;
    }
}
