/*
 * Loads and shows a reward video and an interstitial, then disposes. It expects no view with the
 * text AD to remain in the splash window or the game window.
 */
package cn.norrovia;

import static org.junit.Assert.assertTrue;

import cn.norrovia.core.NorroViaManager;

import org.junit.Test;

public class DisposeTest extends GameHarness {
    @Test
    public void disposeDestroysTheRewardAndInterstitialLoaders() {
        start();
        idle(1000);
        send("/c/openAdv", adv("video1"));
        send("/c/openAdv", adv("inter1"));
        idle(1000);

        NorroViaManager.dispose();
        assertTrue(find(splashWindow(), "AD").isEmpty());
        assertTrue(find(game.getWindow().getDecorView(), "AD").isEmpty());
    }
}
