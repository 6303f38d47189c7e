package app.ui2;

import android.view.View;
import playlist.MessageList;
import playlist.MessageStore;
import playlist.MessageRecord;

/**
 * On a double tap, while enabled and not hidden, seeks 5 back or forward. It then records the direction
 * and a timestamp.
 */
public final class DragListener implements cf.c_2 {
    public final x3.u_2 layout;
    public final View view;
    public final MessageStore dragDetector;
    public final PlayerController controller;
    public final MessageList limits;
    public final t2.x0_2 enabled;
    public final t2.x0_2 dragState;
    public final t2.x0_2 lastDirection;

    public DragListener(x3.u_2 layout, View view, MessageStore dragDetector, PlayerController controller, MessageList limits, t2.x0_2 enabled, t2.x0_2 dragState, t2.x0_2 lastDirection) {
        this.layout = layout;
        this.view = view;
        this.dragDetector = dragDetector;
        this.controller = controller;
        this.limits = limits;
        this.enabled = enabled;
        this.dragState = dragState;
        this.lastDirection = lastDirection;
    }

    @Override
    public final Object b(Object obj) {
        double deltaMs;
        PlayerController controller;
        MessageRecord snapshot;
        l3.b_2 offset = (l3.b_2) obj;
        if (((Boolean) this.enabled.getValue()).booleanValue() && !((MessageRecord) this.dragState.getValue()).hidden) {
            // A tap on the left half steps back, on the right half steps forward
            if (Float.intBitsToFloat((int) (offset.a >> 32)) < ((int) (((x3.d0_2) this.layout).s0 >> 32)) / 2) {
                deltaMs = -5.0d;
            } else {
                deltaMs = 5.0d;
            }
            CallUiHelpers.performHapticTick2(this.view);
            controller = this.controller;
            double progress = controller.getProgress();
            boolean playing = ((Boolean) controller.loading.getValue()).booleanValue();
            MessageList storeLimits = this.dragDetector.list;
            double targetMs = vb.w9_2.a(progress + deltaMs, 0.0d, storeLimits.totalDuration);
            // When the target is past storeLimits' end, the snapshot uses its totalDuration instead of
            // the target.
            if (storeLimits.isPastEnd(targetMs)) {
                snapshot = new MessageRecord(storeLimits.totalDuration, 14);
            } else {
                snapshot = new MessageRecord(targetMs, playing, false, false);
            }
            double ms = snapshot.position;
            // Positions past this.limits' end seek to the end rather than to the exact position.
            if (this.limits.isPastEnd(ms)) {
                controller.seekToEnd();
            } else {
                controller.seekToProgress(ms);
            }
            t2.x0_2 state = this.lastDirection;
            // The nanoTime stamp makes each tap's pair differ even when the direction repeats.
            Integer direction = deltaMs < 0.0d ? -1 : 1;
            Long time = System.nanoTime();
            kotlin.Pair tuple = new kotlin.Pair(direction, time);
            state.setValue(tuple);
        }
        return pe.y_2.a;
    }
}
