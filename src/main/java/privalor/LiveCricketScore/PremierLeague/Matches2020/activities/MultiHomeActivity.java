/*
 * Hosts the main match list screen. It keeps the screen on, shows a banner ad when online, and
 * wires an info button to a disclaimer popup. The bottom navigation switches among four list
 * fragments in main_container, starting with MatchListFragment. Leaving takes two back presses
 * within 2000 ms: the first only sets exitPending, shows a toast and schedules the flag's reset.
 */
package privalor.LiveCricketScore.PremierLeague.Matches2020.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.BannerAd;
import app.match.ui.MoreFragment;
import app.match.ui.MatchListFragment;
import app.match.ui.ResultsFragment;
import app.match.ui.UpcomingMatchFragment;
import app.ui.DisclaimerPopupRunnable;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.BaseActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;

public class MultiHomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {


    public BottomNavigationView bottomNavigation;
    /**
     * True for 2000 ms after a first back press; only while it is true does the next press reach
     * super.onBackPressed.
     */
    public boolean exitPending =  false;

    /**
     * The info button: it shows the disclaimer popup.
     */
    public static class DisclaimerClickListener implements View.OnClickListener {
        public final MultiHomeActivity activity;

        public DisclaimerClickListener(MultiHomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The runnable is built with this listener, not the activity. Because onClick already
            // runs on the UI thread, runOnUiThread runs it immediately.
            activity.runOnUiThread(new DisclaimerPopupRunnable(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms sets the flag and toasts, and a press at 1500 ms exits. A press
        // at 2500 ms instead finds the flag reset and starts the cycle again.
        if(exitPending){
            super.onBackPressed();
        }else{
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // new Handler() binds to the calling thread's looper, the main thread here, so the
            // reset runs on the same thread that reads exitPending.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_home);

        SharedPreferences preferences = MyCricketApp.getInstance().preferences;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //advertisement
        RelativeLayout rl_ads = findViewById(R.id.rl_ads);
        FrameLayout adContainerAdmob = findViewById(R.id.adContainerAdmob);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
                BannerAd.show(this, adContainerAdmob, rl_ads);
        }

        findViewById(R.id.info).setOnClickListener(new DisclaimerClickListener(this));

        this.bottomNavigation = findViewById(R.id.bottom_navigation);
        this.bottomNavigation.setOnNavigationItemSelectedListener(this);

        // The first fragment and the home tab share the tag "MultipleMatchFragment"; picking home
        // replaces it with a fresh instance under the same tag.
        showFragment(new MatchListFragment(), "MultipleMatchFragment");
    }


    /**
     * Method to replace current fragment with given new fragment
     *
     * @param fragment - new fragment for the container
     * @param tag      - tag for fragment (can be used to find fragment from fragment manager)
     */
    public final boolean showFragment(Fragment fragment, String tag) {
        // Null comes only from an unlisted menu id; returning false leaves the navigation
        // selection unchanged.
        if (fragment == null) return false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // No back stack entry is added, so back goes to the double-press exit logic rather than to
        // the previous tab.
        ft.replace(R.id.main_container, fragment, tag);
        ft.commit();
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        String tag = null;

        switch (item.getItemId()) {

            case R.id.navigation_home:
                item.getItemId();
                fragment = new MatchListFragment();
                tag = "MultipleMatchFragment";
                break;


            case R.id.navigation_result:
                item.getItemId();
                fragment = new ResultsFragment();
                tag = "ResultsFragment";
                break;

            case R.id.navigation_upcoming:
                item.getItemId();
                fragment = new UpcomingMatchFragment();
                tag = "UpcomingMatchFragment";
                break;

            case R.id.navigation_more:
                item.getItemId();
                fragment = new MoreFragment();
                tag = "MoreFragment";
                break;

        }

        return showFragment(fragment, tag);
    }


}
