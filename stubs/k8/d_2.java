// Stands in for media3 androidx.media3.extractor.text.Subtitle (P name; a = getNextEventTimeIndex, g = getEventTime, q = getEventTimeCount, k = getCues).
package k8;

import java.util.List;

public interface d_2 {
    int a(long timeUs);

    long g(int index);

    int q();

    List k(long timeUs);
}
