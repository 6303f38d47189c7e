// Stands in for media3 androidx.media3.extractor.text.webvtt.WebvttCueInfo: a cue's id, text and time span.
package t8;

/**
 * media3's WebvttCueInfo holds a built Cue, not an id and raw text.
 */
public final class CueInfo {
    public final String id;
    public final CharSequence text;
    public final long startTimeUs;
    public final long endTimeUs;

    public CueInfo(String id, CharSequence text, long startTimeUs, long endTimeUs) {
        this.id = id;
        this.text = text;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
