package app.match.model.feed;

/**
 * A live feed entry: the match and the score, each as JSON text.
 */
public class FeedItem {
    public String matchData, scoreData;

    public String getMatchData() { return matchData; }
    public String getScoreData() { return scoreData; }
}
