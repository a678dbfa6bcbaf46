/*
 * Only the dispatcher creates these, since the constructor is package-private. A listener reads
 * data and may call stopImmediatePropagation.
 */
package cn.norrovia.events;

/**
 * One dispatch of an event: the object handed to dispatchEventWith, and whether a listener has
 * stopped the rest of the listeners from getting it.
 */
public class ULEvent {
    public final Object data;
    /**
     * The dispatcher reads this after each listener returns.
     */
    boolean stopped;

    ULEvent(Object data) {
        this.data = data;
    }

    public void stopImmediatePropagation() {
        stopped = true;
    }

    public interface EventCallBack {
        void callEvent(ULEvent event);
    }
}
