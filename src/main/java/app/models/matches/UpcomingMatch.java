package app.models.matches;

/**
 * A match card of the home pager. matchJson and scoreJson hold the live match and score as JSON
 * text, empty when the match has no live data.
 */
public class UpcomingMatch {
    public String matchId, matchName, matchTitle, title, time, matchDate, teamA, teamB, teamAImage,
            teamBImage, result, matchJson, scoreJson;

    public String getMatchId() { return matchId; }
    public String getMatchName() { return matchName; }
    public String getMatchTitle() { return matchTitle; }
    public String getTitle() { return title; }
    public String getTime() { return time; }
    public String getMatchDate() { return matchDate; }
    public String getTeamA() { return teamA; }
    public String getTeamB() { return teamB; }
    public String getTeamAImage() { return teamAImage; }
    public String getTeamBImage() { return teamBImage; }
    public String getResult() { return result; }
    public String getMatchJson() { return matchJson; }
    public String getScoreJson() { return scoreJson; }
}
