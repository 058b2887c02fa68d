/*
 * Shows a full-screen splash and creates two n_2 objects, stored as the AdManager's primaryAd and
 * backupAd. Each gets its own string resource, its own request and its own loader object
 * (PrimaryAdLoader or BackupAdLoader) holding the manager. InternetCheckRunnable is then posted to
 * run after splashDelay.
 */
package privalor.LiveCricketScore.PremierLeague.Matches2020.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import i.d.b.a.a.f;
import i.d.b.a.a.n_2;

import app.ads.AdManager;
import app.ads.BackupAdLoader;
import app.ads.PrimaryAdLoader;
import app.ui.InternetCheckRunnable;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.BaseActivity;

public class SplashActivity extends BaseActivity {

    public Handler handler;
    /**
     * Milliseconds, read once in onCreate; changing it afterwards does not affect the post already
     * queued.
     */
    public int splashDelay = 2000;
    public String tag = SplashActivity.class.getSimpleName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        AdManager adManager =  AdManager.getInstance();
        (adManager.primaryAd = new n_2(this)).d(getResources().getString(R.string.AdMob_ID_Interstitial));
        n_2 primaryInterstitial = adManager.primaryAd;
        f.a primaryRequest = new f.a();
        primaryRequest.a.d.add("6AC48494F8D5915022686121614810AD");
        primaryInterstitial.b(new f(primaryRequest));
        adManager.primaryAd.c(new PrimaryAdLoader(adManager));

        AdManager backupManager = AdManager.getInstance();
        (backupManager.backupAd = new n_2(this)).d(getResources().getString(R.string.AdMob_ID_Interstitial2));
        n_2 backupInterstitial = backupManager.backupAd;
        f.a backupRequest = new f.a();
        backupRequest.a.d.add("6AC48494F8D5915022686121614810AD");
        backupInterstitial.b(new f(backupRequest));
        backupManager.backupAd.c(new BackupAdLoader(backupManager));

        handler = new Handler();
        // The delay counts from onCreate, whether or not either ad request has finished; the
        // handler uses the main thread's looper.
        handler.postDelayed(new InternetCheckRunnable(this),
                splashDelay);
    }


}
