package app.ads;

import i.d.b.a.a.m_2;

import privalor.LiveCricketScore.PremierLeague.Matches2020.AdsManager.AppOpenManager;

/**
 * Adds no overrides, so all callback behaviour comes from m_2; only keeps the manager reference.
 */
public class AppOpenAdCallback extends m_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }
}
