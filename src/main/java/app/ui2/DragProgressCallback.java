/*
 * Fires when a drag ends: if the shared active flag is still set, it clears it and hands the
 * distance accumulated in travelled to onDrag, boxed as a Float.
 */
package app.ui2;

/**
 * A vertical drag's end (the drag block's third slot): an active drag reports the travelled
 * distance to onDrag, which closes the film card or springs it back.
 */
public final class DragProgressCallback implements cf.a_2 {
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
    public final Object a() {
        if (this.active.element) {
            // Cleared before reporting, so a second end without a new start reports nothing, and
            // step callbacks reading this flag stop adding to travelled.
            this.active.element = false;
            this.onDrag.b(this.travelled.element);
        }
        return kotlin.Unit.INSTANCE;
    }
}
