/*
 * Checks that the splash finishes itself and that a video loaded after start shows in the splash
 * window.
 */
package cn.norrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.norrovia.core.ULSplashActivity;

import org.junit.Test;

import java.util.Arrays;

public class StartTest extends GameHarness {
    @Test
    public void splashCreatesTheModuleWhoseRewardLoaderLoadsOnTheSplash() {
        start();
        // This holds because finish is called at the end of the splash's onCreate.
        assertTrue(ULSplashActivity.splashActivity.isFinishing());

        idle(1000);
        send("/c/openAdv", adv("video1"));
        assertEquals(Arrays.asList("task video branchAdvRequest", "video1 show"), heard());
        assertEquals(1, find(splashWindow(), "AD").size());
    }
}
