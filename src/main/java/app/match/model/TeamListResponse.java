/*
 * Holds a success flag and a list of MatchStatsItem rows, each returned as stored without checks.
 */
package app.match.model;

import java.util.List;

import app.models.stats.MatchStatsItem;

public class TeamListResponse {
    public boolean success;
    public List<MatchStatsItem> data;

    public boolean isSuccess() { return success; }
    public List<MatchStatsItem> getData() { return data; }
}
