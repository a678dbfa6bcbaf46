/*
 * Checks the core rules without starting the SDK: dispatcher ordering and stopping, request keys,
 * and GetJsonVal fallbacks.
 */
package cn.norrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.norrovia.core.ULRequestManager;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RulesTest {
    @Test
    public void dispatcherCallsHigherPriorityFirstUntilPropagationStops() {
        ULEventDispatcher dispatcher = ULEventDispatcher.getInstance();
        List<String> called = new ArrayList<>();
        // Listeners added at priorities 0, 5, 0, -1, -2 are called as 5, 0a, 0b, -1. Equal
        // priorities keep their order, and -1 stops the event before -2 runs.
        dispatcher.addEventListener("e", 0, event -> called.add("0a " + event.data));
        dispatcher.addEventListener("e", 5, event -> called.add("5"));
        dispatcher.addEventListener("e", 0, event -> called.add("0b"));
        dispatcher.addEventListener("e", -1, event -> {
            called.add("-1");
            event.stopImmediatePropagation();
        });
        dispatcher.addEventListener("e", -2, event -> called.add("-2"));
        // The object passed to dispatchEventWith reaches listeners as event.data, hence "0a x".
        dispatcher.dispatchEventWith("e", "x");
        // An event with no listeners returns without calling anything.
        dispatcher.dispatchEventWith("nobody listens", "x");
        assertEquals(Arrays.asList("5", "0a x", "0b", "-1"), called);
    }

    @Test
    public void requestIsInFlightFromOpenToAnswer() {
        JsonObject banner = new JsonObject().add("advId", "b");
        ULRequestManager.addRequestTask("/c/openAdv", banner);
        // A different object with the same advId matches, since only path and advId form the key.
        assertTrue(ULRequestManager.getRequestTaskState("/c/openAdv", new JsonObject().add("advId", "b")));
        assertFalse(ULRequestManager.getRequestTaskState("/c/openAdv", new JsonObject().add("advId", "v")));
        ULRequestManager.removeRequestTask("/c/openAdv", banner);
        assertFalse(ULRequestManager.getRequestTaskState("/c/openAdv", banner));
    }

    @Test
    public void jsonValFallsBackToDefaultOrEmptyWithoutObject() {
        JsonObject json = new JsonObject().add("gravity", "top");
        assertEquals("top", ULTool.GetJsonVal(json, "gravity", "bottom"));
        assertEquals("bottom", ULTool.GetJsonVal(json, "missing", "bottom"));
        // A null object gives "", not the default.
        assertEquals("", ULTool.GetJsonVal(null, "gravity", "bottom"));
    }
}
