/*
 * Decides where the splash screen goes when run. With an active network that reports connected, it
 * opens MultiHomeActivity and finishes the splash. Otherwise it shows an info alert whose OK
 * button finishes the splash, so the app does not move past it offline. Any exception while
 * building or showing the alert is only logged under the activity's tag.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.MultiHomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.SplashActivity;

public final class InternetCheckRunnable implements Runnable {
    public final SplashActivity activity;

    public InternetCheckRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        NetworkInfo networkInfo = ((ConnectivityManager) splashActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // must come before isConnected().
        if (networkInfo != null && networkInfo.isConnected()) {
            splashActivity.startActivity(new Intent(splashActivity, MultiHomeActivity.class));
            // Finishing removes the splash from the back stack, so pressing back on the home
            // screen does not return to it.
            splashActivity.finish();
            return;
        }
        try {
            AlertDialog dialog = new AlertDialog.Builder(splashActivity).create();
            dialog.setTitle("Info");
            dialog.setMessage("Internet not available, Cross check your internet connectivity and try again");
            dialog.setIcon(R.drawable.ic_warning_24);
            dialog.setButton("OK", new ExitDialogClickListener(splashActivity));
            dialog.show();
        } catch (Exception e) {
            StringBuilder message = new StringBuilder("Show Dialog: ");
            message.append(e.getMessage());
            Log.d(splashActivity.tag, message.toString());
        }
    }
}
