/*
 * Handles each movement of a vertical drag while the shared active flag is set, keeping the shared
 * travelled total up to date so the end callback can report it.
 */
package app.ui2;

/**
 * A vertical drag step (kind 1; the drag block's second slot, its only two-argument callback): an
 * active drag records the pointer for the release velocity, adds the step to the travelled
 * distance and reports the step to onSettle, which the film card follows.
 */
public final class DragReleaseCallback implements cf.e_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef active;
    public final r0.h_2 tracker;
    public final kotlin.jvm.internal.Ref.FloatRef travelled;
    public final cf.c_2 onSettle;
    public final int kind;

    public DragReleaseCallback(kotlin.jvm.internal.Ref.BooleanRef active, r0.h_2 tracker,
            kotlin.jvm.internal.Ref.FloatRef travelled, cf.c_2 onSettle, int kind) {
        this.active = active;
        this.tracker = tracker;
        this.travelled = travelled;
        this.onSettle = onSettle;
        this.kind = kind;
    }

    @Override
    public final Object h(Object change, Object step) {
        if (this.active.element) {
            x3.r_2 pointer = (x3.r_2) change;
            this.tracker.b(pointer.b, pointer.c);
            // Steps add with their sign: steps of 12, 8 and -5 leave travelled 15 higher than
            // before.
            this.travelled.element += ((Number) step).floatValue();
            // onSettle gets this step itself, not the running total.
            this.onSettle.invoke(step);
        }
        return kotlin.Unit.INSTANCE;
    }
}
