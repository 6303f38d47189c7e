/*
 * Re-invokes RecordingComponents.backdrop with p1 and the captured $changed, with bit 0 set by the
 * OR, so every restart passes the same flags plus that bit.
 */
package lambdas;

import app.ui2.RecordingComponents;

/**
 * Restart callback that calls RecordingComponents.backdrop again with the captured flags.
 */
public final class BackdropRestart implements cf.e_2 {
    public final int $changed;

    public BackdropRestart(int $changed) {
        this.$changed = $changed;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        RecordingComponents.backdrop(t2.b_2.x(this.$changed | 1), (t2.r_2) p1);
        return pe.y_2.a;
    }
}
