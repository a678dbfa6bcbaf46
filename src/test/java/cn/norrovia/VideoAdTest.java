/*
 * Plays video1 four ways: fully, tapped, closed at once, and requested before the reload finishes.
 * The four lists hold the expected lines.
 */
package cn.norrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.norrovia.events.ULEventDispatcher;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class VideoAdTest extends GameHarness {
    private static final List<String> SHOWN = Arrays.asList("task video branchAdvRequest", "video1 show");
    private static final List<String> SUCCESS = Arrays.asList("video1 close", "task video success");
    private static final List<String> CLICKED = Arrays.asList("video1 click", "task video clicked");
    private static final List<String> FAILED = Arrays.asList("video1 failed", "callback", "task video failed");

    @Test
    public void closeAfterFullPlayOrTapSucceedsElseFails() {
        start();
        // The Qihoo events are ULQihooAdv's alone.
        boolean[] leaked = {false};
        // At priority -2 this runs after the module's listener, so leaked stays false only if that
        // listener stops the event.
        ULEventDispatcher.getInstance().addEventListener("eventShowQihooVideoAdv", -2, event -> leaked[0] = true);
        idle(1000);

        send("eventShowQihooVideoAdv", adv("video1"));
        assertEquals(SHOWN, heard());
        assertFalse(leaked[0]);
        // Sixty seconds of looper time lets the video play through, so Close counts as success.
        idle(60_000);
        tap(splashWindow(), "Close");
        assertEquals(SUCCESS, heard());

        send("/c/openAdv", adv("video1"));
        assertEquals(SHOWN, heard());
        // A tap before Close also makes the close a success.
        tap(splashWindow(), "AD");
        assertEquals(CLICKED, heard());
        tap(splashWindow(), "Close");
        assertEquals(SUCCESS, heard());

        idle(1000);
        send("/c/openAdv", adv("video1"));
        assertEquals(SHOWN, heard());
        // Closed without full play or a tap, the video ends in failure.
        tap(splashWindow(), "Close");
        assertEquals(FAILED, heard());

        // The reload after the last request has not finished: no ad is ready.
        send("/c/openAdv", adv("video1"));
        assertEquals(Arrays.asList("task video branchAdvRequest", "video1 failed", "callback", "task video failed"), heard());
        idle(1000);
        send("/c/openAdv", adv("video1"));
        assertEquals(SHOWN, heard());
    }
}
