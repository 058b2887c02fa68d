/*
 * Builds a menu screen of eight rows, each wired to its own click listener class. onCreateView
 * inflates fragment_more, looks up each row by id and keeps it in a public field, then hands every
 * listener this fragment as its only argument.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class MoreFragment extends Fragment {
    public RelativeLayout feedbackLayout,
    aboutAppLayout,
    moreAppsLayout,
    shareAppLayout,
    rateAppLayout,
    privacyLayout,
    termsLayout,
    contactUsLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_more, viewGroup, false);

        // Each id must exist in fragment_more; a missing one makes findViewById return null and
        // the setOnClickListener call below throw.
        this.aboutAppLayout = (RelativeLayout) inflate.findViewById(R.id.rl_about_app);
        this. contactUsLayout = (RelativeLayout) inflate.findViewById(R.id.rl_contact_us);
        this.feedbackLayout = (RelativeLayout) inflate.findViewById(R.id.rl_fedback);
        this.termsLayout = (RelativeLayout) inflate.findViewById(R.id.rl_terms_condition);
        this.privacyLayout = (RelativeLayout) inflate.findViewById(R.id.rl_privacy_policy);
        this.rateAppLayout = (RelativeLayout) inflate.findViewById(R.id.rl_rate_app);
        this.shareAppLayout = (RelativeLayout) inflate.findViewById(R.id.rl_share_app);
        this.moreAppsLayout = (RelativeLayout) inflate.findViewById(R.id.rl_more_apps);
        // Listeners are attached only after all lookups, and each row gets a new listener
        // instance, so no listener is shared between rows.
        this.aboutAppLayout.setOnClickListener(new AboutUsClickListener(this));
        this. contactUsLayout.setOnClickListener(new ContactUsClickListener(this));

        this.feedbackLayout.setOnClickListener(new FeedbackClickListener(this));

        this.termsLayout.setOnClickListener(new TermsListener(this));
        this.privacyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.rateAppLayout.setOnClickListener(new RateAppClickListener(this));
        this.shareAppLayout.setOnClickListener(new ShareAppListener(this));
        this.moreAppsLayout.setOnClickListener(new DeveloperClickListener(this));
        return inflate;
    }


}
