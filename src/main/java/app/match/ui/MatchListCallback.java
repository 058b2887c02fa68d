/*
 * Receives the polled upcoming-match list and copies it into the fragment's matches list in place.
 * Only an HTTP 200 answer changes anything: the list is cleared and refilled, the pager adapter is
 * told, and the refresh spinner is hidden. Other codes leave the old data on screen, and failures
 * are only logged.
 */
package app.match.ui;

import android.util.Log;

import java.util.ArrayList;

import app.models.matches.UpcomingMatch;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchListCallback implements Callback<ArrayList<UpcomingMatch>> {
    public final MatchListFragment host;

    public MatchListCallback(MatchListFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<ArrayList<UpcomingMatch>> call, Response<ArrayList<UpcomingMatch>> response) {
        try {
            if (response.code() == 200) {
                // Clearing and refilling, rather than assigning a new list, matters because the
                // pager adapter was built around this same list instance.
                this.host.matches.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    this.host.matches.add(response.body().get(i));
                }
                // notify the pager adapter that its data changed
                this.host.pagerAdapter.notifyDataSetChanged();
                this.host.hideRefresh(this.host.swipeRefresh);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Call<ArrayList<UpcomingMatch>> call, Throwable t) {
        Log.e("onFailure ", "" + t.getMessage());
    }
}
