package app.match.ui;

import android.view.View;

import java.util.ArrayList;

import app.match.model.TeamListResponse;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

/**
 * Loads the team list. The loading indicator is hidden on every path, including failures and
 * exceptions.
 */
public class TeamListCallback implements n.f<TeamListResponse> {

    public final TeamFragment owner;

    @Override
    public void a(n.d<TeamListResponse> call, n.a0<TeamListResponse> response) {
        try {
            if (response.b.isSuccess()) {
                // A fresh list is created on each success. Only the first data item is kept, and
                // tabs are built only when data exists.
                owner.matches = new ArrayList<>();
                if (response.b.getData().size() > 0) {
                    owner.detailText.setText(response.b.getData().get(0).getDetail());
                    owner.matches.add(response.b.getData().get(0));
                    TeamFragment.populateTabs(owner);
                }
                // An empty result shows the no-data layout instead of the main one.
                if (owner.matches.size() > 0) {
                    owner.mainLayout.setVisibility(View.VISIBLE);
                    owner.noDataLayout.setVisibility(View.GONE);
                } else {
                    owner.mainLayout.setVisibility(View.GONE);
                    owner.noDataLayout.setVisibility(View.VISIBLE);
                }
                owner.hideLoading();
            } else {
                owner.showToast(owner.context, owner.x(R.string.api_error));
                owner.hideLoading();
            }
        } catch (Exception e) {
            // Exceptions only hide loading, with no toast.
            owner.hideLoading();
        }
    }

    @Override
    public void b(n.d<TeamListResponse> call, Throwable t) {
        owner.hideLoading();
        // Call failures show the weak-connection message.
        owner.showToast(owner.context, owner.x(R.string.inter_conn_weak));
    }

    public TeamListCallback(TeamFragment owner) {
        this.owner = owner;
    }
}
