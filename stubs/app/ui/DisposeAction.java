// Stand-in for the merged DisposableEffectResult lambdas (R name app.ui.DisposeAction, a t2.g0_2: a() = dispose) that TaggedLambda and SwitchedFunction hand back; kind picks what onDispose undoes.
package app.ui;

public final class DisposeAction implements t2.g0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first) {
        this(kind, first, null);
    }

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 22: the camera preview's effect keyed on the context. */
    public DisposeAction(runtime.DisposableScope scope, android.content.Context context) {
        this(22, context, null);
    }

    @Override
    public void a() {
        switch (kind) {
            case 0: {
                // clickable's press cleanup: a pending press is dropped (no press interaction type is modelled, so the state stays null).
                t2.x0_2 pressed = (t2.x0_2) first;
                if (pressed.getValue() != null) {
                    pressed.setValue(null);
                }
                break;
            }
            case 3:
                // InfiniteTransition.removeAnimation
                ((l1.f0_2) first).a.k(second);
                break;
            case 4:
                // Transition.removeTransition
                ((l1.h1_2) first).j.remove(second);
                break;
            case 5:
                // the transition is disposed: its state stops running
                ((l1.b1_2) second).a.setValue(Boolean.FALSE);
                break;
            case 6:
                // Transition.removeAnimation
                ((l1.h1_2) first).i.remove(second);
                break;
            case 9:
                ((app.ui2.CameraRecorder) first).stopRecording();
                break;
            default:
                // 7 (overlay controller, no members known) and 22 (camera preview): nothing to undo here.
                break;
        }
    }
}
