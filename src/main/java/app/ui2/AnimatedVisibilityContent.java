/*
 * Renders the record button inside a scoped block. g casts its three arguments, passes the scope
 * to df.j_2.e with the name $this$AnimatedVisibility, and hands the recorder's recording state, a
 * derived flag, onEnd and enter to RecordingComponents.recordButton.
 */
package app.ui2;

import playlist.MessageRecord;

public final class AnimatedVisibilityContent implements cf.f_2 {
    public final CameraRecorder visibility;
    public final boolean animate;
    public final MessageRecord transition;
    public final cf.a_2 onEnd;
    public final boolean enter;

    public AnimatedVisibilityContent(CameraRecorder cameraRecorder, boolean z, MessageRecord message, cf.a_2 action, boolean z2) {
        this.visibility = cameraRecorder;
        this.animate = z;
        this.transition = message;
        this.onEnd = action;
        this.enter = z2;
    }

    @Override
    public final Object g(Object animatedScope, Object composer, Object changed) {
        k1.x_2 scope = (k1.x_2) animatedScope;
        t2.r_2 composer2 = (t2.r_2) composer;
        ((Integer) changed).getClass();
        df.j_2.e(scope, "$this$AnimatedVisibility");
        // The second argument is true when animate is set or the message is not hidden. For
        // example, animate false with hidden true gives false, and animate false with hidden false
        // gives true.
        RecordingComponents.recordButton(
                this.visibility.isRecording(),
                this.animate || !this.transition.hidden,
                this.onEnd,
                this.enter,
                composer2,
                3072
        );
        return pe.y_2.a;
    }
}
