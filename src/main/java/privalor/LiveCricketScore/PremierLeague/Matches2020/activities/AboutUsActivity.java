/*
 * Shows an about screen with a toolbar whose grey-tinted up arrow goes back. A banner ad is added
 * below only if a network connection exists during onCreate.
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

public class AboutUsActivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns this toolbar only because setSupportActionBar ran just
        // above; the order matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(getResources().getColor(R.color.grey), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // Arrow clicks go through onBackPressed, so the toolbar arrow and the system back key take
        // the same path.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //advertisement
        RelativeLayout rl_ads = findViewById(R.id.rl_ads);
        FrameLayout adContainerAdmob = findViewById(R.id.adContainerAdmob);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline. The check runs once, so a connection that comes
        // up later adds no banner to this instance.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            BannerAd.show(this, adContainerAdmob, rl_ads);
        }
    }
}
