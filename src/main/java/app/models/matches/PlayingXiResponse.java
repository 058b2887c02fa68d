/*
 * Carries the playing-XI answer: a success flag and the players as BatsmanScore rows.
 */
package app.models.matches;

import java.util.List;

import app.model.live.scorecard.BatsmanScore;

public class PlayingXiResponse {
    public boolean success;
    public List<BatsmanScore> players;

    public boolean isSuccess() { return success; }
    public List<BatsmanScore> getPlayers() { return players; }
}
