/*
 * Takes the reply to a team-list request and updates a MatchStatsFragment. When the body reports
 * success, it keeps only the first entry, shows that entry's detail and builds the tabs. It then
 * shows either the main layout or the no-data layout. The loading indicator is hidden on every
 * path, including a thrown exception.
 */
package app.match.ui;

import android.view.View;

import java.util.ArrayList;

import app.match.model.TeamListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class TeamListCallback implements Callback<TeamListResponse> {

    public final MatchStatsFragment owner;

    @Override
    public void onResponse(Call<TeamListResponse> call, Response<TeamListResponse> response) {
        try {
            // A null body throws here; the catch only hides loading and shows no toast.
            if (response.body().isSuccess()) {
                // The list is replaced on each successful reply, so it holds at most the one entry
                // added below.
                owner.matches = new ArrayList<>();
                if (response.body().getData().size() > 0) {
                    owner.detailText.setText(response.body().getData().get(0).getDetail());
                    owner.matches.add(response.body().getData().get(0));
                    MatchStatsFragment.populateTabs(owner);
                }
                if (owner.matches.size() > 0) {
                    owner.mainLayout.setVisibility(View.VISIBLE);
                    owner.noDataLayout.setVisibility(View.GONE);
                } else {
                    owner.mainLayout.setVisibility(View.GONE);
                    owner.noDataLayout.setVisibility(View.VISIBLE);
                }
                owner.hideLoading();
            } else {
                owner.showToast(owner.context, owner.getString(R.string.api_error));
                owner.hideLoading();
            }
        } catch (Exception e) {
            owner.hideLoading();
        }
    }

    @Override
    public void onFailure(Call<TeamListResponse> call, Throwable t) {
        owner.hideLoading();
        // The connection message is shown only for a failed call, not for an unsuccessful body,
        // which uses the API error message.
        owner.showToast(owner.context, owner.getString(R.string.inter_conn_weak));
    }

    public TeamListCallback(MatchStatsFragment owner) {
        this.owner = owner;
    }
}
