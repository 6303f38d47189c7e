// Stand-in for Guava's ImmutableList.of(element) (Guava is not on the class path here): a one-item list.
package app.audio;

import java.util.List;

public final class AudioUtils {
    private AudioUtils() {
    }

    public static List createTracks(Object item) {
        return List.of(item);
    }
}
