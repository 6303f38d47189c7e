/*
 * Holds the four recordButton arguments so that h can call recordButton again with them.
 */
package app.ui2;

public final class RecordButtonLambda implements cf.e_2 {
    public final boolean $alternate;
    public final boolean $enabled;
    public final cf.a_2 $onClick;
    public final boolean $recording;

    public RecordButtonLambda(boolean $recording2, boolean $enabled2, cf.a_2 onClick, boolean $alternate2, int $changed) {
        this.$recording = $recording2;
        this.$enabled = $enabled2;
        this.$onClick = onClick;
        this.$alternate = $alternate2;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        t2.r_2 $composer = (t2.r_2) p1;
        // The changed flags passed on come from t2.b_2.x(3073), not from the constructor's
        // $changed.
        int changed = t2.b_2.x(3073);
        RecordingComponents.recordButton(this.$recording, this.$enabled, this.$onClick, this.$alternate, $composer, changed);
        return pe.y_2.a;
    }
}
