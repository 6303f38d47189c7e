// Stands in for media3 androidx.media3.common.Tracks (b = its track groups).
package androidx.media3.common;

import java.util.ArrayList;
import java.util.List;

public class Tracks {
    public List b = new ArrayList();
}
