package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;

/**
 * A list page of a pager: the players of one side in the playing XI, or the odds rows of one
 * batting side. Whoever pages it sets adapter.
 */
public class LiveMatchesFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A page whose data came before its view shows that data at once.
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
