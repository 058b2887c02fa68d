/*
 * Drives a cold start from the splash to the home screen at a 360 by 640 dp size and saves a PNG
 * of the drawn window. After two seconds of looper time the splash must be finishing and must have
 * started MultiHomeActivity. That screen's main container must hold MatchListFragment once its
 * pager has five cards from the test server.
 */
package app;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import app.match.ui.MatchListFragment;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.MultiHomeActivity;
import privalor.LiveCricketScore.PremierLeague.Matches2020.activities.SplashActivity;

/**
 * Native graphics mode makes the decor view really draw into the bitmap, so the saved image shows
 * the laid-out screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStartTest extends AppTest {

    /** The start as a user makes it; the screen it reaches is written to target/home.png. */
    @Test
    public void splashOpensTheHomeTab() throws Exception {
        SplashActivity splash = open(SplashActivity.class, null);
        advance(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        MultiHomeActivity home = follow(splash, MultiHomeActivity.class);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MatchListFragment);
        ViewPager cards = home.findViewById(R.id.viewPager);
        waitFor(() -> cards.getAdapter().getCount() == 5);

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the image matches the configured
        // screen size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
