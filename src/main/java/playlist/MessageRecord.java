/*
 * A value object: equals and hashCode cover all four fields, so records with the same position and
 * flags are equal and hash alike.
 */
package playlist;

/**
 * What the film screen is doing now: the position in seconds, and whether it plays, is being
 * scrubbed (which hides the controls) and records.
 */
public final class MessageRecord {
    public final double position;
    public final boolean playing;
    public final boolean hidden;
    public final boolean recording;

    public MessageRecord(double position, boolean playing, boolean hidden, boolean recording) {
        this.position = position;
        this.playing = playing;
        this.hidden = hidden;
        this.recording = recording;
    }

    /** Kotlin's defaults constructor: bits 1, 2 and 3 of mask leave playing, hidden, recording false. */
    public MessageRecord(double position, int mask) {
        this(position, false, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageRecord)) {
            return false;
        }
        MessageRecord record = (MessageRecord) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        return Double.compare(position, record.position) == 0 && playing == record.playing
                && hidden == record.hidden && recording == record.recording;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, letting overflow wrap.
        return ((Double.hashCode(position) * 31 + Boolean.hashCode(playing)) * 31 + Boolean.hashCode(hidden)) * 31
                + Boolean.hashCode(recording);
    }
}
