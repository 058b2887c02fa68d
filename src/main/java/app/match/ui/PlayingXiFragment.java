/*
 * Shows the playing XI of the match in HomeActivity.matchId as two tabs, one per team, each a page
 * in a non-swipeable pager. onCreateView wires the views, starts loadMatches and builds the pager
 * from a LiveMatchesFragment page and an UpcomingMatchesFragment page. Selecting a tab moves the
 * pager through TabSelectedListener, and a pull to refresh calls loadMatches again. When the
 * response arrives, players are split by their team side, the tab titles are built from them, and
 * each page gets a new PlayerScoreAdapter over its own list.
 */
package app.match.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import app.adapters.PlayerScoreAdapter;
import app.model.live.scorecard.BatsmanScore;
import app.models.matches.PlayingXiResponse;
import app.utils.MatchPagerAdapter;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.NonSwipeableViewPager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayingXiFragment extends BaseFragment {
    /**
     * The hosting activity, taken in onCreateView and used for toasts and the player adapters; it
     * is null until then.
     */
    public Context context;
    /**
     * These lists hold the players of side "Team A" and the players of every
     * other side.
     */
    public ArrayList<BatsmanScore> teamAPlayers, teamBPlayers;
    /**
     * contentLayout holds the tabs and emptyLayout the no-players view; the response handler shows
     * one and hides the other.
     */
    public LinearLayout contentLayout, emptyLayout;
    public TabLayout tabLayout;
    public NonSwipeableViewPager pager;
    public MatchPagerAdapter pagerAdapter;
    /**
     * Refilled with exactly two pages in onCreateView. Their order has to match the tab order
     * loadMatches relies on: team A first, the other side second.
     */
    public List<Fragment> fragments = new Vector();
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.playing_xi_fragment, viewGroup, false);
        SharedPreferences preferences = MyCricketApp.getInstance().preferences;
        context = getActivity();
        this.contentLayout = (LinearLayout) inflate.findViewById(R.id.mainLL);
        this.emptyLayout = (LinearLayout) inflate.findViewById(R.id.noDataLy);
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.tabLayout);
        pager = (NonSwipeableViewPager) inflate.findViewById(R.id.pager);
        swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // The request is only enqueued here, so its handler runs later, after fragments and
        // pagerAdapter below exist; the handler reads both.
        loadMatches();
        fragments.clear();
        fragments.add(new LiveMatchesFragment());
        fragments.add(new UpcomingMatchesFragment());
        // Passes the tab count the layout has at this moment; setTabTitles adds tabs later only
        // when that count is zero.
        pagerAdapter = new MatchPagerAdapter(getActivity().getSupportFragmentManager(), tabLayout.getTabCount(), fragments);
        pager.setAdapter(pagerAdapter);

        // register the tab listener only once
        TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
        this.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        return inflate;
    }

    /**
     * Sets the two tab titles and creates the tabs if there are none. A null title is passed
     * through as it is, which happens when one side had no players.
     */
    public void setTabTitles(String firstTitle, String secondTitle) {
        try {


            // Both tabs are created here in order, so tab 0 is team A and tab 1 the other side.
            if (this.tabLayout.getTabCount() == 0) {

                TabLayout tabLayout = this.tabLayout;
                TabLayout.Tab firstTab = tabLayout.newTab();
                firstTab.setText(firstTitle);
                tabLayout.addTab(firstTab);
                TabLayout tabLayout2 = this.tabLayout;
                TabLayout.Tab secondTab = tabLayout2.newTab();
                secondTab.setText(secondTitle);
                tabLayout2.addTab(secondTab);
            } else if (this.tabLayout.getTabCount() >= 0) {
                TabLayout.Tab firstTab = this.tabLayout.getTabAt(0);
                if (firstTab != null) {
                    firstTab.setText(firstTitle);
                }
                TabLayout.Tab secondTab = this.tabLayout.getTabAt(1);
                if (secondTab != null) {
                    secondTab.setText(secondTitle);
                }

            }
        } catch (Exception unused) {
        }
        // Placed after the try, so fill gravity is applied even when setting a title throws.
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    /**
     * Requests the playing XI for HomeActivity.matchId and fills both team tabs. Nothing happens
     * when getActivity() returns null.
     */
    public final void loadMatches() {
        try {
            if (getActivity() != null) {

                // Offline, only the no-internet toast appears; the spinner and the current lists
                // stay untouched.
                if (isNetworkConnected()) {
                    showRefresh(swipeRefresh);
                    HashMap hashMap = new HashMap();
                    // The id is read from a static field of HomeActivity, so that field must be
                    // set before this fragment loads.
                    hashMap.put("MatchId", "" + HomeActivity.matchId);
                    getApi(baseURL()).getPlayingXi(hashMap).enqueue(new Callback<PlayingXiResponse>() {
                        @Override
                        public void onResponse(Call<PlayingXiResponse> call, Response<PlayingXiResponse> response) {
                            try {
                                // A false success flag leaves every view as it is. A null body
                                // throws into the catch below, which hides the spinner.
                                if (response.body().isSuccess()) {


                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    contentLayout.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                    // Each response gets fresh lists, so a refresh replaces the
                                    // players instead of appending to them.
                                    teamAPlayers = new ArrayList();
                                    teamBPlayers = new ArrayList();
                                    int size = response.body().getPlayers().size();
                                    if (size > 0) {
                                        String teamBTitle = null;
                                        String teamATitle = null;
                                        // players are split into the two tabs by their team
                                        for (int i = 0; i < size; i++) {

                                            // The match ignores case, so "team a" also goes to the
                                            // first tab. Any other value, including a blank one,
                                            // goes to the second. A null side throws and ends the
                                            // whole fill.
                                            if (response.body().getPlayers().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                                StringBuilder sb = new StringBuilder();
                                                sb.append(response.body().getPlayers().get(i).getTeamName());
                                                sb.append(" (");
                                                sb.append(response.body().getPlayers().get(i).getShortName());
                                                sb.append(") ");
                                                // Each title is rebuilt from the current player, so
                                                // the last player of a side decides it. For example,
                                                // team name "Alpha" and short name "ALP" give "Alpha
                                                // (ALP) ". A side with no players keeps a null
                                                // title.
                                                teamATitle = sb.toString();
                                                teamAPlayers.add(response.body().getPlayers().get(i));
                                            } else {
                                                StringBuilder sb2 = new StringBuilder();
                                                sb2.append(response.body().getPlayers().get(i).getTeamName());
                                                sb2.append(" (");
                                                sb2.append(response.body().getPlayers().get(i).getShortName());
                                                sb2.append(") ");
                                                teamBTitle = sb2.toString();
                                                teamBPlayers.add(response.body().getPlayers().get(i));
                                            }
                                        }
                                        // A page whose view is not made yet applies its adapter
                                        // when it makes it.
                                        setTabTitles(teamATitle, teamBTitle);
                                        // The casts assume page 0 is a LiveMatchesFragment and
                                        // page 1 an UpcomingMatchesFragment, the order in which
                                        // onCreateView adds them.
                                        LiveMatchesFragment liveFragment = (LiveMatchesFragment) pagerAdapter.getItem(0);
                                        PlayerScoreAdapter liveAdapter = new PlayerScoreAdapter(context, teamAPlayers, liveFragment.imageURL());
                                        liveFragment.adapter = liveAdapter;
                                        if (liveFragment.recyclerView != null) {
                                            liveFragment.recyclerView.setAdapter(liveAdapter);
                                        }
                                        UpcomingMatchesFragment upcomingFragment = (UpcomingMatchesFragment) pagerAdapter.getItem(1);
                                        PlayerScoreAdapter upcomingAdapter = new PlayerScoreAdapter(context, teamBPlayers, upcomingFragment.imageURL());
                                        upcomingFragment.adapter = upcomingAdapter;
                                        if (upcomingFragment.recyclerView != null) {
                                            upcomingFragment.recyclerView.setAdapter(upcomingAdapter);
                                        }
                                        hideRefresh(swipeRefresh);

                                    } else {
                                        // A successful response with no players switches to the
                                        // empty layout and hides both the content and the refresh
                                        // view.
                                        hideRefresh(swipeRefresh);
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        contentLayout.setVisibility(View.GONE);
                                        swipeRefresh.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception unused) {
                                // An error while filling only stops the spinner; anything set
                                // before the error stays on screen.
                                hideRefresh(swipeRefresh);
                            }
                        }

                        @Override
                        public void onFailure(Call<PlayingXiResponse> call, Throwable t) {
                            hideRefresh(swipeRefresh);
                            showToast(context, getString(R.string.inter_conn_weak));
                        }
                    });
                    return;
                }
                showToast(context, getString(R.string.no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
