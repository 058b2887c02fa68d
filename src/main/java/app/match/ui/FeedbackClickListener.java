/*
 * Starts a send intent addressed to one fixed feedback mailbox with the subject "Feedback". It is
 * wrapped in a chooser titled "Send Feedback:", so the user always picks the app to send with.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public FeedbackClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/email");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@developer.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "Feedback");
        this.fragment.startActivity(Intent.createChooser(intent, "Send Feedback:"));
    }
}
