/*
 * Opens the developer's page in the store from MoreFragment with a view intent. The https link is
 * tried first, with extra launch flags. The http fallback in the catch starts without those flags,
 * and if it also finds no activity, the exception reaches the caller.
 */
package app.match.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DeveloperClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public DeveloperClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        // Tries the developer page first. On ActivityNotFoundException the fallback opens the
        // same developer page over http.
        Uri parse = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Developer")));
        }
    }
}
