package app.match.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Swipe listener bound to one ResultsFragment, which is fixed at construction.
 */
public class ResultsSwipeListener implements SwipyRefreshLayout.OnRefreshListener {
    public final ResultsFragment fragment;

    public ResultsSwipeListener(ResultsFragment resultsFragment) {
        this.fragment = resultsFragment;
    }

    /**
     * The list is swiped up at its bottom: the next page of results is added.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        this.fragment.loadResults();
    }
}
