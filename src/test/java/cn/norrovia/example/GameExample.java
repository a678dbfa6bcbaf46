/*
 * Drives the SDK the way a game would, under Robolectric, printing each result event to standard
 * output instead of asserting. play registers the printers, builds GameActivity and runs the
 * splash. It then requests four ads one second apart, closes the bottom banner and disposes.
 */
package cn.norrovia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import cn.norrovia.core.NorroViaManager;
import cn.norrovia.core.ULSplashActivity;
import cn.norrovia.events.ULEventDispatcher;

import com.eclipsesource.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The game's side, run on Robolectric: its activity starts the SDK, then it asks for each kind of
 * ad and prints what the SDK answers. Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * The activity the tests build as the game. Its onCreate calls init, which reads the config
     * and starts the splash.
     */
    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            NorroViaManager.init(this);
        }
    }

    @Test
    public void play() {
        // Added before the activity is built, so nothing dispatched during start is missed.
        ULEventDispatcher.getInstance().addEventListener("/c/openAdvResult", 0, event -> System.out.println("open:  " + event.data));
        ULEventDispatcher.getInstance().addEventListener("/c/closeAdvResult", 0, event -> System.out.println("close: " + event.data));
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Android brings up the splash that the SDK started.
        Robolectric.buildActivity(ULSplashActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        // Lets loads started by the splash finish first, as a video request needs.
        letTimePass();
        for (String advId : new String[] {"video1", "bannerBottom", "bannerTop", "inter1"}) {
            ULEventDispatcher.getInstance().dispatchEventWith("/c/openAdv", new JsonObject().add("advId", advId));
            letTimePass();
        }
        ULEventDispatcher.getInstance().dispatchEventWith("/c/closeAdv", new JsonObject().add("advId", "bannerBottom"));
        letTimePass();
        // dispose calls onDisposeModule on every module the splash created.
        NorroViaManager.dispose();
    }

    private static void letTimePass() {
        // Runs all tasks due within the next second on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
