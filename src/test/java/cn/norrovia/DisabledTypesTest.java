/*
 * A splash request gets only a failure line and no task line, so no module was asked to load it.
 */
package cn.norrovia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class DisabledTypesTest extends GameHarness {
    @Test
    public void disabledTypeNeverReachesTheModule() {
        start();
        send("/c/openAdv", adv("splash1"));
        assertEquals(Arrays.asList("splash1 failed"), heard());
    }
}
