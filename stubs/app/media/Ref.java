// Stand-in for media3's NetworkTypeObserver listener entry (androidx.media3.common.util): a weakly held listener and the observer it reads.
package app.media;

import java.lang.ref.WeakReference;

public class Ref {
    public WeakReference<Object> target;
    public Observer source;

    /** media3 NetworkTypeObserver: the last network type it saw. */
    public static class Observer {
        public int networkType;

        public int currentState() {
            return networkType;
        }
    }
}
