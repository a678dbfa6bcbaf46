/*
 * Keeps, for each event name, a list of priority-and-callback pairs sorted from highest priority
 * down. addEventListener keeps the list sorted on insert, and dispatchEventWith walks it in order.
 */
package cn.norrovia.events;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's event bus. Listeners are called on the dispatching thread, higher priority first and
 * equal priorities in the order they were added.
 */
public class ULEventDispatcher {
    private static final ULEventDispatcher instance = new ULEventDispatcher();
    private final Map<String, List<SimpleEntry<Integer, ULEvent.EventCallBack>>> listeners = new HashMap<>();

    public static ULEventDispatcher getInstance() {
        return instance;
    }

    public void addEventListener(String event, int priority, ULEvent.EventCallBack callBack) {
        List<SimpleEntry<Integer, ULEvent.EventCallBack>> list = listeners.computeIfAbsent(event, k -> new ArrayList<>());
        int index = 0;
        // A new entry goes after every entry of equal or higher priority. Example: adding a 0 to
        // [5, 0] puts it at index 2, behind the earlier 0.
        while (index < list.size() && list.get(index).getKey() >= priority) {
            index++;
        }
        list.add(index, new SimpleEntry<>(priority, callBack));
    }

    public void dispatchEventWith(String event, Object data) {
        List<SimpleEntry<Integer, ULEvent.EventCallBack>> list = listeners.get(event);
        if (list == null) {
            return;
        }
        ULEvent ulEvent = new ULEvent(data);
        // The loop runs over a copy, so a listener added during this dispatch is first called on
        // the next one. A stopped event ends the loop right after the listener that stopped it.
        for (SimpleEntry<Integer, ULEvent.EventCallBack> listener : new ArrayList<>(list)) {
            listener.getValue().callEvent(ulEvent);
            if (ulEvent.stopped) {
                return;
            }
        }
    }
}
