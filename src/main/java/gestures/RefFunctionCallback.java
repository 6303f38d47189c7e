/*
 * Ends a vertical drag when it is cancelled: if the shared active flag is still set, it clears the
 * flag and reports the drag through onDrag with a travelled value of 0.
 */
package gestures;

/**
 * A vertical drag cancelled (kind 17): an active drag ends as a release that travelled 0.
 */
public final class RefFunctionCallback implements cf.a_2 {
    public final int kind;
    public final kotlin.jvm.internal.Ref.BooleanRef active;
    public final cf.c_2 onDrag;

    public RefFunctionCallback(int kind, kotlin.jvm.internal.Ref.BooleanRef active, cf.c_2 onDrag) {
        this.kind = kind;
        this.active = active;
        this.onDrag = onDrag;
    }

    @Override
    public final Object a() {
        if (this.active.element) {
            // Cleared before onDrag, so a second cancel does nothing.
            this.active.element = false;
            this.onDrag.invoke(0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
