/*
 * Tests the match screen, HomeActivity, tab by tab against the test server: the live score and its
 * refresh, the Test layout, figures and percentages, both playing XIs, stats pages, odds rows and
 * leaving with an interstitial. Match 101 is a live T20, 102 a Test, 103 a finished ODI and 104
 * one whose players and stats come back empty. Besides the server path, answer feeds
 * MatchScoreCallback an edited copy of a real feed item, so single odd field values are tested
 * without changing the server's data.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.adapters.MatchOddsAdapter;
import app.ads.AdManager;
import app.match.model.feed.FeedItem;
import app.match.ui.LiveMatchesFragment;
import app.match.ui.MatchFragment;
import app.match.ui.MatchScoreCallback;
import app.match.ui.MatchStatsFragment;
import app.match.ui.MatchTabsFragment;
import app.match.ui.NestedTouchListener;
import app.match.ui.PlayingXiFragment;
import app.match.ui.TestPlayingXiFragment;
import app.model.odds.MatchOdds;
import i.d.b.a.a.n_2;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;
import retrofit2.Response;

public class MatchScreenTest extends AppTest {

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Fires the layout's refresh listener, read by reflection from its private mListener field, as
     * a pull-down would but without a drag gesture.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
    }

    public MatchFragment openLive(String id) {
        // Opens the given id as a live T20, Lions vs Tigers. A live match opens on its live tab,
        // so the fragment shown is a MatchFragment.
        HomeActivity activity = open(HomeActivity.class, match(id, "Live", "Lions vs Tigers", "T20"));
        return (MatchFragment) shown(activity);
    }

    /** The live screen of match 101 once its first answer has come. */
    public MatchFragment openLoaded() {
        MatchFragment fragment = openLive("101");
        // The empty view goes once the first answer has been bound.
        waitFor(() -> fragment.emptyView.getVisibility() == View.GONE);
        return fragment;
    }

    /** Match 101's screen on the given bottom navigation item. */
    public Fragment openOn(int item) {
        HomeActivity activity = open(HomeActivity.class, match("101", "Live", "Lions vs Tigers", "T20"));
        // Selecting a bottom item swaps the fragment in the main container, which shown returns
        // after the looper idles.
        activity.bottomNavigation.setSelectedItemId(item);
        idle();
        return shown(activity);
    }

    @Test
    public void liveTabFillsTheScoreAndRefreshes() {
        MatchFragment fragment = openLoaded();
        assertEquals("Tigers", text(fragment.team1Name));
        assertEquals("Premier Series", text(fragment.seriesName));
        assertEquals("4", text(fragment.scoreView));
        assertEquals("80/2", text(fragment.firstTeamScore));
        assertEquals("10.3 Overs ", text(fragment.oversView));
        // The expected figures fit together. 10.3 overs is 63 balls, so 80 runs give 80 * 6 / 63 =
        // 7.62 per over. A target of 151 after 150 leaves 71 runs from 120 - 63 = 57 balls, which
        // is 71 * 6 / 57 = 7.47.
        assertEquals("C.R.R : 7.62", text(fragment.crrView));
        assertEquals("R.R.R : 7.47", text(fragment.rrrView));
        assertEquals("Tigers 80/2 (10.3)", text(fragment.teamOneInfo));
        assertEquals("Lions 150/4 (20)", text(fragment.teamTwoInfo));
        // The needs line states the same 71 runs and 57 balls.
        assertEquals("Tigers needs 71 runs in 57 balls to win", text(fragment.needsView));
        assertEquals("150", text(fragment.inputTeam2));
        assertEquals("20", text(fragment.inputOvers));
        // A T20 shows the limited-overs layout and hides the Test one.
        assertEquals(View.GONE, fragment.testLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.limitedOversLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.loadedState.getVisibility());

        // The second answer turns the figures of the first into percentages.
        pullToRefresh(fragment.swipeRefresh);
        // percentView stays empty until a later answer, so waiting on it waits for the refresh to
        // be bound.
        waitFor(() -> !text(fragment.percentView).isEmpty());
        assertEquals("50.0", text(fragment.percentView));
        assertEquals("53.0", text(fragment.percentResult));
        // By the time the screen has loaded, the scroll container's touch listener is a
        // NestedTouchListener.
        assertTrue(shadowOf(fragment.scrollContainer).getOnTouchListener() instanceof NestedTouchListener);
    }

    @Test
    public void liveTabShowsTheInningsOfATestAndTheErrorStateWithoutAFeed() {
        // Match 102 is a Test, so its innings text fills the Test layout instead of the
        // limited-overs one.
        MatchFragment test = openLive("102");
        waitFor(() -> test.emptyView.getVisibility() == View.GONE);
        assertEquals(View.GONE, test.limitedOversLayout.getVisibility());
        assertEquals(View.VISIBLE, test.testLayout.getVisibility());
        assertTrue(text(test.testInnings1).length() > 0);

        MatchFragment notStarted = openLive("104");
        // Match 104 ends in the error state, with the loaded state hidden.
        waitFor(() -> notStarted.errorState.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notStarted.loadedState.getVisibility());
    }

    /** Feeds the fragment the live feed of match 101 with one field of its match changed. */
    public static void answer(MatchFragment fragment, String field, String value) throws Exception {
        HashMap<String, String> query = new HashMap<>();
        query.put("MatchId", "101");
        // execute runs the request on this thread and returns the body directly, so the real feed
        // item is in hand without the looper.
        FeedItem item = fragment.getApi(server.url()).getMatchFeed(query).execute().body().get(0);
        // matchData is JSON text, so it is parsed, its matchInfo object is changed and the result
        // is written back. A null value is stored as a JSON null.
        JsonObject match = new JsonParser().parse(item.matchData).getAsJsonObject();
        match.getAsJsonObject("matchInfo").addProperty(field, value);
        item.matchData = match.toString();
        // The callback gets a null Call and a successful response, as Retrofit would hand it on
        // the main thread, so the screen binds the edited item at once.
        new MatchScoreCallback(fragment).onResponse(null, Response.success(new ArrayList<>(Collections.singletonList(item))));
    }

    @Test
    public void figuresAreReadFromEachTeamsOwnPart() throws Exception {
        MatchFragment fragment = openLoaded();
        // "80|150,25" splits per team at the bar. The first part gives inputTeam1 80, and the
        // second gives inputTeam2 150 and inputOvers 25.
        answer(fragment, "inningsFigures", "80|150,25");
        assertEquals(View.VISIBLE, fragment.loadedState.getVisibility());
        assertEquals("80", text(fragment.inputTeam1));
        assertEquals("150", text(fragment.inputTeam2));
        assertEquals("25", text(fragment.inputOvers));
        // A second value in the first part, as in "90,12|160", goes to inputRuns as 12. A second
        // part without overs still sets inputTeam2.
        answer(fragment, "inningsFigures", "90,12|160");
        assertEquals(View.VISIBLE, fragment.loadedState.getVisibility());
        assertEquals("12", text(fragment.inputRuns));
        assertEquals("160", text(fragment.inputTeam2));
    }

    @Test
    public void aChaseOfZeroGivesNoPercentage() throws Exception {
        MatchFragment fragment = openLoaded();
        // The chasing part starts with 0 here; percentResult still reads 53.0 after this answer
        // and after a repeat of it.
        answer(fragment, "inningsFigures", "80,10|0,20");
        assertEquals("53.0", text(fragment.percentResult));
        answer(fragment, "inningsFigures", "80,10|0,20");
        assertEquals("53.0", text(fragment.percentResult));
    }

    @Test
    public void aMissingLogoOrRequiredStillShowsTheScore() throws Exception {
        MatchFragment fragment = openLoaded();
        // A JSON null teamTwoLogo still leaves the loaded state shown.
        answer(fragment, "teamTwoLogo", null);
        assertEquals(View.VISIBLE, fragment.loadedState.getVisibility());
        // A null required still shows both the loaded state and the score layout.
        answer(fragment, "required", null);
        assertEquals(View.VISIBLE, fragment.loadedState.getVisibility());
        assertEquals(View.VISIBLE, fragment.scoreLayout.getVisibility());
    }

    @Test
    public void playingXiPutsTeamAInTheFirstTab() {
        PlayingXiFragment fragment = (PlayingXiFragment) openOn(R.id.navigation_playing11);
        // getItem returns the second page from the fragment list; its adapter appears once the
        // players are bound.
        LiveMatchesFragment second = (LiveMatchesFragment) fragment.pagerAdapter.getItem(1);
        waitFor(() -> second.adapter != null);
        // Each tab text is the team name, its short name in brackets and a trailing space.
        assertEquals("Lions (LN) ", fragment.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Tigers (TG) ", fragment.tabLayout.getTabAt(1).getText().toString());
        assertEquals(11, fragment.teamAPlayers.size());
        assertTrue(fragment.teamAPlayers.stream().allMatch(player -> player.getTeamSide().equals("Team A")));
        fragment.tabLayout.getTabAt(1).select();
        // Selecting the second tab moves the pager to page 1.
        assertEquals(1, fragment.pager.getCurrentItem());

        // The second side is batting: its batter at the crease is starred.
        int batter = 0;
        // Walks to the first player of the second side whose isBatting is 1. If no such player
        // exists, the loop runs off the list and throws.
        while (fragment.teamBPlayers.get(batter).getIsBatting() != 1) {
            batter++;
        }
        RecyclerView.Adapter adapter = second.adapter;
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(second.recyclerView, 0);
        adapter.onBindViewHolder(row, batter);
        // Binding that player's row appends a star to the name.
        assertEquals(fragment.teamBPlayers.get(batter).getName() + "*", text(row.itemView.findViewById(R.id.txtPlayerName)));

        pullToRefresh(fragment.swipeRefresh);
        // A refresh sets a new adapter on the page rather than updating the old one, so a changed
        // instance marks the reload.
        waitFor(() -> second.adapter != adapter);
    }

    @Test
    public void playersThatComeBeforeThePagesFillBothTabs() {
        // The activity stops short of visible, so the players can arrive before the pager's pages
        // are attached. Making it visible afterwards has to build both pages from the lists
        // already held.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                match("103", "Result", "Wolves vs Bears", "ODI")).create().start().resume();
        controllers.add(controller);
        PlayingXiFragment fragment = (PlayingXiFragment) shown(controller.get());
        waitFor(() -> fragment.teamAPlayers != null);
        controller.visible();
        idle();
        for (int page = 0; page < 2; page++) {
            RecyclerView list = ((LiveMatchesFragment) fragment.pagerAdapter.getItem(page)).recyclerView;
            RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
            list.getAdapter().onBindViewHolder(row, 0);
            // A non-empty strike rate in each page's first row shows that both pages got their
            // players.
            assertTrue(text(row.itemView.findViewById(R.id.txtPlayerSR)).length() > 0);
        }
    }

    @Test
    public void testMatchesGetTheirOwnPlayingXi() {
        // The Test format opens TestPlayingXiFragment on the same navigation item, with eleven
        // players for team A.
        HomeActivity activity = open(HomeActivity.class, match("102", "Live", "Hawks vs Falcons", "Test"));
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_playing11);
        idle();
        TestPlayingXiFragment fragment = (TestPlayingXiFragment) shown(activity);
        waitFor(() -> fragment.teamAPlayers != null);
        assertEquals(11, fragment.teamAPlayers.size());
    }

    @Test
    public void statsShowATabPerTitledPage() {
        MatchStatsFragment fragment = (MatchStatsFragment) openOn(R.id.navigation_stats);
        // The pager's adapter is set once the stats answer is bound.
        waitFor(() -> fragment.viewPager.getAdapter() != null);
        // The first item yields three tabs, one per titled page.
        assertEquals(3, fragment.tabLayout.getTabCount());
        assertEquals(fragment.matches.get(0).getDetail(), text(fragment.detailText));
        // One more idle lets the first WebView load its URL before the pager's first child is
        // read.
        idle();
        WebView page = (WebView) fragment.viewPager.getChildAt(0);
        assertEquals(fragment.matches.get(0).getFirstUrl(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aMatchWithoutPlayersOrStatsShowsNoData() {
        // A Result match opens on the playing XI, so 104's players are checked first and its stats
        // after.
        HomeActivity activity = open(HomeActivity.class, match("104", "Result", "Sharks vs Eagles", "T20"));
        PlayingXiFragment players = (PlayingXiFragment) shown(activity);
        waitFor(() -> players.emptyLayout.getVisibility() == View.VISIBLE);
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_stats);
        idle();
        MatchStatsFragment stats = (MatchStatsFragment) shown(activity);
        waitFor(() -> stats.noDataLayout.getVisibility() == View.VISIBLE);
        // When the stats tab shows no data, it also hides its main layout.
        assertEquals(View.GONE, stats.mainLayout.getVisibility());
    }

    @Test
    public void oddsPageEachBattingSideAndRefresh() {
        MatchTabsFragment fragment = (MatchTabsFragment) openOn(R.id.navigation_odds);
        waitFor(() -> fragment.viewPager.getAdapter() != null);
        // Tab 0 is Tigers and tab 1 is Lions, the reverse of the match name's order.
        assertEquals("Tigers", fragment.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Lions", fragment.tabLayout.getTabAt(1).getText().toString());
        fragment.tabLayout.getTabAt(1).select();
        assertEquals(1, fragment.viewPager.getCurrentItem());

        Object pages = fragment.viewPager.getAdapter();
        pullToRefresh(fragment.swipeRefresh);
        // As with the playing XI, a refresh sets a new adapter, so a changed instance marks it
        // done.
        waitFor(() -> fragment.viewPager.getAdapter() != pages);
    }

    @Test
    public void anOddsRowShowsTheTimeOfDayOnly() {
        MatchOdds odds = new MatchOdds();
        odds.time = "2026-12-16 14:05:00";
        MatchOddsAdapter adapter = new MatchOddsAdapter(null, new ArrayList<>(Collections.singletonList(odds)));
        MatchOddsAdapter.MatchOddsViewHolder row = (MatchOddsAdapter.MatchOddsViewHolder) adapter.onCreateViewHolder(
                new FrameLayout(MyCricketApp.getInstance()), 0);
        adapter.onBindViewHolder(row, 0);
        // A date and time with seconds binds as " 14:05": only hours and minutes, after a leading
        // space.
        assertEquals(" 14:05", text(row.time));
        // A time without a date binds too, without a time of day.
        odds.time = "14:05";
        // No assertion follows; the bind only has to finish without throwing when the text has no
        // date part.
        adapter.onBindViewHolder(row, 0);
    }

    @Test
    public void otherMatchesOpenOnThePlayingXiWithoutTheLiveItem() {
        // The match name ends in a space, which the title drops.
        HomeActivity activity = open(HomeActivity.class, match("103", "Result", "Wolves vs Bears ", "ODI"));
        // A Result match has no home item in the bottom navigation and opens on the playing XI.
        assertNull(activity.bottomNavigation.getMenu().findItem(R.id.navigation_home));
        assertTrue(shown(activity) instanceof PlayingXiFragment);
        assertEquals("Wolves vs Bears", text(activity.findViewById(R.id.title)));
    }

    @Test
    public void backArrowAndBackKeyLeaveAndShowAnInterstitial() {
        // A primary with loaded set is put into AdManager, so leaving the screen has an ad ready
        // without a real load.
        n_2 ad = new n_2(MyCricketApp.getInstance());
        ad.loaded = true;
        AdManager.getInstance().primaryAd = ad;
        HomeActivity activity = open(HomeActivity.class, match("103", "Result", "Wolves vs Bears", "ODI"));
        activity.backButton.performClick();
        // The back arrow finishes the screen, and the Ads log records an interstitial being shown.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("Showing interstitial")));

        HomeActivity again = open(HomeActivity.class, match("103", "Result", "Wolves vs Bears", "ODI"));
        // The system back key finishes the screen as well.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
