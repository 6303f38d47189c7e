// Stand-in for media3's CueGroup (androidx.media3.common.text).
package media.captions;

public class CaptionGroup {
}
