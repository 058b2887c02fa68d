/*
 * On a tap, reads the UpcomingMatch at the stored position of the adapter's matches list and
 * starts HomeActivity with the adapter's context, passing the match id, title and name and a
 * MatchType of Result or Live.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.models.matches.UpcomingMatch;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;

/**
 * Opens the live screen of the card's match.
 */
public class MatchCardClickListener implements View.OnClickListener {
    public final LiveMatchPagerAdapter adapter;
    public final int position;

    public MatchCardClickListener(LiveMatchPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The entry is read when the card is tapped, not when the listener was made. A result of "
        // " trims to length 0 and sends Live, while any visible text sends Result.
        UpcomingMatch match = adapter.matches.get(position);
        Intent intent = new Intent(adapter.context, HomeActivity.class);
        intent.putExtra("MatchId", match.getMatchId());
        // A card that shows a result opens as a results row does.
        intent.putExtra("MatchType", match.getResult().trim().length() > 0 ? "Result" : "Live");
        intent.putExtra("MatchT", match.getMatchTitle());
        intent.putExtra("Match", match.getMatchName());
        adapter.context.startActivity(intent);
    }
}
