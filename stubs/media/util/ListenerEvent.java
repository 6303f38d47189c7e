// Stand-in for media3's ListenerSet.Event (androidx.media3.common.util): one listener callback.
package media.util;

public interface ListenerEvent {
    void invoke(Object listener);
}
