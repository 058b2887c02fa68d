/*
 * Shows live matches in a tabbed pager and a list of match results, and keeps the live data fresh
 * by polling. onCreateView builds the views, sends one results request, and starts a single-thread
 * scheduler whose task enqueues an upcoming-matches request every second; each answer goes to
 * MatchListCallback, which refills matches and updates pagerAdapter. onStop shuts the scheduler
 * down and clears the field, and onStart calls startPolling again, so polling runs only between
 * start and stop. The fields are public so the callback and click listener classes can read and
 * write them.
 */
package app.match.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.adapters.LiveMatchPagerAdapter;
import app.adapters.MatchResultAdapter;
import app.listeners.RecyclerItemClickListener;
import app.model.results.MatchSummary;
import app.models.matches.UpcomingMatch;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;

public class MatchListFragment extends BaseFragment {
    public LinearLayout mainLayout;
    public ArrayList<UpcomingMatch> matches;

    public ArrayList<MatchSummary> matchSummaries;
    public MatchResultAdapter resultAdapter;
    public RecyclerView recyclerView;
    public View rootView;
    public LiveMatchPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public SwipeRefreshLayout swipeRefresh;
    public ScheduledExecutorService scheduler;
    public ScheduledFuture<?> scheduledTask;
    public int tick = 0;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.activity_multiple_match, viewGroup, false);
        SharedPreferences preferences = MyCricketApp.getInstance().preferences;
        // The pager adapter is later handed this list and callbacks refill this same instance, so
        // it must not be replaced after the adapter is built.
        this.matches = new ArrayList();
        this.mainLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_main);
        this.mainLayout.requestFocus();
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerUpcommingMatches);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setFocusable(false);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Row taps go to MatchClickListener, which reads matchSummaries by the tapped position.
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener( this.getActivity(), this.recyclerView, new MatchClickListener(this)));
        this.swipeRefresh = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipeRefreshLayout);
        this.swipeRefresh.setRefreshing(false);
        // Pull-to-refresh is turned off, so the spinner changes only through showRefresh and
        // hideRefresh.
        this.swipeRefresh.setEnabled(false);
        this.swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // The spinner shows at once; MatchListCallback hides it after the first poll that gets an
        // HTTP 200 answer.
        this.showRefresh(this.swipeRefresh);
        // Polling starts before pagerAdapter exists. This works because Retrofit on Android
        // delivers callbacks on the main thread, where this method also runs, so no answer is
        // handled until onCreateView has returned and the adapter is set.
        startPolling();
        try {
            if (isNetworkConnected()) {
                showLoading();
                // The results request sends a start of 1 and an end of 10, both as string values.
                HashMap hashMap = new HashMap();
                hashMap.put("start", "1");
                hashMap.put("end", "10");
                getApi(baseURL()).getMatchResults(hashMap).enqueue(new MatchesCallback(MatchListFragment.this,1));
            } else {
                // Offline, only a toast is shown; polling still runs and skips its request on each
                // tick until a connection returns.
                showToast(getActivity(), getString(R.string.no_internet));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.viewPager = (ViewPager) this.rootView.findViewById(R.id.viewPager);
        this.pagerAdapter = new LiveMatchPagerAdapter(getActivity(), this.matches, teamURL());
        this.viewPager.setAdapter(this.pagerAdapter);
        ((TabLayout) this.rootView.findViewById(R.id.tabLayout)).setupWithViewPager(this.viewPager);
        return this.rootView;
    }



    @Override
    public void onStart() {
        // Restarts polling after onStop stopped it. If a scheduler is still running, this does
        // nothing.
        startPolling();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.scheduler != null) {
            // Cancelling with true interrupts a run in progress, shutdownNow stops the thread, and
            // nulling the field lets the next startPolling create a fresh scheduler.
            this.scheduledTask.cancel(true);
            this.scheduler.shutdownNow();
            this.scheduler = null;
        }
    }

    // Refreshes the live matches every second while the fragment is shown
    public final void startPolling() {
        try {
            // The null check means repeated calls, from onCreateView and onStart, run only one task.
            // The first run starts at once, then every second. Each run sends a new request whether or
            // not the last one has answered.
            if (this.scheduler == null) {
                this.scheduler = Executors.newSingleThreadScheduledExecutor();
                this.scheduledTask = this.scheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        MatchListFragment.this.tick = MatchListFragment.this.tick + 1;
                        try {
                            if (MatchListFragment.this.isNetworkConnected()) {
                                // This runs on the scheduler thread, not the main thread; only the
                                // enqueue happens here, and the answer is handled by
                                // MatchListCallback.
                                MatchListFragment.this.getApi(MatchListFragment.this.baseURL()).getUpcomingMatches().enqueue(new MatchListCallback(MatchListFragment.this));
                            }
                        } catch (Exception e) {
                            // Catching here keeps the task alive: with scheduleAtFixedRate, an
                            // exception escaping run would cancel all later runs.
                            e.printStackTrace();
                        }
                    }
                },  0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
        }
    }
}
