/*
 * Opens a fixed privacy policy page with a view intent when tapped. There is no fallback, so on a
 * device with no handler the ActivityNotFoundException reaches the caller.
 */
package app.match.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public PrivacyPolicyClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/permission-details.html")));
    }
}
