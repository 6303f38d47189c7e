// Stand-in for a media3 receiver of track updates (onUpdate), called from a Consumer.
package app.receiver;

import media.format.TrackUpdate;

public interface UpdateReceiver {
    void onUpdate(TrackUpdate update);
}
