/*
 * Keeps the running Application in a static field from onCreate on. Code without a Context, such
 * as BaseFragment, can then reach its private preferences file, named after the package, and its
 * AppOpenManager. getInstance returns null until onCreate has run.
 */
package privalor.LiveCricketScore.PremierLeague.Matches2020.utility;

import android.app.Application;
import android.content.SharedPreferences;

import privalor.LiveCricketScore.PremierLeague.Matches2020.AdsManager.AppOpenManager;

public class MyCricketApp extends Application {
    public static MyCricketApp instance;
    /**
     * The app's settings. "base_url" names the API server; BaseFragment falls back to the
     * base_url string.
     */
    public SharedPreferences preferences;
    public AppOpenManager appOpenManager;

    public static MyCricketApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        appOpenManager = new AppOpenManager(this);
    }
}
