/*
 * Builds a contact form screen: a toolbar whose grey-tinted up arrow goes back, four text inputs
 * kept in public fields, and a submit control. Click handling for submit lives in a
 * ContactFormListener that is given this activity.
 */
package privalor.LiveCricketScore.PremierLeague.Matches2020.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ContactFormListener;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class ContactUsActivity extends AppCompatActivity {

    /**
     * Assigned only in onCreate, so they stay null until it has run; the activity holding them is
     * what the submit listener receives.
     */
    public EditText nameField, emailField, mobileField, commentField;
    public TextView submitButton;



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(getResources().getColor(R.color.grey), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        nameField = (EditText) findViewById(R.id.edt_name);
        emailField = (EditText) findViewById(R.id.edt_email);
        mobileField = (EditText) findViewById(R.id.edt_mobile_no);
        commentField = (EditText) findViewById(R.id.edt_comment);
        submitButton = (TextView) findViewById(R.id.txt_submit);
        // Attached after all four fields are assigned, so every field is already set before a
        // click can happen.
        submitButton.setOnClickListener(new ContactFormListener(ContactUsActivity.this));

    }


}
