/*
 * Keeps at most one loaded app-open ad and shows it when the app as a whole comes back to the
 * foreground. The constructor registers this instance for per-activity callbacks, which keep
 * currentActivity pointing at the activity in front. It also registers it as a process lifecycle
 * observer, whose ON_START runs onStart. onStart shows the cached ad if it is fresh and
 * isShowingAd is false, otherwise it calls loadAd. loadAd's callback fills appOpenAd and loadTime,
 * and isAdAvailable judges freshness from both.
 */
package privalor.LiveCricketScore.PremierLeague.Matches2020.AdsManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import i.d.b.a.a.q;
import i.d.b.a.a.w.a;
import i.d.b.a.c.b;
import i.d.b.a.e.a.cl2;
import i.d.b.a.e.a.fg2;
import i.d.b.a.e.a.gk2;
import i.d.b.a.e.a.hg2;
import i.d.b.a.e.a.ik2;
import i.d.b.a.e.a.mn2;
import i.d.b.a.e.a.nk2;
import i.d.b.a.e.a.nn2;
import i.d.b.a.e.a.sk2;
import i.d.b.a.e.a.tl2;
import i.d.b.a.e.a.xk2;
import i.d.b.a.e.a.ya;

import app.ads.AppOpenAdCallback;

import java.util.Date;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;

/**
 * Loads app open ads and shows them when activities change states.
 */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  /**
   * Set only by the load callback in loadAd; while null, onStart cannot show anything and starts a
   * load instead.
   */
  public a appOpenAd = null;
  public a.a_2 loadCallback;
  public final MyCricketApp application;
  public Activity currentActivity;
  /**
   * Static, so one flag is shared by every instance; while true, onStart skips showing and only
   * calls loadAd.
   */
  public static boolean isShowingAd = false;
  /**
   * Milliseconds since the epoch when appOpenAd arrived; 0 before any load.
   */
  public long loadTime = 0;


  public AppOpenManager(MyCricketApp application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    // Adding an observer replays past events up to the current state, so if the process is already
    // started, onStart can run here, possibly while currentActivity is still null.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }


  public void loadAd() {
    // Do not load ad if there is an unused ad.
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
        new a.a_2() {
          @Override
          public void onAppOpenAdLoaded(a ad) {
            appOpenAd = ad;
            // Stamped when the ad arrives, not when it is requested, so the expiry window starts
            // at delivery.
            loadTime = (new Date()).getTime();
          }
        };

    mn2 requestBuilder = new mn2();
    //Test Device Id
    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    requestBuilder.d.add("F6C0214389F08C7DFE90F0A99D0F7E34");
    nn2 request = new nn2(requestBuilder);

    String adUnitId = ""+application.getResources().getString(R.string.AdMob_ID_AppOpen);
    q.g(application, "Context cannot be null.");
    q.g(adUnitId, "adUnitId cannot be null.");
    ya adapterCreator = new ya();
    // A RemoteException from any call in this block is logged and swallowed; nothing is cached, so
    // the next onStart takes the load path again.
    try {
      ik2 adSize = ik2.e();
      sk2 clientFactory = cl2.j.b;
      tl2 appOpenAdService = (tl2) new xk2(clientFactory, application, adSize, adUnitId, adapterCreator).b(application, false);
      // 1: portrait orientation
      appOpenAdService.C3(new nk2(1));
      appOpenAdService.v3(new fg2(loadCallback, adUnitId));
      // The load callback is attached before the request is sent, so the result has a listener to
      // reach.
      appOpenAdService.K2(gk2.a(application, request));
    } catch (RemoteException ex) {
      i.d.b.a.a.a0.a.T1("#007 Could not call remote method.", ex);
    }
  }


  /**
   * The comparison is strict: an ad loaded at 1,000 ms is usable at 14,400,999 ms (age 14,399,999)
   * but not at 14,401,000 (age exactly 14,400,000).
   */
  public boolean isAdAvailable() {
    // a loaded ad is used for at most 4 hours
    return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
  }

  // ACTIVITY LIFECYCLE CHECK
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    if (!isShowingAd && isAdAvailable()) {
      Log.d(AppOpenManager.class.getSimpleName(), "Will show ad.");

      AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
      Activity activity = currentActivity;
      hg2 ad = (hg2) appOpenAd;
      ad.b.b = fullScreenContentCallback;
      // A null currentActivity, for example after onActivityDestroyed cleared it, only logs; the
      // show call below still runs with null wrapped in the argument.
      if (activity == null) {
        i.d.b.a.a.a0.a.a2("The activity for show is null, will proceed with show using the context provided when loading the ad.");
      }
      try {
        ad.a.R3(new b<>(activity), ad.b);
      } catch (RemoteException ex) {
        i.d.b.a.a.a0.a.T1("#007 Could not call remote method.", ex);
      }
    } else {
      // Reached also when an ad is already showing; loadAd then returns at once if the cached ad
      // is still fresh.
      Log.d(AppOpenManager.class.getSimpleName(), "Can not show ad.");
      loadAd();
    }
    Log.d(AppOpenManager.class.getSimpleName(), "onStart");
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    // Started and resumed both overwrite currentActivity; paused and stopped leave it as is.
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared when any activity is destroyed, even one that is not current, until the next start
    // or resume sets it again.
    currentActivity = null;
  }
}
