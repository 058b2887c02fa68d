/*
 * onCreateView returns a list with no adapter at first, then asks getUpcomingList once and, on a
 * 200 reply, sets an UpcomingMatchAdapter over the returned rows.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapters.UpcomingMatchAdapter;
import app.model.live.upcoming.UpcomingMatch;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The upcoming matches, one row each.
 */
public class UpcomingMatchFragment extends BaseFragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When offline, only a toast is shown and the empty list returned; nothing retries the
        // request later.
        if (!isNetworkConnected()) {
            showToast(getActivity(), getString(R.string.no_internet));
            return recyclerView;
        }
        getApi(baseURL()).getUpcomingList().enqueue(new Callback<ArrayList<UpcomingMatch>>() {
            @Override
            public void onResponse(Call<ArrayList<UpcomingMatch>> call, Response<ArrayList<UpcomingMatch>> response) {
                // Any other code leaves the list empty with no message.
                if (response.code() == 200) {
                    // The context comes from recyclerView rather than getActivity(), so it is set
                    // even if the reply arrives after the fragment detaches.
                    recyclerView.setAdapter(new UpcomingMatchAdapter(recyclerView.getContext(), response.body(), false));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<UpcomingMatch>> call, Throwable t) {
                // A failure shows a toast and leaves the list without an adapter.
                showToast(recyclerView.getContext(), recyclerView.getContext().getString(R.string.inter_conn_weak));
            }
        });
        return recyclerView;
    }
}
