// L naming of a merged lambda (kind) that makes ML Kit clients on first use: 13 = the face detector, 14 = the selfie segmenter.
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class q_2 implements Function0<Object> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind but 13, not only 14, takes the second branch.
        return kind == 13 ? new yc.c_2() : new cd.b_2();
    }
}
