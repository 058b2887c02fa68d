/*
 * On click, starts TermsConditionActivity from the MoreFragment's activity.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.TermsConditionActivity;

public final class TermsListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public TermsListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment starts the activity, using its own activity as the intent's context.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), TermsConditionActivity.class));
    }
}
