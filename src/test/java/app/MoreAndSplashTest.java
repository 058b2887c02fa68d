/*
 * Robolectric tests of the splash screen, the home screen and the pages reached from its "more"
 * tab, built on the open, advance, idle and goOffline helpers of AppTest. Each test opens an
 * activity, drives clicks or back presses, and then checks dialogs, toasts, finishing state or the
 * intents the shadow activity recorded. For the ad rows, an n_2 stub is installed on AdManager,
 * and its loaded flag reveals whether a click showed the interstitial.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AdManager;
import i.d.b.a.a.n_2;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.AboutUsActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.ContactUsActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.MultiHomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.SplashActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.TermsConditionActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;

public class MoreAndSplashTest extends AppTest {

    @Test
    public void offlineSplashExplainsAndClosesOnOk() {
        goOffline();
        SplashActivity splash = open(SplashActivity.class, null);
        // The alert is looked up only after two seconds of clock time. getLatestAlertDialog gives
        // null when no alert was shown, so an earlier lookup fails on isShowing with a
        // NullPointerException.
        advance(Duration.ofSeconds(2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The splash must stay open while the alert waits; only the OK press may finish it.
        assertFalse(splash.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void infoButtonOpensTheDisclaimerAndCloseDismissesIt() {
        MultiHomeActivity home = open(MultiHomeActivity.class, null);
        home.findViewById(R.id.info).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.close_btn).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MultiHomeActivity home = open(MultiHomeActivity.class, null);
        // Trace: press at t=0 shows the toast. The press at t=2s falls outside the window and
        // counts as a new first press. The immediate third press is inside that new window and
        // finishes.
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        advance(Duration.ofSeconds(2));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the row just
     * clicked. It gives null if that row started nothing.
     */
    public Intent clickRow(MultiHomeActivity home, int row) {
        home.findViewById(row).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void moreTabRowsOpenTheirPages() {
        // n_2.f() clears loaded when it shows an ad. Setting loaded to true before a click and
        // finding it false afterwards proves that the row showed the interstitial.
        n_2 ad = new n_2(MyCricketApp.getInstance());
        AdManager.getInstance().primaryAd = ad;
        MultiHomeActivity home = open(MultiHomeActivity.class, null);
        home.bottomNavigation.setSelectedItemId(R.id.navigation_more);
        idle();
        ad.loaded = true;
        assertEquals(AboutUsActivity.class.getName(), clickRow(home, R.id.rl_about_app).getComponent().getClassName());
        assertFalse(ad.loaded);
        ad.loaded = true;
        assertEquals(ContactUsActivity.class.getName(), clickRow(home, R.id.rl_contact_us).getComponent().getClassName());
        assertFalse(ad.loaded);
        // loaded is still false here, so this row is checked only for the page it opens.
        assertEquals(TermsConditionActivity.class.getName(), clickRow(home, R.id.rl_terms_condition).getComponent().getClassName());

        // The started intent carries the real send intent under EXTRA_INTENT, as a chooser intent
        // does, so the action and extras are read from the inner one.
        Intent feedback = clickRow(home, R.id.rl_fedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals("Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("feedback@developer.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("https://privacy-policy.example/permission-details.html", clickRow(home, R.id.rl_privacy_policy).getDataString());
        assertEquals("market://details?id=" + home.getPackageName(), clickRow(home, R.id.rl_rate_app).getDataString());
        Intent share = clickRow(home, R.id.rl_share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", clickRow(home, R.id.rl_more_apps).getDataString());
    }

    @Test
    public void rateAndMoreAppsFallBackToTheWebWithoutAStoreApp() {
        MultiHomeActivity home = open(MultiHomeActivity.class, null);
        home.bottomNavigation.setSelectedItemId(R.id.navigation_more);
        idle();
        shadowOf(MyCricketApp.getInstance()).checkActivities(true);
        String details = "http://play.google.com/store/apps/details?id=" + home.getPackageName();
        String developer = "http://play.google.com/store/apps/developer?id=Sample+Developer";
        // One browser entry is registered per exact URL, because addResolveInfoForIntent matches
        // the registered intent's data.
        for (String page : new String[] {details, developer}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        assertEquals(details, clickRow(home, R.id.rl_rate_app).getDataString());
        assertEquals(developer, clickRow(home, R.id.rl_more_apps).getDataString());
    }

    /**
     * Clicks every ImageButton child of the toolbar, which is how its navigation arrow is reached.
     * A toolbar with no such child is left unclicked.
     */
    public static void pressToolbarBack(AppCompatActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void aboutAndTermsGoBackByTheirToolbarArrow() {
        for (Class<? extends AppCompatActivity> page : new Class[] {AboutUsActivity.class, TermsConditionActivity.class}) {
            AppCompatActivity activity = open(page, null);
            // The arrow belongs to the support action bar, so the page must have installed the
            // toolbar as one.
            assertNotNull(activity.getSupportActionBar());
            pressToolbarBack(activity);
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * The comment field is always filled, so only name, email and mobile can be flagged. Each call
     * overwrites all four fields before submitting.
     */
    public static void fill(ContactUsActivity form, String name, String email, String mobile) {
        form.nameField.setText(name);
        form.emailField.setText(email);
        form.mobileField.setText(mobile);
        form.commentField.setText("Hello");
        form.submitButton.performClick();
    }

    @Test
    public void contactFormFlagsEachInvalidFieldAndClearsOnlyAValidForm() {
        ContactUsActivity form = open(ContactUsActivity.class, null);
        // All three filled fields are empty, so each one must carry its own error rather than only
        // the first being reported.
        fill(form, "", "", "");
        assertNotNull(form.nameField.getError());
        assertNotNull(form.emailField.getError());
        assertNotNull(form.mobileField.getError());

        // Only the email differs from the accepted form below, so the email alone blocks this
        // submit. The name is kept and no toast appears.
        fill(form, "Asha", "not-an-email", "12345");
        assertNotNull(form.emailField.getError());
        assertEquals("Asha", form.nameField.getText().toString());
        // Robolectric resets toasts between tests, so null here means no toast at all in this
        // test.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        fill(form, "Asha", "asha@example.com", "12345");
        assertEquals("Sucess", ShadowToast.getTextOfLatestToast());
        // A successful submit empties the fields, the comment included.
        assertEquals("", form.nameField.getText().toString());
        assertEquals("", form.commentField.getText().toString());
    }
}
