/*
 * Walks one banner through load, click, a second request while it stands, close and reopen. It
 * then makes a top banner fail by emptying its id in the config.
 */
package cn.norrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.norrovia.core.NorroViaManager;

import org.junit.Test;

import java.util.Arrays;

public class BannerAdTest extends GameHarness {
    @Test
    public void bannerStandsWhereItsConfigSaysUntilItsLoadFails() {
        start();
        send("/c/openAdv", adv("bannerBottom"));
        View bottom = topOfGame();
        // The banner is the newest child over the game's content, pinned to the bottom at full
        // width.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bottom.getLayoutParams()).gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bottom.getLayoutParams().width);
        // The load finishes within this second, and only then come ready, show and the success
        // task line.
        idle(1000);
        assertEquals(Arrays.asList("task banner branchAdvRequest", "bannerBottom ready", "bannerBottom show", "task banner success"), heard());
        tap(bottom, "AD");
        assertEquals(Arrays.asList("bannerBottom click", "task banner clicked"), heard());

        // Sending the module's own banner event while a banner stands fails, yet the banner stays
        // for the Close tap below.
        send("eventShowQihooBannerAdv", adv("bannerBottom"));
        assertEquals(Arrays.asList("task banner branchAdvRequest", "task banner failed", "bannerBottom failed", "callback"), heard());
        tap(bottom, "Close");
        assertEquals(Arrays.asList("bannerBottom close"), heard());
        assertNull(bottom.getParent());
        send("/c/openAdv", adv("bannerBottom"));
        idle(1000);
        assertEquals(Arrays.asList("task banner branchAdvRequest", "bannerBottom ready", "bannerBottom show", "task banner success"), heard());

        // With the banner id emptied in the live config, the next load fails and its view is taken
        // off again.
        NorroViaManager.getConfig().set("s_sdk_adv_qihoo_bannerid", "");
        send("/c/openAdv", adv("bannerTop"));
        View top = topOfGame();
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) top.getLayoutParams()).gravity);
        idle(1000);
        assertEquals(Arrays.asList("task banner branchAdvRequest", "bannerTop failed", "callback", "task banner failed"), heard());
        assertNull(top.getParent());
    }
}
