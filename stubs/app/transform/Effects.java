// Stand-in for media3's Effects (media3 transformer is not served here): audio processors and video effects.
package app.transform;

import java.util.Collections;
import java.util.List;

public final class Effects {
    public static final Effects EMPTY = new Effects(Collections.emptyList(), Collections.emptyList());
    public final List<?> audioProcessors;
    public final List<?> videoEffects;

    public Effects(List<?> audioProcessors, List<?> videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
