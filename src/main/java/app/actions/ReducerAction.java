/*
 * Three mode-keyed lambdas around one float. Mode 0 sets a contact's float field through
 * ContactFade. Mode 1 is a per-frame callback that drives the h1_2 held in payload from frame
 * times, scaled by speed. The last mode sets graphics-layer values from scale and a state value
 * read on each call.
 */
package app.actions;

import co.syvara.kindred.data.AppState;

import l1.h1_2;

import m3.h0_2;

import t2.e1_2;
import t2.n2;

public final class ReducerAction implements cf.c_2 {
    public final int mode;
    public final float scale;
    public final Object payload;

    /**
     * Fixes mode 2, the graphics-layer branch, and keeps the state whose value is read on each
     * call.
     */
    public ReducerAction(float f, n2 n) {
        this.mode = 2;
        this.scale = f;
        this.payload = n;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                String contactId = (String) this.payload;
                AppState s = (AppState) obj;
                df.j_2.e(s, "s");
                return s.updateContact(contactId, new ContactFade(0, this.scale));
            }
            case 1: {
                float speed = this.scale;
                h1_2 clock = (h1_2) this.payload;
                long frameTimeNanos = (Long) obj;
                boolean finished = clock.g();
                e1_2 startTime = clock.g;
                if (!finished) {
                    // Long.MIN_VALUE in startTime means no frame has been seen yet; the first
                    // frame records its own time as the start and sets the TRUE flag, so its play
                    // time is 0.
                    if (startTime.g() == Long.MIN_VALUE) {
                        startTime.i(frameTimeNanos);
                        clock.a.a.setValue(Boolean.TRUE);
                    }
                    long playTimeNanos = frameTimeNanos - startTime.g();
                    // Elapsed time is divided by speed, so 1,000,000 ns at speed 2 gives 500,000
                    // before ff.a_2.e. Speed 0 keeps the raw time and passes true to clock.h.
                    if (speed != 0.0f) {
                        playTimeNanos = ff.a_2.e((double) playTimeNanos / (double) speed);
                    }
                    if (clock.b == null) {
                        clock.f.i(playTimeNanos);
                    }
                    clock.h(playTimeNanos, speed == 0.0f);
                }
                return pe.y_2.a;
            }
            default: {
                h0_2 layer = (h0_2) obj;
                df.j_2.e(layer, "$this$graphicsLayer");
                float progress = ((Number) ((n2) this.payload).getValue()).floatValue();
                // With scale 1 and progress 1 this passes 0.7 to a and 1.0 to k and l; with scale
                // 0 the values are 0.3 times progress and 0.8.
                layer.a(((this.scale * 0.4f) + 0.3f) * progress);
                layer.k(((this.scale * 0.2f) + 0.8f));
                layer.l(((this.scale * 0.2f) + 0.8f));
                return pe.y_2.a;
            }
        }
    }

    public ReducerAction(Object obj, float f, int i) {
        this.mode = i;
        this.payload = obj;
        this.scale = f;
    }
}
