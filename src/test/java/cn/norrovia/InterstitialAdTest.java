/*
 * Loads and shows inter1 on request, then clicks and closes it in the game window. It then empties
 * the interstitial id and expects the next request to fail.
 */
package cn.norrovia;

import static org.junit.Assert.assertEquals;

import cn.norrovia.core.NorroViaManager;

import org.junit.Test;

import java.util.Arrays;

public class InterstitialAdTest extends GameHarness {
    @Test
    public void eachRequestLoadsAndShowsANewAd() {
        start();
        send("/c/openAdv", adv("inter1"));
        idle(1000);
        assertEquals(Arrays.asList("task interstitial branchAdvRequest", "inter1 show", "task interstitial success"), heard());
        tap(game.getWindow().getDecorView(), "AD");
        assertEquals(Arrays.asList("inter1 click", "task interstitial clicked"), heard());
        tap(game.getWindow().getDecorView(), "Close");
        assertEquals(Arrays.asList("inter1 close"), heard());

        NorroViaManager.getConfig().set("s_sdk_adv_qihoo_interid", "");
        // Sent as the module's own interstitial event rather than /c/openAdv, the request still
        // reports through the same result events.
        send("eventShowQihooInterAdv", adv("inter1"));
        idle(1000);
        assertEquals(Arrays.asList("task interstitial branchAdvRequest", "inter1 failed", "callback", "task interstitial failed"), heard());
    }
}
