/*
 * Shows a terms screen with a grey-tinted up arrow in the toolbar. A banner ad is loaded only if a
 * network connection exists during onCreate.
 */
package privalor.LiveCricketScore.PremierLeague.Matches2020.activities;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.BannerAd;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;

public class TermsConditionActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs after setSupportActionBar, so these display options apply to the toolbar just
        // installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(getResources().getColor(R.color.grey), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        //advertisement
        RelativeLayout rl_ads = findViewById(R.id.rl_ads);
        FrameLayout adContainerAdmob = findViewById(R.id.adContainerAdmob);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, as in airplane mode, counts as offline; the check is not
        // repeated, so connecting later shows no banner here.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            BannerAd.show(this, adContainerAdmob, rl_ads);
        }

        // Arrow clicks go through onBackPressed, the same path as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
