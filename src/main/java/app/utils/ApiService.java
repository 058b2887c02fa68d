/*
 * Declares the app's GET calls for Retrofit. Each path resolves against the base URL that
 * BaseFragment.getApi builds with, and Gson reads each answer from JSON. Calls with a query map
 * select a match or a page. The live and upcoming calls take no map and return whole lists, of two
 * different UpcomingMatch types.
 */
package app.utils;

import java.util.ArrayList;
import java.util.Map;

import app.match.model.TeamListResponse;
import app.match.model.feed.FeedItem;
import app.model.odds.MatchOdds;
import app.models.MatchListResponse;
import app.models.matches.PlayingXiResponse;
import app.models.matches.UpcomingMatch;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The app's JSON API. Every map holds String values, such as "MatchId" or "start" and "end".
 */
public interface ApiService {

    @GET("results")
    Call<MatchListResponse> getMatchResults(@QueryMap Map<String, String> params);

    @GET("live")
    Call<ArrayList<UpcomingMatch>> getUpcomingMatches();

    @GET("upcoming")
    Call<ArrayList<app.model.live.upcoming.UpcomingMatch>> getUpcomingList();

    @GET("feed")
    Call<ArrayList<FeedItem>> getMatchFeed(@QueryMap Map<String, String> params);

    @GET("playingxi")
    Call<PlayingXiResponse> getPlayingXi(@QueryMap Map<String, String> params);

    @GET("stats")
    Call<TeamListResponse> getMatchStats(@QueryMap Map<String, String> params);

    @GET("odds")
    Call<ArrayList<MatchOdds>> getMatchOdds(@QueryMap Map<String, String> params);
}
