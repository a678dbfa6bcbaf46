/*
 * Closes bannerBottom in each state it can be in: nothing shown, standing, and still loading. It
 * also closes an advId that is no banner.
 */
package cn.norrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import cn.norrovia.events.ULEventDispatcher;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class CloseBannerTest extends GameHarness {
    @Test
    public void closeRemovesTheStandingBannerAndFailsAnOpenInFlight() {
        start();
        int[] closesSeenLater = {0};
        // At priority -2 this listener runs after the SDK's. Reaching 4 means no listener stopped
        // the propagation of any of the four closes.
        ULEventDispatcher.getInstance().addEventListener("/c/closeAdv", -2, event -> closesSeenLater[0]++);

        send("/c/closeAdv", adv("bannerBottom"));
        assertEquals(Arrays.asList("close bannerBottom failed"), heard());

        send("/c/openAdv", adv("bannerBottom"));
        View banner = topOfGame();
        idle(1000);
        heard();
        send("/c/closeAdv", adv("bannerBottom"));
        assertEquals(Arrays.asList("close bannerBottom success"), heard());
        assertNull(banner.getParent());

        send("/c/openAdv", adv("bannerBottom"));
        // This is dispatched without idling, so the close arrives while the open is still loading.
        // The open fails at once, and the close succeeds once the load time passes.
        ULEventDispatcher.getInstance().dispatchEventWith("/c/closeAdv", adv("bannerBottom"));
        assertEquals(Arrays.asList("task banner branchAdvRequest", "bannerBottom failed"), heard());
        idle(1000);
        assertEquals(Arrays.asList("close bannerBottom success"), heard());

        send("/c/closeAdv", adv("video1"));
        assertEquals(Collections.emptyList(), heard());
        assertEquals(4, closesSeenLater[0]);
    }
}
