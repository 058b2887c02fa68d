/*
 * Carries one finished match as public strings with plain getters, filled by Gson as the items of
 * MatchListResponse. When a results row is tapped, its matchId, matchName and matchTitle become
 * the MatchId, Match and MatchT extras of the screen that opens.
 */
package app.model.results;

/**
 * A finished match. matchTitle is its format (such as "Test" or "T20") and matchName its teams.
 */
public class MatchSummary {
    public String matchId, matchTitle, matchName, title, venue, matchTime, leftTeam, rightTeam,
            result, leftTeamImage, rightTeamImage, imageBaseUrl;

    public String getMatchId() { return matchId; }
    public String getMatchTitle() { return matchTitle; }
    public String getMatchName() { return matchName; }
    public String getTitle() { return title; }
    public String getVenue() { return venue; }
    public String getMatchTime() { return matchTime; }
    public String getLeftTeam() { return leftTeam; }
    public String getRightTeam() { return rightTeam; }
    public String getResult() { return result; }
    public String getLeftTeamImage() { return leftTeamImage; }
    public String getRightTeamImage() { return rightTeamImage; }
    public String getImageBaseUrl() { return imageBaseUrl; }
}
