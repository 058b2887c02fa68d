/*
 * onCreateView looks up each score view once and keeps it in a field. onStart posts the poller,
 * which calls refresh at once and then about every 1000 ms on the main thread until onStop removes
 * it. refresh sends HomeActivity.matchId to getMatchFeed and hands the reply to
 * MatchScoreCallback, or shows errorState when there is no connection. The static accessors return
 * the fields, so code holding only the fragment can reach each view. setState picks between the
 * content and error views, and updateScores writes to scoreView only while statusChanged is true.
 */
package app.match.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

import app.match.model.MatchInfo;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;

/**
 * The live score of HomeActivity.matchId. The feed is asked for every second while the fragment is
 * started, and on pull-to-refresh; MatchScoreCallback fills the views from it.
 */
public class MatchFragment extends BaseFragment {
    /**
     * The activity kept at view creation; imageContext hands it out, and it stays null until
     * onCreateView runs.
     */
    public Context context;
    /**
     * These are set only in onCreateView, so they are null before the view exists, and the
     * accessors below return them unchecked.
     */
    public TextView team1Runs, team1Wickets, team2Runs, team2Wickets, team2Overs, resultText,
            team1Name, seriesName, team2Name, statusText, testInnings1, testInnings2, testInnings3,
            testInnings4, testRate1, testRate2, testRate3, testRate4, targetEdit, runRateText,
            inputOvers, inputRuns, percentView, inputTeam1, inputTeam2, percentResult, scoreView,
            firstTeamScore, secondTeamScore, oversView, crrView, rrrView, teamOneInfo, teamTwoInfo,
            requiredView, needsView, infoView, detailView, extraDetailView;
    public ImageView teamOneLogo, teamTwoLogo;
    /**
     * testLayout and limitedOversLayout hold the inningsLayout and figuresLayout views;
     * loadedState and errorState are the two views that setState switches between.
     */
    public View testLayout, limitedOversLayout, scoreLayout, emptyView, scrollContainer,
            loadedState, errorState;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The last ball event shown; empty until the first response.
     */
    public String previousStatus = "", currentStatus;
    /**
     * Read by updateScores: while this is false, scoreView keeps its old text.
     */
    public boolean statusChanged;
    public String teamOneLogoUrl, teamTwoLogoUrl;
    /**
     * Bound to the main looper, so each refresh the poller makes runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after each refresh, making a chain of one call per second that ends only
     * when onStop removes the pending post.
     */
    public Runnable poller = new Runnable() {
        @Override
        public void run() {
            refresh(MatchFragment.this);
            // The delay counts from the end of this run and the request is not awaited, so calls
            // come a little over 1000 ms apart and several requests can be in flight at once.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_match, viewGroup, false);
        context = getActivity();
        team1Runs = root.findViewById(R.id.team1Runs);
        team1Wickets = root.findViewById(R.id.team1Wickets);
        team2Runs = root.findViewById(R.id.team2Runs);
        team2Wickets = root.findViewById(R.id.team2Wickets);
        team2Overs = root.findViewById(R.id.team2Overs);
        resultText = root.findViewById(R.id.resultText);
        team1Name = root.findViewById(R.id.team1Name);
        seriesName = root.findViewById(R.id.seriesName);
        team2Name = root.findViewById(R.id.team2Name);
        statusText = root.findViewById(R.id.statusText);
        testInnings1 = root.findViewById(R.id.testInnings1);
        testInnings2 = root.findViewById(R.id.testInnings2);
        testInnings3 = root.findViewById(R.id.testInnings3);
        testInnings4 = root.findViewById(R.id.testInnings4);
        testRate1 = root.findViewById(R.id.testRate1);
        testRate2 = root.findViewById(R.id.testRate2);
        testRate3 = root.findViewById(R.id.testRate3);
        testRate4 = root.findViewById(R.id.testRate4);
        runRateText = root.findViewById(R.id.runRateText);
        inputOvers = root.findViewById(R.id.inputOvers);
        // The percentage is guarded by the target and parsed from the runs: one view.
        inputRuns = targetEdit = root.findViewById(R.id.inputRuns);
        percentView = root.findViewById(R.id.percentView);
        inputTeam1 = root.findViewById(R.id.inputTeam1);
        inputTeam2 = root.findViewById(R.id.inputTeam2);
        percentResult = root.findViewById(R.id.percentResult);
        scoreView = root.findViewById(R.id.scoreView);
        firstTeamScore = root.findViewById(R.id.firstTeamScore);
        secondTeamScore = root.findViewById(R.id.secondTeamScore);
        oversView = root.findViewById(R.id.oversView);
        crrView = root.findViewById(R.id.crrView);
        rrrView = root.findViewById(R.id.rrrView);
        teamOneInfo = root.findViewById(R.id.teamOneInfo);
        teamTwoInfo = root.findViewById(R.id.teamTwoInfo);
        requiredView = root.findViewById(R.id.requiredView);
        needsView = root.findViewById(R.id.needsView);
        infoView = root.findViewById(R.id.infoView);
        detailView = root.findViewById(R.id.detailView);
        extraDetailView = root.findViewById(R.id.extraDetailView);
        teamOneLogo = root.findViewById(R.id.teamOneLogo);
        teamTwoLogo = root.findViewById(R.id.teamTwoLogo);
        // The layout ids differ from the field names: inningsLayout backs testLayout and
        // figuresLayout backs limitedOversLayout.
        testLayout = root.findViewById(R.id.inningsLayout);
        limitedOversLayout = root.findViewById(R.id.figuresLayout);
        scoreLayout = root.findViewById(R.id.scoreLayout);
        emptyView = root.findViewById(R.id.emptyView);
        scrollContainer = root.findViewById(R.id.scrollContainer);
        scrollContainer.setOnTouchListener(new NestedTouchListener(this));
        loadedState = root.findViewById(R.id.content);
        errorState = root.findViewById(R.id.errorView);
        swipeRefresh = root.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new RefreshForwarder(this));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreateView, so the views that refresh uses are already set. The first
        // refresh runs as soon as the main thread is free, without waiting a second.
        handler.post(poller);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the pending post so no new requests go out while the fragment is stopped; a
        // request already queued still answers to MatchScoreCallback.
        handler.removeCallbacks(poller);
    }

