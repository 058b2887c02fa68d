/*
 * Wraps a ScoreInfo; getScoreInfo returns it as set, null if unset.
 */
package app.match.model;

public class ScoreResponse {
    public ScoreInfo scoreInfo;

    public ScoreInfo getScoreInfo() { return scoreInfo; }
}
