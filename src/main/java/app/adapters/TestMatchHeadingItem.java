/*
 * Links the test_match_playing_heading layout to a class through annotations; the constructor
 * stores nothing.
 */
package app.adapters;

import android.content.Context;

import app.model.live.scorecard.BatsmanScore;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

@i.e.a.m.c(R.layout.test_match_playing_heading)
@i.e.a.m.i.d
@i.e.a.m.i.f
public class TestMatchHeadingItem {
    public TestMatchHeadingItem(Context context, BatsmanScore player) {
    }
}
