/*
 * Takes the reply to a feed request and copies its first item's match and score data into the
 * views of a MatchFragment. The item carries two JSON strings, which Gson turns into MatchInfo and
 * ScoreInfo. The method then writes names and scores, the Test or limited-overs layout, the
 * status-change flag, the calculator percentages, logos, run rates, team info, innings figures and
 * the chase line, in that order. Shared state lives on the fragment: previousStatus,
 * currentStatus, statusChanged and the last logo URLs are compared across calls. A throw anywhere
 * in the main path sets the error state, and a non-200 code shows a toast.
 */
package app.match.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.match.model.MatchInfo;
import app.match.model.MatchResponse;
import app.match.model.ScoreInfo;
import app.match.model.ScoreResponse;
import app.match.model.feed.FeedItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class MatchScoreCallback implements Callback<ArrayList<FeedItem>> {

    /**
     * The callback keeps no state of its own, so everything that must survive between responses is
     * stored on this fragment.
     */
    public final MatchFragment fragment;

    @Override
    public void onResponse(Call<ArrayList<FeedItem>> call, Response<ArrayList<FeedItem>> response) {
        try {
            // Only exactly 200 is treated as success, so any other code, including other 2xx
            // codes, goes to the toast branch. An empty body list throws at get(0) and ends in the
            // error state.
            if (response.code() == 200) {
                // If either JSON string is null, the method ends without touching any view or
                // state, so the fragment keeps whatever state it already had.
                if (response.body().get(0).getMatchData() != null && response.body().get(0).getScoreData() != null) {
                    MatchResponse matchResponse = new Gson().fromJson(response.body().get(0).getMatchData(), MatchResponse.class);
                    // A match id that is not a plain decimal integer throws NumberFormatException
                    // here, which sends the fragment to the error state.
                    int matchId = Integer.parseInt(matchResponse.getMatchInfo().getMatchId());

                    MatchInfo matchInfo = matchResponse.getMatchInfo();

                    ScoreInfo scoreInfo = new Gson().fromJson(response.body()
                            .get(0).getScoreData(), ScoreResponse.class).getScoreInfo();

                    // Concatenation turns each score value into a String before setText is called.
                    fragment.team1Runs.setText("" + scoreInfo.getTeamOneRuns());
                    fragment.team1Wickets.setText("" + scoreInfo.getTeamOneWickets());
                    fragment.team2Runs.setText("" + scoreInfo.getTeamTwoRuns());
                    fragment.team2Wickets.setText("" + scoreInfo.getTeamTwoWickets());
                    fragment.team2Overs.setText("" + scoreInfo.getTeamTwoOvers());
                    fragment.resultText.setText(scoreInfo.getResult());
                    fragment.team1Name.setText(matchInfo.getTeamOneName());
                    fragment.seriesName.setText(matchInfo.getSeriesName());
                    fragment.team2Name.setText(matchInfo.getTeamTwoName());
                    fragment.statusText.setText(matchInfo.getStatusText());

                    // Only a match type equal to Test (in any case) shows the four-innings layout
                    // with its rates; every other type hides it and shows the limited-overs
                    // layout. A null match type throws and ends in the error state.
                    if (matchInfo.getMatchType().equalsIgnoreCase("Test")) {
                        fragment.limitedOversLayout.setVisibility(View.GONE);
                        fragment.testLayout.setVisibility(View.VISIBLE);
                        fragment.testInnings1.setText(matchInfo.getTestInnings1());
                        fragment.testInnings4.setText(matchInfo.getTestInnings4());
                        fragment.testInnings2.setText(matchInfo.getTestInnings2());
                        fragment.testInnings3.setText(matchInfo.getTestInnings3());

                        MatchFragment.testRate1(fragment).setText(matchInfo.getTestRate1());
                        MatchFragment.testRate2(fragment).setText(matchInfo.getTestRate2());
                        MatchFragment.testRate3(fragment).setText(matchInfo.getTestRate3());
                        MatchFragment.testRate4(fragment).setText(matchInfo.getTestRate4());
                    } else {
                        fragment.testLayout.setVisibility(View.GONE);
                        fragment.limitedOversLayout.setVisibility(View.VISIBLE);
                    }

                    // An empty previousStatus marks the first response: the change flag is set and
                    // the status is stored as the baseline. After that, the flag is true only when
                    // the new status differs ignoring case, e.g. "Innings Break" then "innings
                    // break" gives false, and only then is the baseline replaced. currentStatus is
                    // updated only in the non-empty branch.
                    if (!fragment.previousStatus.equalsIgnoreCase("")) {
                        fragment.currentStatus = matchInfo.getCurrentStatus();
                        if (fragment.currentStatus.equalsIgnoreCase(fragment.previousStatus))
                            fragment.statusChanged = false;
                        else {
                            fragment.statusChanged = true;
                            fragment.previousStatus = matchInfo.getCurrentStatus();
                        }
                    } else {
                        fragment.statusChanged = true;
                        fragment.previousStatus = matchInfo.getCurrentStatus();
                    }
                    // This inner try keeps bad calculator input from aborting the rest of the
                    // update; on any failure both runRateText and percentView fall back to "0.0".
                    try {
                        // These fields are filled further down from inningsFigures, so this
                        // calculation reads the values left by the previous response or typed by
                        // the user. The guard checks targetEdit, but the number parsed is
                        // inputRuns.
                        if (!fragment.targetEdit.getText().toString().contains("-")
                                && !TextUtils.isEmpty(fragment.targetEdit.getText())
                                && !TextUtils.isEmpty(MatchFragment.inputOvers(fragment).getText())
                                && !MatchFragment.inputOvers(fragment).getText().toString().equals("0")) {
                            double runs = Integer.parseInt(MatchFragment.inputRuns(fragment).getText().toString()
                                    .trim());
                            double overs = Integer.parseInt(MatchFragment.inputOvers(fragment).getText().toString()
                                    .trim());
                            // The result is truncated to a whole percentage and shown as a double:
                            // runs 45 and overs 6 give 45/6 = 7.5, times 100 is 750, shown as
                            // "750.0". Integer.parseInt rejects text such as "6.2", which jumps to
                            // the catch.
                            double percent = (int) ((runs / overs) * 100);
                            MatchFragment.percentView(fragment).setText(percent + "");
                        }
                        if (!MatchFragment.inputTeam2(fragment).getText().toString().contains("-")
                                && !MatchFragment.inputTeam2(fragment).getText().toString().equals("0")
                                && !TextUtils.isEmpty(MatchFragment.inputTeam1(fragment).getText())
                                && !TextUtils.isEmpty(MatchFragment.inputTeam2(fragment).getText())) {
                            double team1 = Integer.parseInt(MatchFragment.inputTeam1(fragment).getText().toString()
                                    .trim());
                            double team2 = Integer.parseInt(MatchFragment.inputTeam2(fragment).getText().toString()
                                    .trim());
                            // For example, team1 150 and team2 200 give 0.75 times 100, shown as
                            // "75.0". The fallback in the catch resets percentView, not
                            // percentResult.
                            double percent = (int) ((team1 / team2) * 100);
                            MatchFragment.percentResult(fragment).setText("" + percent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragment.runRateText.setText("0.0");
                        MatchFragment.percentView(fragment).setText("0.0");
                    }
                    if (!(matchInfo.getCurrentStatus().contains("break") || matchInfo.getCurrentStatus().contains("time"))
                            || matchInfo.getSessionInfo().equalsIgnoreCase("------")) {

                    } else if (matchInfo.getTotalBalls().equalsIgnoreCase("00")) {

                    }
                    if (MatchFragment.scoreView(fragment).getText() != null && matchInfo.getCurrentStatus().length() > 0) {
                        // The chase line further down reads these two score texts back, so they
                        // must be written first; if this block is skipped, it uses the texts from
                        // an earlier response.
                        MatchFragment.firstTeamScore(fragment).setText(matchInfo.getTeamOneScore());
                        MatchFragment.secondTeamScore(fragment).setText(matchInfo.getTeamTwoScore());
                        MatchFragment.oversView(fragment).setText(matchInfo.getOvers() + " Overs ");
                        MatchFragment.updateScores(fragment, matchInfo);
                    }

                    // A logo is loaded only while the fragment is attached, the path is non-empty
                    // and it differs from the last one loaded, so repeated refreshes do not reload
                    // the same image. The URL is stored before loading, and the full address is
                    // teamURL() plus the logo path.
                    if (fragment.getActivity() != null && !TextUtils.isEmpty(matchInfo.getTeamOneLogo()) &&
                            !matchInfo.getTeamOneLogo().equals(fragment.teamOneLogoUrl)) {
                        fragment.teamOneLogoUrl = matchInfo.getTeamOneLogo();
                        Glide.with(MatchFragment.imageContext(fragment)).load(fragment.teamURL() +
                                matchInfo.getTeamOneLogo())
                                .apply(new RequestOptions().placeholder(R.drawable.app_icon).centerInside()
                                        .error(R.drawable.app_icon)).into(MatchFragment.teamOneLogo(fragment));
                    }

                    if (fragment.getActivity() != null &&
                            !TextUtils.isEmpty(matchInfo.getTeamTwoLogo()) &&
                            !matchInfo.getTeamTwoLogo().equals(fragment.teamTwoLogoUrl)) {
                        fragment.teamTwoLogoUrl = matchInfo.getTeamTwoLogo();
                        Glide.with(MatchFragment.imageContext(fragment)).load(fragment.teamURL() +
                                matchInfo.getTeamTwoLogo())
                                .apply(new RequestOptions().placeholder(R.drawable.app_icon).centerInside()
                                        .error(R.drawable.app_icon)).into(MatchFragment.teamTwoLogo(fragment));
                    }

                    // The part before the first "|" is expected to hold "C.RR" and optionally
                    // "R.RR". For example, "C.RR: 7.50, R.RR: 8.20|…" splits into ": 7.50, " and
                    // ": 8.20", which become "7.50" and "8.20". A string without "|" makes indexOf
                    // return -1, so substring throws and the error state is set.
                    if (matchInfo.getRunRates().substring(0, matchInfo.getRunRates().indexOf("|")).contains("C.RR")) {
                        String[] runRates = matchInfo.getRunRates().substring(0, matchInfo.getRunRates().indexOf("|"))
                                .split("C.RR")[1].split("R.RR");
                        String crr = runRates[0];
                        // Commas are removed only when a colon was present; otherwise the raw
                        // piece is shown after trim.
                        if (runRates[0].contains(":")) {
                            crr = runRates[0].replace(":", "");
                            if (crr.contains(",")) {
                                crr = crr.replace(",", "");
                            }
                        }
                        MatchFragment.crrView(fragment).setText("C.R.R : " + crr.trim());
                        // The required rate stays "0.0" when the text has no R.RR part.
                        String rrr = "0.0";
                        try {
                            if (runRates.length >= 2) {
                                if (runRates[1] != null) {
                                    String temp = runRates[1];
                                    if (runRates[1].contains(":")) {
                                        temp = runRates[1].replace(":", "");
                                        if (temp.contains(",")) {
                                            temp = temp.replace(",", "");
                                        }
                                    }
                                    rrr = temp;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MatchFragment.rrrView(fragment).setText("R.R.R : " + rrr.trim());
                    }
                    // The teams text is split at its first "|": the part before goes to team one
                    // and the rest to team two, e.g. "A|B" shows "A" and "B". Without a "|",
                    // substring(0, -1) throws and the error state is set.
                    MatchFragment.teamOneInfo(fragment).setText(matchInfo.getTeamsInfo().substring(0, matchInfo.getTeamsInfo()
                            .indexOf("|")));
                    MatchFragment.teamTwoInfo(fragment).setText(matchInfo.getTeamsInfo().substring(matchInfo.getTeamsInfo().
                            indexOf("|") + 1));
                    // The innings figures read like "150,45|200,6". The team-one half feeds
                    // inputTeam1 and inputRuns, and the team-two half feeds inputTeam2 and
                    // inputOvers. These are the fields the percentage calculator above reads on
                    // the next response.
                    String team1 = matchInfo.getInningsFigures().substring(0, matchInfo.getInningsFigures().indexOf("|"));
                    if (team1 != null && team1.length() > 0) {
                        String[] currentSec = team1.split(",");
                        if (currentSec.length > 0) {
                            if (currentSec[0] != null) {
                                MatchFragment.inputTeam1(fragment).setText(currentSec[0]);
                            }
                            if (currentSec.length > 1) {
                                MatchFragment.inputRuns(fragment).setText(currentSec[1]);
                            }
                        }
                    }
                    String team2 = matchInfo.getInningsFigures().substring(matchInfo.getInningsFigures().indexOf("|") + 1);
                    if (team2 != null && team2.length() > 0) {
                        String[] currentSec = team2.split(",");
                        if (currentSec.length > 0) {
                            if (currentSec[0] != null) {
                                MatchFragment.inputTeam2(fragment).setText(team2.split(",")[0]);
                            }
                            if (currentSec.length > 1) {
                                MatchFragment.inputOvers(fragment).setText(team2.split(",")[1]);
                            }
                        }
                    }
                    // A null or "0" value leaves the required view showing its previous text.
                    if (matchInfo.getRequired() != null && !matchInfo.getRequired().equals("0")) {
                        MatchFragment.requiredView(fragment).setText(matchInfo.getRequired());
                    }
                    // A null, empty or "0" total hides the needs line. "00" falls into this branch
                    // but skips the inner block, so the line keeps its current visibility and
                    // text.
                    if (!(matchInfo.getTotalBalls() == null || matchInfo.getTotalBalls().equalsIgnoreCase("") ||
                            matchInfo.getTotalBalls().equalsIgnoreCase("0"))) {

                        if (!matchInfo.getTotalBalls().equalsIgnoreCase("00")) {
                            MatchFragment.needsView(fragment).setVisibility(View.VISIBLE);
                            try {
                                // Balls left are the total minus whole overs times 6 minus the
                                // balls of the current over, e.g. total "120" and overs "15.3"
                                // give 120 − 90 − 3 = 27. Overs without a "." throw here; the
                                // catch keeps the old text, but the view has already been made
                                // visible.
                                int balls = (Integer.parseInt(matchInfo.getTotalBalls()) -
                                        (Integer.parseInt(matchInfo.getOvers().toString().substring(0,
                                                matchInfo.getOvers().toString().indexOf("."))) * 6))
                                        - (Integer.parseInt(matchInfo.getOvers().toString().substring(
                                        matchInfo.getOvers().toString().indexOf(".") + 1)));
                                // Runs needed are the runs before "/" in the second score minus
                                // those in the first, plus one. For example, "180/5" and "150/3"
                                // with 27 balls give "needs 31 runs in 27 balls to win".
                                MatchFragment.needsView(fragment).setText(matchInfo.getBattingTeam() + " needs " +
                                        (Integer.parseInt(MatchFragment.secondTeamScore(fragment).getText()
                                                .toString().substring(0, MatchFragment.secondTeamScore(fragment)
                                                .getText().toString().indexOf("/"))) -
                                                Integer.parseInt(MatchFragment.firstTeamScore(fragment).getText()
                                                        .toString().substring(0, MatchFragment.firstTeamScore
                                                                (fragment).getText().toString()
                                                                .indexOf("/"))) + 1)
                                        + " runs in " + balls + " balls to win");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        MatchFragment.needsView(fragment).setVisibility(View.GONE);
                    }
                    // A null info string throws on trim and sends the whole update to the error
                    // state.
                    MatchFragment.infoView(fragment).setText(scoreInfo.getInfo().trim());
                    MatchFragment.detailView(fragment).setText(scoreInfo.getDetail());
                    MatchFragment.extraDetailView(fragment).setText(scoreInfo.getExtraDetail());

                    // Putting the literal first means a null required value shows the score layout
                    // instead of throwing; only "0" hides it.
                    int scoreVisibility = "0".equalsIgnoreCase(matchInfo.getRequired())
                            ? View.GONE : View.VISIBLE;
                    MatchFragment.scoreLayout(fragment).setVisibility(scoreVisibility);
                    MatchFragment.emptyView(fragment).setVisibility(View.GONE);
                    // The loaded state is set only after every view above is filled; an earlier
                    // throw leaves the error state instead.
                    fragment.setState(MatchFragment.loadedState(fragment));
                }
            } else {
                fragment.showToast(fragment.context, fragment.getString(R.string.api_error));
            }
        } catch (Exception e) {
            // Views already written before the throw keep their new values; only the state
            // switches to error.
            fragment.setState(fragment.errorState);
        }
    }

    @Override
    public void onFailure(Call<ArrayList<FeedItem>> call, Throwable t) {
        fragment.setState(fragment.errorState);
        // Appending an empty string makes a null message log as "null" instead of passing null to
        // Log.e.
        Log.e("onFailure ", t.getMessage() + "");
    }

    public MatchScoreCallback(MatchFragment fragment) {
        this.fragment = fragment;
    }
}
