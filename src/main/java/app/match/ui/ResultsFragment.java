/*
 * onCreateView builds a list over the matches field, puts it in a SwipyRefreshLayout that
 * refreshes from the bottom, and calls loadResults for the first page. loadResults asks
 * getMatchResults for rows start to start + 9, appends them to matches and moves start on by ten.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MatchResultAdapter;
import app.listeners.RecyclerItemClickListener;
import app.model.results.MatchSummary;
import app.models.MatchListResponse;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The results, ten at a time: a swipe up at the bottom of the list adds the next ten.
 */
public class ResultsFragment extends BaseFragment {
    /**
     * Passed to MatchResultAdapter, then grown in place by loadResults before the adapter is told
     * of the change.
     */
    public ArrayList<MatchSummary> matches = new ArrayList<>();
    /**
     * The 1-based number of the first result of the next page.
     */
    public int start = 1;
    public RecyclerView recyclerView;
    public SwipyRefreshLayout swipyRefresh;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new MatchResultAdapter(getActivity(), matches));
        // Taps on rows reach MatchItemClickListener through RecyclerItemClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new MatchItemClickListener(this)));
        swipyRefresh = new SwipyRefreshLayout(getActivity());
        swipyRefresh.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
        swipyRefresh.setOnRefreshListener(new ResultsSwipeListener(this));
        swipyRefresh.addView(recyclerView);
        // This is called after swipyRefresh exists, because the offline branch of loadResults uses
        // it.
        loadResults();
        return swipyRefresh;
    }

    public void loadResults() {
        if (!isNetworkConnected()) {
            swipyRefresh.setRefreshing(false);
            showToast(getActivity(), getString(R.string.no_internet));
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("start", "" + start);
        // With start 1 this sends start 1 and end 10; the next page sends 11 and 20.
        hashMap.put("end", "" + (start + 9));
        getApi(baseURL()).getMatchResults(hashMap).enqueue(new Callback<MatchListResponse>() {
            @Override
            public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
                swipyRefresh.setRefreshing(false);
                // Only a 200 reply advances start, so after a failed or non-200 page the next
                // swipe asks for the same rows again.
                if (response.code() == 200) {
                    matches.addAll(response.body().getMatches());
                    start += 10;
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MatchListResponse> call, Throwable t) {
                // A failure also stops the spinner and leaves start where it was.
                swipyRefresh.setRefreshing(false);
                showToast(recyclerView.getContext(), recyclerView.getContext().getString(R.string.inter_conn_weak));
            }
        });
    }
}
