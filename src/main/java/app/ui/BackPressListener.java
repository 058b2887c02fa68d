/*
 * Sends a view click to the home activity's onBackPressed, so any view given this listener acts
 * like the system back key.
 */
package app.ui;

import android.view.View;

import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.HomeActivity;

public class BackPressListener implements View.OnClickListener {

    public final HomeActivity activity;

    public BackPressListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
