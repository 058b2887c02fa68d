/*
 * Checks the contact form each time it is clicked. Every invalid field gets its own error, and the
 * checks do not stop at the first failure, so several errors can show at once. Only a form whose
 * name, email and mobile all pass shows the toast and empties all four fields. The comment field
 * is cleared but never checked.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.ContactUsActivity;

public final class ContactFormListener implements View.OnClickListener {

    public final ContactUsActivity activity;

    public ContactFormListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        boolean valid = true;
        // valid collects the name and email results. The mobile check does not change it, so the
        // final branch tests mobile and valid separately.
        if (TextUtils.isEmpty(this.activity.nameField.getText().toString())) {
            this.activity.nameField.setError("Enter valid Name!");
            valid = false;
        }

        String emailId = this.activity.emailField.getText().toString();
        // An empty email fails before the pattern is tried. A non-empty one must match Android's
        // EMAIL_ADDRESS pattern as a whole.
        if (!(!TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches())) {
            this.activity.emailField.setError("Enter valid email!");
            valid = false;
        }
        String mobile = this.activity.mobileField.getText().toString();
        // The toast and the field clearing run only when the name and email are valid too.
        if (TextUtils.isEmpty(mobile)) {
            this.activity.mobileField.setError("Enter Valid Mobile Number!");
        } else if (valid) {
            Toast.makeText(activity, "Sucess", Toast.LENGTH_SHORT).show();
            this.activity.nameField.setText("");
            this.activity.emailField.setText("");
            this.activity.mobileField.setText("");
            this.activity.commentField.setText("");
        }
    }
}
