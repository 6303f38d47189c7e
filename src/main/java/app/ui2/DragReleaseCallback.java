package app.ui2;

/**
 * A vertical drag's end (kind 1): an active drag reports the travelled distance to onSettle.
 */
public final class DragReleaseCallback implements cf.a_2 {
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
    public final Object a() {
        if (this.active.element) {
            this.active.element = false;
            this.onSettle.invoke(this.travelled.element);
        }
        return kotlin.Unit.INSTANCE;
    }
}
