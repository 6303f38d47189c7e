// Stand-in for media3's BackgroundThreadStateHandler (androidx.media3.common.util): a value, a fallback, pending updates, a handler to post on.
package c9;

public class Property {
    public Object value;
    public Object fallback;
    public Object handlerHolder;
    public int pendingUpdates;

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }

    /** Runs the update on the calling thread; this stand-in has no background thread. */
    public void post(Runnable update) {
        update.run();
    }
}
