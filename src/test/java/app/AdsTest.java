/*
 * Checks the app's ads under Robolectric: interstitials loaded at the splash and reloaded after a
 * show, the fallback to a backup, a banner on the main screens that stays hidden offline, and the
 * app-open ad's load, show and replacement. Shows are counted from the log lines tagged "Ads" that
 * ShadowLog collects.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import app.ads.AdManager;
import app.ads.BannerAd;
import i.d.b.a.a.n_2;
import privalor.LiveCricketScore.PremierLeague.Matches2020.AdsManager.AppOpenManager;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.AboutUsActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.MultiHomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.SplashActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.TermsConditionActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;

public class AdsTest extends AppTest {

    /**
     * Counts the Ads log lines whose message is exactly "Showing " followed by what. The count
     * covers the whole test so far, so a second show of the same unit makes it 2.
     */
    public static long shown(String what) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Showing " + what)).count();
    }

    /**
     * After the splash, the same check on primaryAd passes before showAd, fails right after it and
     * passes again once the looper idles. The backup, unit 2, is never shown.
     */
    @Test
    public void splashLoadsBothInterstitialsAndAClosedOneIsLoadedAgain() {
        open(SplashActivity.class, null);
        AdManager ads = AdManager.getInstance();
        assertTrue(ads.primaryAd.a());
        assertTrue(ads.backupAd.a());
        ads.showAd();
        assertEquals(1, shown("interstitial interstitial-ad-unit-1"));
        assertFalse(ads.primaryAd.a());
        idle();
        assertTrue(ads.primaryAd.a());
        assertEquals(0, shown("interstitial interstitial-ad-unit-2"));
    }

    @Test
    public void showAdFallsBackToTheBackupElseShowsNothing() {
        AdManager ads = AdManager.getInstance();
        ads.primaryAd = null;
        ads.backupAd = new n_2(MyCricketApp.getInstance());
        ads.backupAd.d("backup");
        // Setting loaded by hand gives showAd a backup to show without waiting for a real load.
        ads.backupAd.loaded = true;
        ads.showAd();
        assertEquals(1, shown("interstitial backup"));
        // The second call adds no line, so the backup that was just shown is not shown again.
        ads.showAd();
        assertEquals(1, shown("interstitial backup"));
    }

    /**
     * Each listed screen, opened while online, holds one view in adContainerAdmob. Only
     * HomeActivity gets the match intent it needs; the others get none.
     */
    @Test
    public void connectedScreensCarryABannerThatShowsOnlyOnceLoaded() {
        Intent match = match("103", "Result", "Wolves vs Bears", "ODI");
        for (Class<? extends Activity> screen : new Class[] {MultiHomeActivity.class, HomeActivity.class, AboutUsActivity.class, TermsConditionActivity.class}) {
            Activity activity = open(screen, screen == HomeActivity.class ? match : null);
            assertEquals(1, ((FrameLayout) activity.findViewById(R.id.adContainerAdmob)).getChildCount());
        }

        // Offline, the About screen adds no banner view, and a direct BannerAd.show hides the
        // rl_ads layout once the looper idles.
        goOffline();
        Activity about = open(AboutUsActivity.class, null);
        FrameLayout container = about.findViewById(R.id.adContainerAdmob);
        RelativeLayout adLayout = about.findViewById(R.id.rl_ads);
        assertEquals(0, container.getChildCount());
        BannerAd.show(about, container, adLayout);
        idle();
        assertEquals(View.GONE, adLayout.getVisibility());

        // Marking the activity's network as connected Wi-Fi lets the same show call end with
        // rl_ads visible. The layout's visibility therefore follows the connection at the time of
        // the show.
        ConnectivityManager manager = (ConnectivityManager) about.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        BannerAd.show(about, container, adLayout);
        idle();
        assertEquals(View.VISIBLE, adLayout.getVisibility());
    }

    @Test
    public void appOpenAdLoadsAtTheFirstStartShowsAtTheNextAndIsReplaced() {
        MyCricketApp app = MyCricketApp.getInstance();
        // Acquiring a client of the package's lifecycle-process provider creates that provider,
        // which sets up the process lifecycle that AppOpenManager observes.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".lifecycle-process");
        AppOpenManager manager = app.appOpenManager;
        // Built by hand instead of through open so the test can drive the stop and restart itself.
        // It is added to controllers so it is still closed after the test.
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        controllers.add(controller);
        idle();
        Object first = manager.appOpenAd;
        assertNotNull(first);
        assertEquals(0, shown("app open ad app-open-ad-unit"));

        controller.pause().stop();
        advance(Duration.ofSeconds(1));
        controller.start().resume();
        idle();
        assertTrue(shown("app open ad app-open-ad-unit") >= 1);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A different object from the first shows that a fresh ad was loaded after the show,
        // rather than the shown one being kept.
        assertNotSame(first, manager.appOpenAd);
    }
}
