/*
 * Opens the about screen from MoreFragment when its view is tapped, then asks the shared AdManager
 * to show an ad once the activity start has been requested.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.AboutUsActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public AboutUsClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), AboutUsActivity.class));
        AdManager.getInstance().showAd();
    }
}
