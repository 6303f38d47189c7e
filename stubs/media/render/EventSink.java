// Stand-in for a media3 listener interface (send one event), implemented by media/extractor/ForwardingAdapter.
package media.render;

import media.playback.PlaybackEvent;

public interface EventSink {
    void send(PlaybackEvent event);
}
