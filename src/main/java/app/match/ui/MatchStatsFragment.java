/*
 * Shows statistics for the match whose id is held in HomeActivity.matchId, as up to three web-page
 * tabs. onCreateView inflates the layout, links the tab strip to the pager, and, when attached and
 * online, shows a progress indicator and requests the stats with a TeamListCallback for this
 * fragment. populateTabs builds the pager adapter from the first item of matches, so matches must
 * be filled before it is called.
 */
package app.match.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import app.adapters.MainPagerAdapter;
import app.models.stats.MatchStatsItem;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;

public class MatchStatsFragment extends BaseFragment {
    public Context context;
    public LinearLayout mainLayout,noDataLayout;
    public ArrayList<MatchStatsItem> matches;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView detailText;
    public MatchStatsFragment() {
        new Vector<>();
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_match_stats, viewGroup, false);
        this.context = getActivity();
        this.mainLayout = (LinearLayout) inflate.findViewById(R.id.mainLy);
        this.noDataLayout = (LinearLayout) inflate.findViewById(R.id.noDataLy);
        this.tabLayout = (TabLayout) inflate.findViewById(R.id.sliding_tabs);
        this.viewPager = (ViewPager) inflate.findViewById(R.id.viewPager);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.detailText = (TextView) inflate.findViewById(R.id.matchDetail);
        // The request is sent only when attached to an activity, since the context stored above
        // and the string resources come from it.
        if (getActivity() != null) {
            try {
                if (isNetworkConnected()) {
                    showProgress("Loading..");
                    HashMap hashMap = new HashMap();
                    hashMap.put("MatchId", "" + HomeActivity.matchId);
                    // The id is read from a static field of HomeActivity and sent as a string
                    // under the MatchId key.
                    getApi(baseURL()).getMatchStats(hashMap).enqueue(new TeamListCallback(this));
                } else {
                    showToast(this.context, getString(R.string.no_internet));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return inflate;
    }

    /**
     * Static and given the fragment as an argument, so other classes can call it once matches is
     * set. Only the first item is read; an empty or null list throws. The fragment must be
     * attached, because the adapter takes the activity's support fragment manager.
     */
    public static void populateTabs(MatchStatsFragment teamFragment) {
            MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(teamFragment.getActivity().getSupportFragmentManager());
                // Each of the three slots becomes a tab only if its title is non-null and
                // non-empty, and tabs keep the order first, second, third. For example, titles
                // Batting, empty and Bowling give two tabs: Batting, then Bowling.
                if (teamFragment.matches.get(0).getFirstTitle() != null && teamFragment.matches.get(0).getFirstTitle().length() > 0) {
                    Fragment webViewFragment = new WebViewFragment();
                    Bundle bundle = new Bundle();
                    // The URL reaches the WebViewFragment as its webViewData argument; fragments
                    // and titles are added in pairs, so tab i shows title i.
                    bundle.putSerializable("webViewData", teamFragment.matches.get(0).getFirstUrl());
                    webViewFragment.setArguments(bundle);
                    String statsTitle = teamFragment.matches.get(0).getFirstTitle();
                    mainPagerAdapter.fragments.add(webViewFragment);
                    mainPagerAdapter.titles.add(statsTitle);
                    Log.e(" addFragment "," addFragment ");

                }
            if (teamFragment.matches.get(0).getSecondTitle() != null&&teamFragment.matches.get(0).getSecondTitle().length()>0){
                    Fragment webViewFragment = new WebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("webViewData", teamFragment.matches.get(0).getSecondUrl());
                    webViewFragment.setArguments(bundle);
                    String statsTitle = teamFragment.matches.get(0).getSecondTitle();
                    mainPagerAdapter.fragments.add(webViewFragment);
                    mainPagerAdapter.titles.add(statsTitle);
                    Log.e(" addFragment "," addFragment ");

                }
            if (teamFragment.matches.get(0).getThirdTitle() != null&&teamFragment.matches.get(0).getThirdTitle().length()>0){
                    Fragment webViewFragment = new WebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("webViewData", teamFragment.matches.get(0).getThirdUrl());
                    webViewFragment.setArguments(bundle);
                    String statsTitle = teamFragment.matches.get(0).getThirdTitle();
                    mainPagerAdapter.fragments.add(webViewFragment);
                    mainPagerAdapter.titles.add(statsTitle);
                    Log.e(" addFragment "," addFragment ");

                }

            // The adapter is set only after all tabs are added, and the tab strip, linked to the
            // pager in onCreateView, then shows the added titles; if no title qualifies, the pager
            // stays empty.
            teamFragment.viewPager.setAdapter(mainPagerAdapter);
    }

    }
