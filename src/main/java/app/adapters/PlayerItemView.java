/*
 * Ties the adapter_player_item layout to a class through an annotation; the constructor keeps
 * neither argument.
 */
package app.adapters;

import android.content.Context;

import app.model.live.scorecard.BatsmanScore;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

@i.e.a.m.c(R.layout.adapter_player_item)
public class PlayerItemView {
    public PlayerItemView(Context context, BatsmanScore player) {
    }
}
