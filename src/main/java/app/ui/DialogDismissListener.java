/*
 * Dismisses the dialog it was built with when its view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.MultiHomeActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(MultiHomeActivity.DisclaimerClickListener owner, Dialog dialog2) {
        // The dialog is the same one whose close button receives this listener in the disclaimer
        // popup.
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
