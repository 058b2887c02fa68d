package app.match.ui;

import android.util.Log;

import java.util.ArrayList;

import app.models.live.UpcomingMatch;

public class MatchListCallback implements n.f<ArrayList<UpcomingMatch>> {
    public final MatchListFragment host;

    public MatchListCallback(MatchListFragment host) {
        this.host = host;
    }

    @Override
    public void a(n.d<ArrayList<UpcomingMatch>> dVar, n.a0<ArrayList<UpcomingMatch>> a0Var) {
        try {
            // Only a 200 response replaces the data. Other codes leave the previous matches and
            // the spinner as they were.
            if (a0Var.a.e == 200) {
                // The list is cleared and refilled in place, so anything holding this list
                // instance sees the new contents.
                this.host.matches.clear();
                for (int i = 0; i < a0Var.b.size(); i++) {
                    this.host.matches.add(a0Var.b.get(i));
                }
                // notify the pager adapter that its data changed
                synchronized (this.host.pagerAdapter) {
                    if (this.host.pagerAdapter.b_3 != null) {
                        this.host.pagerAdapter.b_3.onChanged();
                    }
                }
                this.host.pagerAdapter.a_4.notifyChanged();
                this.host.stopRefreshing(this.host.swipeRefresh);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void b(n.d<ArrayList<UpcomingMatch>> dVar, Throwable th) {
        // On failure the message is only logged. matches keeps its old contents and the spinner is
        // not stopped.
        Log.e("onFailure ", "" + th.getMessage());
    }
}
