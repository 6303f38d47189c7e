/*
 * Starts a vertical drag by writing into Ref holders shared with the drag's other callbacks, such
 * as the cancel callback that reads active. The drag is marked active only when enabled holds true
 * and recording holds false. The travelled distance is reset to 0, so each drag measures from its
 * own start.
 */
package gestures;

/**
 * A vertical drag's start (kind 6): the drag counts only while the film takes input and nothing
 * records; the travelled distance starts at 0.
 */
public final class RefStateCallback implements cf.c_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef active;
    public final kotlin.jvm.internal.Ref.FloatRef travelled;
    public final r0.h_2 tracker;
    public final runtime.MutableState2 enabled;
    public final runtime.MutableState2 recording;
    public final int kind;

    public RefStateCallback(kotlin.jvm.internal.Ref.BooleanRef active, kotlin.jvm.internal.Ref.FloatRef travelled,
            r0.h_2 tracker, runtime.MutableState2 enabled, runtime.MutableState2 recording, int kind) {
        this.active = active;
        this.travelled = travelled;
        this.tracker = tracker;
        this.enabled = enabled;
        this.recording = recording;
        this.kind = kind;
    }

    @Override
    public final Object b(Object offset) {
        // Both states must hold Booleans, because the casts unbox them and a null value throws.
        this.active.element = (Boolean) this.enabled.getValue() && !(Boolean) this.recording.getValue();
        this.travelled.element = 0.0f;
        return kotlin.Unit.INSTANCE;
    }
}
