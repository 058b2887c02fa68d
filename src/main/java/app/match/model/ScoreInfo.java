package app.match.model;

/**
 * The score part of a live match: runs and wickets per team, the result and info lines, and the
 * rates shown on the home card.
 */
public class ScoreInfo {
    public String teamOneRuns, teamOneWickets, teamTwoRuns, teamTwoWickets, teamTwoOvers, result,
            info, detail, extraDetail, rate, rate2, favourite;

    public String getTeamOneRuns() { return teamOneRuns; }
    public String getTeamOneWickets() { return teamOneWickets; }
    public String getTeamTwoRuns() { return teamTwoRuns; }
    public String getTeamTwoWickets() { return teamTwoWickets; }
    public String getTeamTwoOvers() { return teamTwoOvers; }
    public String getResult() { return result; }
    public String getInfo() { return info; }
    public String getDetail() { return detail; }
    public String getExtraDetail() { return extraDetail; }
    public String getRate() { return rate; }
    public String getRate2() { return rate2; }
    public String getFavourite() { return favourite; }
}
