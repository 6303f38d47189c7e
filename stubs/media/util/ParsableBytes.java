// Stand-in for media3's ParsableByteArray (androidx.media3.common.util).
package media.util;

public class ParsableBytes {
}
