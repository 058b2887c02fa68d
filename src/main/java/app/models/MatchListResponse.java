/*
 * Wraps the list of finished matches returned by ApiService's results call.
 */
package app.models;

import java.util.List;

import app.model.results.MatchSummary;

public class MatchListResponse {
    public List<MatchSummary> matches;

    public List<MatchSummary> getMatches() { return matches; }
}
