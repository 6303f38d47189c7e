// Stands in for a media3 source class (P name; g = its tracks).
package g7;

import androidx.media3.common.Tracks;

public class a0_2 {
    public Tracks tracks = new Tracks();

    public Tracks g() {
        return tracks;
    }
}