    /**
     * Shows the content for loadedState and the error text for errorState.
     */
    public void setState(View state) {
        // Any other argument, null included, hides both views.
        loadedState.setVisibility(state == loadedState ? View.VISIBLE : View.GONE);
        errorState.setVisibility(state == errorState ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for the feed again and stops the pull-to-refresh spinner.
     */
    public static void refresh(MatchFragment fragment) {
        // Only the offline case is handled here; what a reply does to the views is left to
        // MatchScoreCallback.
        if (fragment.isNetworkConnected()) {
            HashMap<String, String> hashMap = new HashMap<>();
            // Concatenating with "" turns the id into its string form, for example 42 becomes
            // "42".
            hashMap.put("MatchId", "" + HomeActivity.matchId);
            fragment.getApi(fragment.baseURL()).getMatchFeed(hashMap).enqueue(new MatchScoreCallback(fragment));
        } else {
            fragment.setState(fragment.errorState);
        }
        // This runs in both branches right after the call is queued, so the spinner stops before
        // any reply arrives.
        fragment.hideRefresh(fragment.swipeRefresh);
    }

    /**
     * A new ball event is shown in scoreView.
     */
    public static void updateScores(MatchFragment fragment, MatchInfo matchInfo) {
        // This method only reads statusChanged and never resets it, so the flag must be true
        // before the call for a new status to appear.
        if (fragment.statusChanged) {
            fragment.scoreView.setText(matchInfo.getCurrentStatus());
        }
    }

    /**
     * imageContext returns the activity kept at view creation rather than a fresh getActivity()
     * result; nothing shown here clears that field.
     */
    public static Context imageContext(MatchFragment fragment) { return fragment.context; }
    public static View loadedState(MatchFragment fragment) { return fragment.loadedState; }
    public static View scoreLayout(MatchFragment fragment) { return fragment.scoreLayout; }
    public static View emptyView(MatchFragment fragment) { return fragment.emptyView; }
    public static ImageView teamOneLogo(MatchFragment fragment) { return fragment.teamOneLogo; }
    public static ImageView teamTwoLogo(MatchFragment fragment) { return fragment.teamTwoLogo; }
    public static TextView testRate1(MatchFragment fragment) { return fragment.testRate1; }
    public static TextView testRate2(MatchFragment fragment) { return fragment.testRate2; }
    public static TextView testRate3(MatchFragment fragment) { return fragment.testRate3; }
    public static TextView testRate4(MatchFragment fragment) { return fragment.testRate4; }
    public static TextView inputOvers(MatchFragment fragment) { return fragment.inputOvers; }
    public static TextView inputRuns(MatchFragment fragment) { return fragment.inputRuns; }
    public static TextView percentView(MatchFragment fragment) { return fragment.percentView; }
    public static TextView inputTeam1(MatchFragment fragment) { return fragment.inputTeam1; }
    public static TextView inputTeam2(MatchFragment fragment) { return fragment.inputTeam2; }
    public static TextView percentResult(MatchFragment fragment) { return fragment.percentResult; }
    public static TextView scoreView(MatchFragment fragment) { return fragment.scoreView; }
    public static TextView firstTeamScore(MatchFragment fragment) { return fragment.firstTeamScore; }
    public static TextView secondTeamScore(MatchFragment fragment) { return fragment.secondTeamScore; }
    public static TextView oversView(MatchFragment fragment) { return fragment.oversView; }
    public static TextView crrView(MatchFragment fragment) { return fragment.crrView; }
    public static TextView rrrView(MatchFragment fragment) { return fragment.rrrView; }
    public static TextView teamOneInfo(MatchFragment fragment) { return fragment.teamOneInfo; }
    public static TextView teamTwoInfo(MatchFragment fragment) { return fragment.teamTwoInfo; }
    public static TextView requiredView(MatchFragment fragment) { return fragment.requiredView; }
    public static TextView needsView(MatchFragment fragment) { return fragment.needsView; }
    public static TextView infoView(MatchFragment fragment) { return fragment.infoView; }
    public static TextView detailView(MatchFragment fragment) { return fragment.detailView; }
    public static TextView extraDetailView(MatchFragment fragment) { return fragment.extraDetailView; }
}
