/*
 * Builds and shows the disclaimer popup over the owning listener's activity each time it runs. The
 * dialog cannot be cancelled by the back key or an outside touch. Its close button, wired to a
 * DialogDismissListener, is therefore the only way to dismiss it.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.MultiHomeActivity;

public final class DisclaimerPopupRunnable implements Runnable {
    public final MultiHomeActivity.DisclaimerClickListener owner;

    public DisclaimerPopupRunnable(MultiHomeActivity.DisclaimerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MultiHomeActivity.DisclaimerClickListener listener = this.owner;
        Dialog dialog = new Dialog(listener.activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_disclaimer);
        // Replaces the default window background with a transparent one, so only what the popup
        // layout itself draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((Button) dialog.findViewById(R.id.close_btn)).setOnClickListener(new DialogDismissListener(listener, dialog));
        dialog.show();
    }
}
