/*
 * Holds one odds row as public strings with getters; ApiService's odds call returns a list of
 * these, and the odds adapter binds each row, turning its date-time into the time of day.
 */
package app.model.odds;

/**
 * One odds row of a match. time is "yyyy-MM-dd HH:mm:ss".
 */
public class MatchOdds {
    public String sessionA, sessionB, battingTeam, matchRateA, matchRateB, overs, score, time;

    public String getSessionA() { return sessionA; }
    public String getSessionB() { return sessionB; }
    public String getBattingTeam() { return battingTeam; }
    public String getMatchRateA() { return matchRateA; }
    public String getMatchRateB() { return matchRateB; }
    public String getOvers() { return overs; }
    public String getScore() { return score; }
    public String getTime() { return time; }
}
