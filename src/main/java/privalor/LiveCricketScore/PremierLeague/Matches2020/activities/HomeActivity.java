/*
 * Shows one match chosen by the caller. It reads id, title, type and format from the launching
 * intent, keeps the screen on, shows a banner ad when online, and swaps fragments in
 * main_container when bottom navigation items are picked. The starting fragment depends on the
 * type: "Live" opens MatchFragment, and any other value removes the home tab and opens
 * PlayingXiFragment. Leaving with back also asks the shared AdManager to show an ad.
 */
package privalor.LiveCricketScore.PremierLeague.Matches2020.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdManager;
import app.ads.BannerAd;
import app.ui.BackPressListener;
import app.match.ui.MatchFragment;
import app.match.ui.MatchStatsFragment;
import app.match.ui.MatchTabsFragment;
import app.match.ui.PlayingXiFragment;
import app.match.ui.TestPlayingXiFragment;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.fragments.BaseFragment;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.BaseActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyTextView;

public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {


    public ImageView backButton;
    /**
     * Static and overwritten by each onCreate, so with two instances in the back stack it holds
     * the newer one's id, even after that one closes.
     */
    public static String matchId;
    public String matchTitle;
    public String matchType;
    public BottomNavigationView bottomNavigation;
    public String matchFormat;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the activity has already begun finishing when showAd
        // is called.
        AdManager.getInstance().showAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Callers must supply the Match and MatchType extras, since both are dereferenced later in
        // onCreate; MatchT is read only when the playing XI tab is chosen.
        matchId = getIntent().getStringExtra("MatchId");
        matchTitle = getIntent().getStringExtra("Match");
        matchType = getIntent().getStringExtra("MatchType");
        matchFormat = getIntent().getStringExtra("MatchT");

        //advertisement
        RelativeLayout rl_ads = findViewById(R.id.rl_ads);
        FrameLayout adContainerAdmob = findViewById(R.id.adContainerAdmob);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            BannerAd.show(this, adContainerAdmob, rl_ads);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new BackPressListener(this));

        MyTextView title = findViewById(R.id.title);
        title.setText(matchTitle.trim());

        this.bottomNavigation = findViewById(R.id.bottom_navigation);
        this.bottomNavigation.setOnNavigationItemSelectedListener(this);

        BaseFragment fragment;
        String tag;

        // Exact, case-sensitive comparison: "live" or "Upcoming" both take the else branch.
        if(matchType.equals("Live")){
            fragment =  new MatchFragment();
            tag =  "LivelineFragment";

        }else{
            // With the home item removed, a non-live match cannot reach MatchFragment through
            // navigation.
            bottomNavigation.getMenu().removeItem(R.id.navigation_home);
            fragment =  new PlayingXiFragment();
            tag = "PlayingXiFragment";
        }
        showFragment(fragment, tag);
    }


    /**
     * Method to replace current fragment with given new fragment
     *
     * @param fragment - new fragment for the container
     * @param tag      - tag for fragment (can be used to find fragment from fragment manager)
     */
    public final boolean showFragment(Fragment fragment, String tag) {
        // Returning false for null tells the navigation view the item was not handled, so it does
        // not mark that item selected.
        if (fragment == null) return false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace drops the fragment now in main_container. With no addToBackStack, back leaves
        // the activity rather than returning to the previous tab.
        ft.replace(R.id.main_container, fragment, tag);
        ft.commit();
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        String tag = null;

        // An id outside these four cases leaves fragment null, which showFragment turns into
        // false.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                item.getItemId();
                fragment = new MatchFragment();
                tag = "LivelineFragment";
                break;

            case R.id.navigation_playing11:
                item.getItemId();
                // Only the exact string "Test" picks TestPlayingXiFragment; any other format, for
                // example "T20", gets PlayingXiFragment.
                if (!matchFormat.equals("Test")) {
                    fragment = new PlayingXiFragment();
                    tag = "PlayingXiFragment";
                } else {
                    fragment = new TestPlayingXiFragment();
                    tag = "TestPlayingXiFragment";
                }
                break;

            case R.id.navigation_stats:
                item.getItemId();
                fragment = new MatchStatsFragment();
                tag = "StatFragment";
                break;

            case R.id.navigation_odds:
                item.getItemId();
                fragment = new MatchTabsFragment();
                tag = "OddsFragment";
                break;
        }

        return showFragment(fragment, tag);
    }
}
