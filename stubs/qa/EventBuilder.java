// Stand-in for Firebase datatransport's EventInternal.Builder, filled field by field by the uploader in app/feed/MediaSyncManager.kt; build() gives the qa.h_2 event.
package qa;

import java.util.Map;

public final class EventBuilder {
    public Map<String, String> state;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public l_2 payload;

    public h_2 build() {
        // Unlike EventInternal's builder, unset required fields are not checked.
        return new h_2(transportName, null, payload, eventMillis, uptimeMillis, state);
    }
}
