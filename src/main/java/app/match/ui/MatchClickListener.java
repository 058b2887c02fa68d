/*
 * Opens the match detail screen when a row of the match list is tapped. onItemClick reads the
 * summary at the tapped position from the owning fragment's matchSummaries and packs its fields
 * into an Intent for HomeActivity; long presses do nothing.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

import app.listeners.RecyclerItemClickListener;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;

public class MatchClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final MatchListFragment fm;


    public MatchClickListener(MatchListFragment fm2) {
        this.fm = fm2;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(this.fm.getActivity(), HomeActivity.class);
        // Prefixing with an empty string turns the id into a String extra, so a null id arrives as
        // the text null.
        intent.putExtra("MatchId", "" + this.fm.matchSummaries.get(i).getMatchId());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", this.fm.matchSummaries.get(i).getMatchTitle());
        intent.putExtra("Match", "" + this.fm.matchSummaries.get(i).getMatchName());
        this.fm.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int i) {

    }
}
