package app.ads;

import i.d.b.a.a.m_2;

import privalor.LiveCricketScore.PremierLeague.Matches2020.AdsManager.AppOpenManager;

/**
 * Hears the manager's app-open ad shown and dismissed: while it shows, the manager shows no other;
 * once it is dismissed, the manager drops it and loads the next.
 */
public class AppOpenAdCallback extends m_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
