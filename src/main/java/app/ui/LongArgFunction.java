/*
 * Wraps one captured long in a callback chosen by kind. Kind 0 builds a cached cursor-handle
 * drawing tinted through an m3.k_2 made from the long. Kind 1 records a Cursor handle at the
 * Middle anchor under the l2.d0_2.c semantics key. Any other kind stores the long in the e6.b_2
 * state under ed.i.b and returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.GeometryUtils;

public final class LongArgFunction implements Function1 {
    public final int kind;
    public final long value;

    public LongArgFunction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                j3.c_2 drawWithCache = (j3.c_2) obj;
                // The high 32 bits of V.d() are read as a float and halved, so 48.0 gives 24.0,
                // which feeds both the bitmap and the draw.
                float floatValue = Float.valueOf(Float.intBitsToFloat((int) (drawWithCache.V.d() >> 32)) / 2.0f).floatValue();
                m3.e_2 handleImage = GeometryUtils.createHandleBitmap(drawWithCache, floatValue);
                long j = this.value;
                m3.k_2 colorFilter = new m3.k_2(j, 5);
                return drawWithCache.a(new CursorHandleDraw(floatValue, handleImage, colorFilter));
            case 1:
                l4.k_2 semantics = (l4.k_2) obj;
                l4.v_2 positionKey = l2.d0_2.c;
                l2.b0_2 anchor = l2.b0_2.Middle;
                HandleKind handle = HandleKind.Cursor;
                long j2 = this.value;
                semantics.i(positionKey, new l2.c0_2(handle, j2, anchor, true));
                return Unit.INSTANCE;
            default:
                e6.b_2 state = (e6.b_2) obj;
                state.d(ed.i.b, this.value);
                return null;
        }
    }
}
