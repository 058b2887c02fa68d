package privalor.LiveCricketScore.PremierLeague.Matches2020.utility;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens that carry the bottom navigation or the splash.
 */
public class BaseActivity extends AppCompatActivity {
}
