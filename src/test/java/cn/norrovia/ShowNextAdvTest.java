/*
 * Runs two instances of the same module class by adding its name to the live config between
 * startGame and runSplash. init parses the asset anew on each start, so the edit lasts only for
 * this run's config.
 */
package cn.norrovia;

import static org.junit.Assert.assertEquals;

import cn.norrovia.core.NorroViaManager;

import org.junit.Test;

import java.util.Arrays;

/** With two providers, a failure goes on to the second unless the request says isStopDispatch. */
public class ShowNextAdvTest extends GameHarness {
    @Test
    public void failureGoesToTheNextProviderUnlessStopped() {
        startGame();
        NorroViaManager.getConfig().get("modules").asArray().add("cn.norrovia.module.sdk.ULQihooAdv");
        runSplash();

        // No video is loaded yet, so each provider fails it.
        send("/c/openAdv", adv("video1"));
        // Only the second provider's failure is answered as "video1 failed", since no provider
        // follows it.
        assertEquals(Arrays.asList("task video branchAdvRequest", "callback", "task video failed",
                "task video branchAdvRequest", "video1 failed", "callback", "task video failed"), heard());

        send("/c/openAdv", adv("video1").add("isStopDispatch", true));
        assertEquals(Arrays.asList("task video branchAdvRequest", "video1 failed", "callback", "task video failed"), heard());
    }
}
