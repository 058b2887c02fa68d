/*
 * Opens this app's store listing, using the running package name so the link follows the installed
 * app id. The market scheme is tried first, with extra launch flags. If no activity handles it,
 * the http store page opens instead, without those flags.
 */
package app.match.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateAppClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public RateAppClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        Uri parse = Uri.parse("market://details?id=" + this.fragment.getActivity().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName())));
        }
    }
}
