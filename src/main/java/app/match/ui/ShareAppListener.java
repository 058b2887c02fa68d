/*
 * On click, sends a plain-text share intent whose text is the store link built from the hosting
 * activity's package name, wrapped in a chooser.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

/**
 * Shares this app's store page through the user's choice of app.
 */
public final class ShareAppListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public ShareAppListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName());
        // createChooser shows the picker every time, even when the user has set a default app.
        this.fragment.startActivity(Intent.createChooser(intent, "Share via:"));
    }
}
