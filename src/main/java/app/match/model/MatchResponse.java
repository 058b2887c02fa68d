/*
 * Wraps a MatchInfo; getMatchInfo returns it as set, null if unset.
 */
package app.match.model;

public class MatchResponse {
    public MatchInfo matchInfo;

    public MatchInfo getMatchInfo() { return matchInfo; }
}
