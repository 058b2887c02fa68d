package app.model.live.upcoming;

/**
 * A row of the upcoming list. result is empty unless the match already has one.
 */
public class UpcomingMatch {
    public String title, venue, matchTime, leftTeam, rightTeam, leftTeamImage, rightTeamImage,
            imageBaseUrl, result;

    public String getTitle() { return title; }
    public String getVenue() { return venue; }
    public String getMatchTime() { return matchTime; }
    public String getLeftTeam() { return leftTeam; }
    public String getRightTeam() { return rightTeam; }
    public String getLeftTeamImage() { return leftTeamImage; }
    public String getRightTeamImage() { return rightTeamImage; }
    public String getImageBaseUrl() { return imageBaseUrl; }
    public String getResult() { return result; }
}
