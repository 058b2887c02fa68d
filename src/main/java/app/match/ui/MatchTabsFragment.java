/*
 * onCreateView adds TabSelectListener for tab taps and a page-change listener that moves the
 * selected tab as pages swipe, hooks pull-to-refresh to RefreshCallback and calls refreshData at
 * once. refreshData asks getMatchOdds for the rows of HomeActivity.matchId and groups them by
 * batting team. It then rebuilds the tabs and pager from scratch, one LiveMatchesFragment page per
 * team holding a MatchOddsAdapter of that team's rows.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.adapters.MainPagerAdapter;
import app.adapters.MatchOddsAdapter;
import app.model.odds.MatchOdds;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The odds of HomeActivity.matchId: a tab per batting side, each paging that side's odds rows.
 */
public class MatchTabsFragment extends BaseFragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_match_tabs, viewGroup, false);
        tabLayout = inflate.findViewById(R.id.tabLayout);
        viewPager = inflate.findViewById(R.id.viewPager);
        swipeRefresh = inflate.findViewById(R.id.swipeRefreshLayout);
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        swipeRefresh.setOnRefreshListener(new RefreshCallback(this));
        // This runs before the view is returned, so the request starts during view creation; the
        // views it touches were found above.
        refreshData();
        return inflate;
    }

    public void refreshData() {
        // When offline, the spinner is hidden and a toast shown, and the tabs keep whatever they
        // had.
        if (!isNetworkConnected()) {
            hideRefresh(swipeRefresh);
            showToast(getActivity(), getString(R.string.no_internet));
            return;
        }
        showRefresh(swipeRefresh);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("MatchId", "" + HomeActivity.matchId);
        getApi(baseURL()).getMatchOdds(hashMap).enqueue(new Callback<ArrayList<MatchOdds>>() {
            @Override
            public void onResponse(Call<ArrayList<MatchOdds>> call, Response<ArrayList<MatchOdds>> response) {
                // The spinner is stopped first so that it also ends on each early return below.
                hideRefresh(swipeRefresh);
                // The pages need the fragment, which may have been left before the answer came.
                if (getActivity() == null) {
                    return;
                }
                // The activity check comes first because getString needs an attached fragment and
                // throws otherwise.
                if (response.code() != 200) {
                    showToast(swipeRefresh.getContext(), getString(R.string.api_error));
                    return;
                }
                // LinkedHashMap keeps the sides in first-seen order: rows for sides A, B, A give
                // tab A then tab B, with two rows on A's page.
                LinkedHashMap<String, ArrayList<MatchOdds>> sides = new LinkedHashMap<>();
                for (MatchOdds odds : response.body()) {
                    if (!sides.containsKey(odds.getBattingTeam())) {
                        sides.put(odds.getBattingTeam(), new ArrayList<>());
                    }
                    sides.get(odds.getBattingTeam()).add(odds);
                }
                MainPagerAdapter pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
                // A fresh pager adapter and cleared tabs mean each refresh replaces all pages
                // rather than adding to them.
                tabLayout.removeAllTabs();
                for (String side : sides.keySet()) {
                    LiveMatchesFragment page = new LiveMatchesFragment();
                    // The adapter is set before the page's view exists; LiveMatchesFragment hands
                    // it to its list in onCreateView.
                    page.adapter = new MatchOddsAdapter(getActivity(), sides.get(side));
                    pagerAdapter.fragments.add(page);
                    pagerAdapter.titles.add(side);
                    tabLayout.addTab(tabLayout.newTab().setText(side));
                }
                viewPager.setAdapter(pagerAdapter);
            }

            @Override
            public void onFailure(Call<ArrayList<MatchOdds>> call, Throwable t) {
                hideRefresh(swipeRefresh);
                showToast(swipeRefresh.getContext(), swipeRefresh.getContext().getString(R.string.inter_conn_weak));
            }
        });
    }
}
