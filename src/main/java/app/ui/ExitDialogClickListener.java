/*
 * Finishes the splash activity when a dialog button using it is pressed, whatever the which value
 * is.
 */
package app.ui;

import android.content.DialogInterface;

import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.SplashActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public ExitDialogClickListener(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With this as the alert's OK button, closing the no-internet alert also closes the splash
        // screen.
        this.activity.finish();
    }
}
