/*
 * Base for the flow tests. startGame registers result listeners and builds the game activity,
 * whose onCreate runs init. runSplash then builds the splash from the intent that init started.
 * send, tap and idle drive the main looper, and heard hands out the collected lines.
 */
package cn.norrovia;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.norrovia.core.ULSplashActivity;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.example.GameExample;

import com.eclipsesource.json.JsonObject;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the SDK as the game does, once for each test class (its static state lives for the JVM),
 * and keeps what the game hears, one line each: "video1 show", "close bannerTop success",
 * "task video clicked" for eventULAccountTask, "callback" for eventShowQihooAdvCallBack.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
    /**
     * The listeners below append to this, and heard() drains it.
     */
    private final List<String> heard = new ArrayList<>();
    protected Activity game;

    protected void start() {
        startGame();
        runSplash();
    }

    protected void startGame() {
        ULEventDispatcher dispatcher = ULEventDispatcher.getInstance();
        // Registered before the activity exists, so results dispatched during init or the splash
        // are caught too.
        dispatcher.addEventListener("/c/openAdvResult", 0, event -> heard.add(field(event, "advId") + " " + field(event, "result")));
        dispatcher.addEventListener("/c/closeAdvResult", 0, event -> heard.add("close " + field(event, "advId") + " " + field(event, "result")));
        dispatcher.addEventListener("eventULAccountTask", 0, event -> {
            // This event's data is a String array. Items 2 and 3 give the ad kind and the step, as
            // in "task banner clicked".
            String[] task = (String[]) event.data;
            heard.add("task " + task[2] + " " + task[3]);
        });
        dispatcher.addEventListener("eventShowQihooAdvCallBack", 0, event -> heard.add("callback"));
        game = Robolectric.buildActivity(GameExample.GameActivity.class).setup().get();
    }

    /** Android brings up the splash that the SDK started. */
    protected void runSplash() {
        // getNextStartedActivity takes the intent that init started. Robolectric does not launch
        // it on its own, so without this call no module exists.
        Robolectric.buildActivity(ULSplashActivity.class, shadowOf(game).getNextStartedActivity()).setup();
    }

    private static String field(ULEvent event, String name) {
        return ((JsonObject) event.data).getString(name, "");
    }

    /** What the game heard since the last call. */
    protected List<String> heard() {
        // Copies before clearing, so the returned list is not emptied with the field.
        List<String> lines = new ArrayList<>(heard);
        heard.clear();
        return lines;
    }

    protected static JsonObject adv(String advId) {
        return new JsonObject().add("advId", advId);
    }

    /** Dispatches as the game does, then lets the main looper run what is due. */
    protected static void send(String event, JsonObject json) {
        ULEventDispatcher.getInstance().dispatchEventWith(event, json);
        // idle(0) runs main-looper tasks that are already due, such as views a module posted,
        // before the test looks.
        idle(0);
    }

    protected static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that falls due.
        // This is how load delays and play time pass in the tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static View splashWindow() {
        return ULSplashActivity.splashActivity.getWindow().getDecorView();
    }

    protected static List<View> find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    protected static void tap(View root, String text) {
        List<View> found = find(root, text);
        // Fails with a named message when no view shows the text, rather than with an index error.
        assertFalse(text + " is not shown", found.isEmpty());
        found.get(0).performClick();
        idle(0);
    }

    /** The newest view added over the game activity's content. */
    protected View topOfGame() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // With no child, getChildAt(-1) gives null.
        return content.getChildAt(content.getChildCount() - 1);
    }
}
