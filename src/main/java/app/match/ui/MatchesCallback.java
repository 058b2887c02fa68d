/*
 * Receives the match list for MatchListFragment and rebuilds its results list. On HTTP 200 it
 * copies each returned match into a new matchSummaries list, sets a new MatchResultAdapter on the
 * recycler view, scrolls to the index given at construction and hides the spinner. It writes the
 * owner's fields directly, so each successful call replaces the owner's list and adapter.
 */
package app.match.ui;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapters.MatchResultAdapter;
import app.models.MatchListResponse;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

import java.util.ArrayList;

public class MatchesCallback implements Callback<MatchListResponse> {
    public MatchesCallback(MatchListFragment matchListFragment, int pageIndex) {
        this.owner = matchListFragment;
        this.pageIndex = pageIndex;
    }

    /**
     * pageIndex serves only as the position scrolled to after a load.
     */
    public final MatchListFragment owner;
    public final int pageIndex;

    @Override
    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
        try {
            // Any other status code leaves the list and spinner as they are. Only a thrown
            // exception is caught, and it is just printed.
            if (response.code()==200){
                owner.matchSummaries=new ArrayList();

                if (response.body().getMatches().size()>0){
                    for (int i=0;i<response.body().getMatches().size();i++){
                        owner.matchSummaries.add(response.body().getMatches().get(i));
                    }
                    owner.resultAdapter=new MatchResultAdapter(owner.getActivity(),owner.matchSummaries);
                    owner.recyclerView.setAdapter(owner.resultAdapter);
                    owner.recyclerView.smoothScrollToPosition(pageIndex);
                    owner.resultAdapter.notifyDataSetChanged();
                    owner.hideRefresh(owner.swipeRefresh);

                }
                // Runs for an empty body too. It refreshes whatever adapter the fragment already
                // holds and hides the spinner.
                owner.resultAdapter.notifyDataSetChanged();
                owner.hideRefresh(owner.swipeRefresh);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A failure stops the spinner and shows the weak connection message.
     */
    @Override
    public void onFailure(Call<MatchListResponse> call, Throwable t) {
        Log.e("onFailure ", "" + t.getMessage());
        owner.hideRefresh(owner.swipeRefresh);
        owner.showToast(owner.swipeRefresh.getContext(), owner.swipeRefresh.getContext().getString(R.string.inter_conn_weak));
    }
}
