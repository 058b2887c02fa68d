/*
 * Holds the match fields of a live match as strings. Each getter returns its field as stored, with
 * no defaults or parsing, so a field left unset reads as null.
 */
package app.match.model;

/**
 * The match part of a live match, read by the match screen and by the home card. runRates is
 * "C.RR: x, R.RR: y|...", teamsInfo "team one|team two" and inningsFigures "a,b|c,d".
 */
public class MatchInfo {
    /**
     * Scores, overs and ball counts are strings too, so a reader must parse them before doing any
     * arithmetic. runRates, teamsInfo and inningsFigures join their parts with "|": for example,
     * "a,b|c,d" holds the two parts "a,b" and "c,d".
     */
    public String matchId, matchType, seriesName, statusText, liveStatus, currentStatus,
            sessionInfo, teamOneName, teamTwoName, teamOneLogo, teamTwoLogo, teamOneScore,
            teamTwoScore, overs, totalBalls, runRates, teamsInfo, inningsFigures, required,
            battingTeam, testInnings1, testInnings2, testInnings3, testInnings4, testRate1, testRate2,
            testRate3, testRate4, teamA, teamB, teamAImage, teamBImage, scoreA, scoreB, oversA, oversB;

    public String getMatchId() { return matchId; }
    public String getMatchType() { return matchType; }
    public String getSeriesName() { return seriesName; }
    public String getStatusText() { return statusText; }
    public String getLiveStatus() { return liveStatus; }
    public String getCurrentStatus() { return currentStatus; }
    public String getSessionInfo() { return sessionInfo; }
    public String getTeamOneName() { return teamOneName; }
    public String getTeamTwoName() { return teamTwoName; }
    public String getTeamOneLogo() { return teamOneLogo; }
    public String getTeamTwoLogo() { return teamTwoLogo; }
    public String getTeamOneScore() { return teamOneScore; }
    public String getTeamTwoScore() { return teamTwoScore; }
    public String getOvers() { return overs; }
    public String getTotalBalls() { return totalBalls; }
    public String getRunRates() { return runRates; }
    public String getTeamsInfo() { return teamsInfo; }
    public String getInningsFigures() { return inningsFigures; }
    public String getRequired() { return required; }
    public String getBattingTeam() { return battingTeam; }
    public String getTestInnings1() { return testInnings1; }
    public String getTestInnings2() { return testInnings2; }
    public String getTestInnings3() { return testInnings3; }
    public String getTestInnings4() { return testInnings4; }
    public String getTestRate1() { return testRate1; }
    public String getTestRate2() { return testRate2; }
    public String getTestRate3() { return testRate3; }
    public String getTestRate4() { return testRate4; }
    /**
     * teamA, teamB and their images, scores and overs form a second set of team fields beside
     * teamOneName and the rest. Neither set's getters fall back to the other.
     */
    public String getTeamA() { return teamA; }
    public String getTeamB() { return teamB; }
    public String getTeamAImage() { return teamAImage; }
    public String getTeamBImage() { return teamBImage; }
    public String getScoreA() { return scoreA; }
    public String getScoreB() { return scoreB; }
    public String getOversA() { return oversA; }
    public String getOversB() { return oversB; }
}
