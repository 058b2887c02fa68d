/*
 * Base of the Robolectric app tests, which share one CricketApiServer per class and record every
 * controller they open. Tests open screens through open or follow so that each controller lands in
 * controllers. A controller built by hand has to be added there too, as AdsTest does, or it is
 * never torn down. The other helpers build match intents, cut the network, tap rows with touch
 * events and drive the main looper.
 */
package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;
import server.CricketApiServer;

/**
 * Runs the app against the API stand-in, started once per test class and named by the base_url
 * setting. The activities a test opens are stopped after it, which ends their polling.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static CricketApiServer server;
    public final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // pointAtServer reads url() before each test, so the address written to base_url is
        // whatever start chose.
        server = CricketApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // commit writes at once, where apply would write in the background, so base_url is in
        // place before the test opens any screen that reads it.
        MyCricketApp.getInstance().preferences.edit().putString("base_url", server.url()).commit();
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // The process lifecycle outlives the test's application: its app-open manager leaves it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyCricketApp.getInstance().appOpenManager);
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume and makes the activity visible. Idling afterwards
        // handles posted work before the caller inspects the screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Opens the activity that the given one started last. */
    public <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second follow of
        // the same start finds nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return open(type, next);
    }

    /** The fragment that the screen shows in its main container. */
    public static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    public static Intent match(String id, String type, String name, String format) {
        return new Intent().putExtra("MatchId", id).putExtra("MatchType", type).putExtra("Match", name)
                .putExtra("MatchT", format);
    }

    public static void goOffline() {
        // Clears the active network on the application's ConnectivityManager shadow, which
        // BaseFragment.isNetworkConnected reads, so that method returns false.
        ConnectivityManager manager = (ConnectivityManager) MyCricketApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Taps the row at position as a finger would. */
    public static void tap(RecyclerView list, int position) {
        // Advancing the looper 100 ms first lets pending layout passes run, since
        // findViewByPosition returns null for a row that is not laid out yet.
        advance(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(position);
        // The touch point is the row's centre in the list's coordinates. For example, a 360 by 80
        // row at y 80 is touched at (180, 120).
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        // A down at time 0 and an up at 10 ms, both at the same point, form a short tap for the
        // list's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void idle() {
        // Runs every task now due on the paused main looper, including the Retrofit callbacks that
        // getApi posts there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(Duration duration) {
        // Moves the looper clock forward, running delayed tasks such as the splash delay or
        // polling ticks as their times come.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds, as answers from the stand-in arrive. */
    public static void waitFor(BooleanSupplier condition) {
        // Uses wall-clock time, not looper time, because answers arrive on network threads. Each
        // round idles, checks, then sleeps 20 ms, giving up after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in 10 s");
    }
}
