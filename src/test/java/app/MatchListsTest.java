/*
 * Tests the three list tabs of MultiHomeActivity against the test server: the home tab's polled
 * cards and first results, paging on the results tab, the upcoming tab's result line, and the
 * failing and offline paths. Cards are built on demand through the pager adapter and rows are
 * bound straight through their adapters, so assertions read views without scrolling.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.match.ui.MatchListFragment;
import app.match.ui.ResultsFragment;
import app.match.ui.UpcomingMatchFragment;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.MultiHomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;

public class MatchListsTest extends AppTest {

    /**
     * Set by openHome and openTab so a test can read the intents that the screen started.
     */
    public MultiHomeActivity home;

    public MatchListFragment openHome() {
        home = open(MultiHomeActivity.class, null);
        MatchListFragment fragment = (MatchListFragment) shown(home);
        // Home counts as loaded only when both the five cards and the results adapter are there.
        waitFor(() -> fragment.pagerAdapter.getCount() == 5 && fragment.resultAdapter != null);
        return fragment;
    }

    public Fragment openTab(int item) {
        home = open(MultiHomeActivity.class, null);
        // Selecting an item swaps the fragment in the main container, which shown returns once the
        // looper has idled.
        home.bottomNavigation.setSelectedItemId(item);
        idle();
        return shown(home);
    }

    public View card(MatchListFragment fragment, int position) {
        // instantiateItem builds the card for a position whether or not the pager shows it, so
        // every card can be read in turn.
        return (View) fragment.pagerAdapter.instantiateItem(fragment.viewPager, position);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabPollsTheCardsAndShowsTheFirstTenResults() {
        MatchListFragment fragment = openHome();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            labels.add(text(card(fragment, i), R.id.liveTxt));
        }
        assertEquals(Arrays.asList("Live", "Live", "Result", "Today", "Upcoming"), labels);
        View live = card(fragment, 0);
        // The first live card shows the score and the overs in the form "Overs (20.0)", with both
        // the overs and the rate row visible.
        assertEquals("150/4", text(live, R.id.scorea));
        assertEquals("Overs (20.0)", text(live, R.id.overs));
        assertEquals(View.VISIBLE, live.findViewById(R.id.overs).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.rateLL).getVisibility());
        assertEquals("Wolves won by 5 wickets", text(card(fragment, 2), R.id.txtResult));
        // A live card whose score has not come yet still shows its scores and overs.
        fragment.matches.get(0).scoreJson = "";
        // A new card is built after scoreJson is blanked, so the change is read afresh rather than
        // taken from the earlier card.
        View unscored = card(fragment, 0);
        assertEquals("150/4", text(unscored, R.id.scorea));
        assertEquals("Overs (20.0)", text(unscored, R.id.overs));
        // The home list stops at the first ten results, the same first page the results tab shows
        // before paging.
        assertEquals(10, fragment.resultAdapter.getItemCount());
        // progressDialog is set by now, so the loading dialog was shown and has been dismissed
        // after the data came.
        assertFalse(fragment.progressDialog.isShowing());

        int tick = fragment.tick;
        // Waiting for two ticks past the one seen shows that polling repeats rather than running
        // once.
        waitFor(() -> fragment.tick > tick + 1);
        home.bottomNavigation.setSelectedItemId(R.id.navigation_result);
        idle();
        // Leaving the home tab clears the scheduler, which ends the polling.
        assertNull(fragment.scheduler);
    }

    @Test
    public void cardTapOpensTheLiveMatchAndResultTapTheResult() {
        MatchListFragment fragment = openHome();
        card(fragment, 0).findViewById(R.id.card_view).performClick();
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals("101", live.getStringExtra("MatchId"));
        assertEquals("Live", live.getStringExtra("MatchType"));
        assertEquals("Lions vs Tigers", live.getStringExtra("Match"));
        // A card that shows a result opens as a result.
        card(fragment, 2).findViewById(R.id.card_view).performClick();
        // Card 2 shows a result, so its intent is typed Result even though it sits among the live
        // cards.
        assertEquals("Result", shadowOf(home).getNextStartedActivity().getStringExtra("MatchType"));

        // The list opens scrolled to its second row.
        tap(fragment.recyclerView, 1);
        Intent result = shadowOf(home).getNextStartedActivity();
        // The tapped row's matchId, matchName and matchTitle travel as MatchId, Match and MatchT.
        assertEquals(fragment.matchSummaries.get(1).getMatchId(), result.getStringExtra("MatchId"));
        assertEquals("Result", result.getStringExtra("MatchType"));
        assertEquals(fragment.matchSummaries.get(1).getMatchName(), result.getStringExtra("Match"));
        assertEquals(fragment.matchSummaries.get(1).getMatchTitle(), result.getStringExtra("MatchT"));
    }

    @Test
    public void resultsTabAddsTheNextTenOnASwipeUp() {
        ResultsFragment fragment = (ResultsFragment) openTab(R.id.navigation_result);
        waitFor(() -> fragment.recyclerView.getAdapter().getItemCount() == 10);
        // The listener is read by reflection from SwipyRefreshLayout's private mListener field, so
        // a bottom refresh can be fired without simulating a drag.
        SwipyRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(fragment.swipyRefresh, "mListener");
        listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> fragment.recyclerView.getAdapter().getItemCount() == 13);
        // start is 21 after the second request although only 13 rows have arrived, so it does not
        // count the rows received.
        assertEquals(21, fragment.start);

        tap(fragment.recyclerView, 0);
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals("103", result.getStringExtra("MatchId"));
        assertEquals("Result", result.getStringExtra("MatchType"));
    }

    @Test
    public void upcomingTabShowsAResultOnlyOnTheRowsThatHaveOne() {
        UpcomingMatchFragment fragment = (UpcomingMatchFragment) openTab(R.id.navigation_upcoming);
        // The adapter appears once the answer is bound, so its presence marks the load.
        waitFor(() -> fragment.recyclerView.getAdapter() != null);
        RecyclerView.Adapter adapter = fragment.recyclerView.getAdapter();
        assertEquals(4, adapter.getItemCount());
        // One holder bound to a row without a result, then reused for the postponed match.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(fragment.recyclerView, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.txtResult).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        // The bind of row 0 left the result line gone. This checks that binding row 1 on the same
        // reused holder sets it visible again.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.txtResult).getVisibility());
        assertEquals("Match postponed", text(holder.itemView, R.id.txtResult));
    }

    @Test
    public void homeTabStopsItsSpinnerAndSaysSoWhenTheApiCannotBeReached() throws Exception {
        // Opening and then closing a ServerSocket yields a port that nothing listens on, so every
        // call to it fails with a refused connection.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        MyCricketApp.getInstance().preferences.edit().putString("base_url", "http://localhost:" + closed.getLocalPort() + "/").commit();
        home = open(MultiHomeActivity.class, null);
        MatchListFragment fragment = (MatchListFragment) shown(home);
        waitFor(() -> !fragment.swipeRefresh.isRefreshing());
        assertFalse(fragment.progressDialog.isShowing());
        // The failure path ends with this toast, and leaves neither the spinner nor the dialog up.
        assertEquals("Internet connection is weak, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineEachTabSaysSoInsteadOfCallingTheApi() throws Exception {
        goOffline();
        home = open(MultiHomeActivity.class, null);
        MatchListFragment fragment = (MatchListFragment) shown(home);
        // Offline, the home tab shows this toast instead of calling the API.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        for (int tab : new int[] {R.id.navigation_result, R.id.navigation_upcoming}) {
            // Clearing earlier toasts makes the one read belong to the tab just selected.
            ShadowToast.reset();
            home.bottomNavigation.setSelectedItemId(tab);
            idle();
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        }
        // A real 1.5 s sleep gives any request that had gone out time to answer before the lists
        // are checked.
        Thread.sleep(1500);
        idle();
        assertTrue(fragment.matches.isEmpty());
        // Empty cards and a null results adapter mean no answer was bound.
        assertNull(fragment.resultAdapter);
    }
}
