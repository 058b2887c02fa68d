/*
 * Handles taps on the results list of ResultsFragment. The tapped index picks an entry from the
 * fragment's matches list, and its id, title and name go to HomeActivity with MatchType set to
 * "Result". Long presses do nothing, and the index must be valid for the list at tap time.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

import app.listeners.RecyclerItemClickListener;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;

public class MatchItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final ResultsFragment fragment;

    @Override
    public void onItemLongClick(View view, int i) {
    }

    public MatchItemClickListener(ResultsFragment resultsFragment) {
        this.fragment = resultsFragment;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(this.fragment.getActivity(), HomeActivity.class);
        // Appending to "" turns the id into a String extra of any type; a null id arrives as
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(this.fragment.matches.get(i).getMatchId());
        intent.putExtra("MatchId", sb.toString());
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", this.fragment.matches.get(i).getMatchTitle());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(this.fragment.matches.get(i).getMatchName());
        intent.putExtra("Match", sb2.toString());
        this.fragment.startActivity(intent);
    }
}
