/*
 * Builds one ViewPager page per UpcomingMatch: a card with team names, logos, title, time and a
 * status label. instantiateItem inflates the card and picks one of four states. A finished match
 * shows its result text. A match dated today or a later match shows only names and time. When the
 * entry's match JSON parses, names, logos, scores and overs come from the parsed MatchInfo, the
 * label turns to "Live" for a non-"0" status, and the rates come from the score JSON. The view
 * fields are shared by all pages and are reassigned on every call, so afterwards they point at the
 * page built last.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.match.model.MatchInfo;
import app.match.model.MatchResponse;
import app.match.model.ScoreInfo;
import app.match.model.ScoreResponse;
import app.models.matches.UpcomingMatch;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class LiveMatchPagerAdapter extends PagerAdapter {
    /**
     * Taken once, when the adapter is made, in day-month-year form with dashes. It is compared as
     * text with each match's getMatchDate(), so a match date in any other form never counts as
     * today, and an adapter kept past midnight keeps the old day.
     */
    public String todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    public ArrayList<UpcomingMatch> matches;
    /**
     * Views of one card, looked up again and overwritten in each instantiateItem call; none of
     * them stays tied to a particular page.
     */
    public TextView timeView,leftTeamName, rightTeamName,resultView, titleView,rateView,rateView2,
            scoreAView, scoreBView, oversLabel,oversTeamBView,favoriteView,liveLabel;
    /**
     * Each team image name is appended straight after this prefix to form the URL Glide loads, so
     * the prefix must end exactly where the image name begins.
     */
    public String imageBaseUrl;

    public ImageView leftTeamLogo, rightTeamLogo;
    public LinearLayout rateLayout;
    public View itemView;

    public LayoutInflater inflater;

    public Context context;

    /**
     * The list reference is stored as given, so getCount follows later changes to it; the pager
     * still needs notifyDataSetChanged before it shows them.
     */
    public LiveMatchPagerAdapter(Context context, ArrayList<UpcomingMatch> matches, String imageBaseUrl) {
        this.context = context;
        this.matches = matches;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return POSITION_NONE;
    }

    @Override
    @SuppressLint("WrongConstant")
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with no parent, so the root's layout parameters are not applied here; the
        // finished view is attached to the container at the end of this method.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemView = inflater.inflate(R.layout.adapter_live_matches, null);
        MatchResponse matchData = null;
        UpcomingMatch match;
        timeView=itemView.findViewById(R.id.txtTime);
        resultView=itemView.findViewById(R.id.txtResult);
        rateLayout=itemView.findViewById(R.id.rateLL);
        liveLabel=itemView.findViewById(R.id.liveTxt);
        titleView=itemView.findViewById(R.id.txtTitle);
        scoreAView =itemView.findViewById(R.id.scorea);
        scoreBView =itemView.findViewById(R.id.scoreb);
        rateView=itemView.findViewById(R.id.rate);
        rateView2=itemView.findViewById(R.id.rate2);
        oversLabel=itemView.findViewById(R.id.overs);
        oversTeamBView=itemView.findViewById(R.id.oversb);
        favoriteView=itemView.findViewById(R.id.fav);

        leftTeamName = itemView.findViewById(R.id.txtLeftSideTeam);
        // The card's tap handler receives this adapter and this page's position.
        itemView.findViewById(R.id.card_view).setOnClickListener(new MatchCardClickListener(this,position));
        rightTeamName = itemView.findViewById(R.id.txtRightSideTeam);
        leftTeamLogo = itemView.findViewById(R.id.leftSideTeamImg);
        rightTeamLogo = itemView.findViewById(R.id.rightSideTeamImg);
        // One try covers everything from reading the entry to the last rate. A failure anywhere,
        // such as a null result, malformed JSON or a null live status, prints the trace and leaves
        // the card partly filled, but the page is still added.
        try {
            match = matches.get(position);
            // An empty match JSON leaves matchData null, which later keeps the card in the today
            // or upcoming state. A null JSON string throws here and ends the filling.
            if (match.getMatchJson().length()>0){
                matchData = new Gson().fromJson(match.getMatchJson(), MatchResponse.class);
            }
            // Concatenating with "" turns a null name into the visible text "null" rather than an
            // empty label.
            leftTeamName.setText(""+match.getTeamA());
            rightTeamName.setText(""+match.getTeamB());
            titleView.setText(""+match.getTitle());
            timeView.setText(""+match.getTime());
            // A null image name keeps the layout's own image. Otherwise the app icon shows while
            // loading and again if the load fails.
            if (match.getTeamAImage()!=null){
                Glide.with(context).load(imageBaseUrl + match.getTeamAImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(leftTeamLogo);
            }
            if (match.getTeamBImage()!=null){
                Glide.with(context).load(imageBaseUrl + match.getTeamBImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(rightTeamLogo);
            }
            // A non-blank result overrides everything else: the card shows the result text, hides
            // rates, overs and scores, and the live JSON is never read.
            if (match.getResult().trim().length()>0){
                liveLabel.setVisibility(View.VISIBLE);
                liveLabel.setText("Result");
                liveLabel.setTextColor(Color.parseColor("#f9a825"));
                rateLayout.setVisibility(View.GONE);
                oversLabel.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);
                resultView.setText(""+match.getResult());
                scoreAView.setVisibility(View.GONE);
                scoreBView.setVisibility(View.GONE);
            }else {

                // Both branches hide the same score, rate and overs views; only the label text
                // differs.
                if (todayDate.trim().equals(match.getMatchDate().trim())){
                    liveLabel.setText("Today");
                    scoreAView.setVisibility(View.GONE);
                    scoreBView.setVisibility(View.GONE);
                    rateLayout.setVisibility(View.GONE);
                    oversLabel.setVisibility(View.GONE);
                }else {
                    liveLabel.setText("Upcoming");
                    scoreAView.setVisibility(View.GONE);
                    scoreBView.setVisibility(View.GONE);
                    rateLayout.setVisibility(View.GONE);
                    oversLabel.setVisibility(View.GONE);
                }
                resultView.setVisibility(View.GONE);
                // This colour stands for today and upcoming; the live branch below replaces it
                // when the status is not "0".
                liveLabel.setTextColor(Color.parseColor("#005005"));
                // Live data replaces the team names and logos taken from the list entry. An empty
                // score JSON leaves the rates unfilled.
                if (matchData!=null && match.getMatchJson().length()>0){
                    // The rates row becomes visible as soon as live data exists, even for status
                    // "0", so a parsed match that has not started can show rates under a "Today"
                    // or "Upcoming" label.
                    MatchInfo teamLive = matchData.getMatchInfo();
                    rateLayout.setVisibility(View.VISIBLE);
                    // any status other than "0" means the match is in progress
                    if (!teamLive.getLiveStatus().equalsIgnoreCase("0")){
                        liveLabel.setText("Live");
                        scoreAView.setVisibility(View.VISIBLE);
                        scoreBView.setVisibility(View.VISIBLE);
                        oversLabel.setVisibility(View.VISIBLE);
                        resultView.setVisibility(View.GONE);
                        liveLabel.setTextColor(Color.parseColor("#ffcc0000"));
                    }
                    leftTeamName.setText(""+teamLive.getTeamA());
                    rightTeamName.setText(""+teamLive.getTeamB());
                    if (teamLive.getTeamAImage()!=null){
                        Glide.with(context).load(imageBaseUrl + teamLive.getTeamAImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(leftTeamLogo);
                    }
                    if (teamLive.getTeamBImage()!=null){
                        Glide.with(context).load(imageBaseUrl + teamLive.getTeamBImage()).apply(new RequestOptions().placeholder(R.drawable.app_icon).centerCrop().error(R.drawable.app_icon)).into(rightTeamLogo);
                    }
                    scoreAView.setText(""+teamLive.getScoreA());
                    scoreBView.setText(""+teamLive.getScoreB());
                    // Example: overs A "12.3 " gives "Overs (12.3)". Team B's overs are shown as
                    // they are, with no label and no trimming.
                    oversLabel.setText("Overs ("+teamLive.getOversA().trim()+")");
                    oversTeamBView.setText(""+teamLive.getOversB());
                    // Rates are read only when the entry has score JSON. A first rate of exactly
                    // "0" hides the row again, so rate "0" with rate2 "45" still hides it.
                    if (match.getScoreJson().length()>0){
                        ScoreInfo scoreinfo = new Gson().fromJson(match.getScoreJson(), ScoreResponse.class).getScoreInfo();
                        rateView.setText(""+scoreinfo.getRate());
                        rateView2.setText(""+scoreinfo.getRate2());
                        favoriteView.setText(""+scoreinfo.getFavourite());
                        if (scoreinfo.getRate().equalsIgnoreCase("0")){
                            rateLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }

    @Override
    public int getCount() {
        // Follows the current size of the shared list; the list must not be null.
        return matches.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page view itself, so a page matches only its
        // own view.
        return view == o;
    }

    /**
     * Removes the view returned as the key. Nothing else is cached, so a page that comes back is
     * inflated and filled again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

}
