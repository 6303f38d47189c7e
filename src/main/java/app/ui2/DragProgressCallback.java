package app.ui2;

/**
 * A vertical drag step: an active drag adds the step to the travelled distance, records the
 * pointer for the release velocity and reports the distance.
 */
public final class DragProgressCallback implements cf.e_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef active;
    public final cf.c_2 onDrag;
    public final kotlin.jvm.internal.Ref.FloatRef travelled;
    public final float threshold;
    public final r0.h_2 tracker;

    public DragProgressCallback(kotlin.jvm.internal.Ref.BooleanRef active, cf.c_2 onDrag,
            kotlin.jvm.internal.Ref.FloatRef travelled, float threshold, r0.h_2 tracker) {
        this.active = active;
        this.onDrag = onDrag;
        this.travelled = travelled;
        this.threshold = threshold;
        this.tracker = tracker;
    }

    @Override
    public final Object h(Object change, Object step) {
        if (this.active.element) {
            x3.r_2 pointer = (x3.r_2) change;
            this.tracker.b(pointer.b, pointer.c);
            this.travelled.element += ((Number) step).floatValue();
            this.onDrag.invoke(this.travelled.element);
        }
        return kotlin.Unit.INSTANCE;
    }
}
