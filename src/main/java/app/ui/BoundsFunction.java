/*
 * Turns one shared l2.t0_2 controller into three callbacks chosen by kind. Kind 0 hands back a
 * ControllerDisposer, kind 1 calls controller.q(), and every other kind computes a rectangle
 * around the current selection. That computation maps both ends of the packed range from
 * manager.m() through manager.b. It reads each end's position and layout value through the view
 * state's attached coordinates and builds an l3.c_2 from their extremes. The box is then passed
 * through the b4.w_2 argument's o() before being returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.RangeUtils;

public final class BoundsFunction implements Function1 {
    public final int kind;
    public final l2.t0_2 controller;

    public BoundsFunction(l2.t0_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                t2.h0_2 DisposableEffect = (t2.h0_2) obj;
                // Kind 0 ignores its argument and returns a new ControllerDisposer bound to the
                // same controller.
                return new ControllerDisposer(0, this.controller);
            case 1:
                l3.b_2 scale = (l3.b_2) obj;
                // Kind 1 ignores the l3.b_2 argument; its only effect is controller.q().
                this.controller.q();
                return Unit.INSTANCE;
            default:
                b4.w_2 selectionVizBounds = (b4.w_2) obj;
                l2.t0_2 manager = this.controller;
                EditorViewState editorViewState = manager.d;
                // l3.c_2.e is what bounds3 becomes when the view state is missing or disposed. It
                // is also the returned value unless both coordinates pass the O() check below.
                l3.c_2 bounds2 = l3.c_2.e;
                l3.c_2 bounds3;
                if (editorViewState != null) {
                    // A disposed view state is handled exactly like a missing one.
                    editorViewState = editorViewState.disposed ? null : editorViewState;
                    if (editorViewState != null) {
                        t4.o_2 offsetMapping = manager.b;
                        long selectionRange = manager.m().b;
                        int i = o4.m0_2.c;
                        // Packed values keep x (or start) in the high and y (or end) in the low 32 bits.
                        int b = offsetMapping.b((int) (selectionRange >> 32));
                        // The end offset is the low 32 bits of the same packed range, mapped
                        // through manager.b.b like the start.
                        int b2 = manager.b.b((int) (manager.m().b & 4294967295L));
                        EditorViewState editorViewState2 = manager.d;
                        long U2 = 0L;
                        b4.w_2 coordinates;
                        long U;
                        if (editorViewState2 != null && (coordinates = editorViewState2.getAttachedCoordinates()) != null) {
                            U = coordinates.U(manager.k(true));
                        } else {
                            // Without attached coordinates the position stays 0L, which unpacks to
                            // 0.0 on both axes.
                            U = 0L;
                        }
                        EditorViewState editorViewState3 = manager.d;
                        if (editorViewState3 != null) {
                            b4.w_2 coordinates2 = editorViewState3.getAttachedCoordinates();
                            if (coordinates2 != null) {
                                U2 = coordinates2.U(manager.k(false));
                            }
                        }
                        EditorViewState editorViewState4 = manager.d;
                        b4.w_2 coordinates3;
                        float intBitsToFloat;
                        if (editorViewState4 != null && (coordinates3 = editorViewState4.getAttachedCoordinates()) != null) {
                            LayoutInfo layoutInfo = editorViewState.getLayoutInfo();
                            float top = layoutInfo != null ? layoutInfo.layoutResult.c(b).b : 0.0f;
                            long zeroBits = Float.floatToRawIntBits(0.0f);
                            // Packs 0.0 as the high half and the layout value as the low half,
                            // maps that through U, and keeps only the low half of the result.
                            intBitsToFloat = Float.intBitsToFloat((int) (coordinates3.U(Float.floatToRawIntBits(top)
                                    & 4294967295L | zeroBits << 32) & 4294967295L));
                        } else {
                            intBitsToFloat = 0.0f;
                        }
                        EditorViewState editorViewState5 = manager.d;
                        b4.w_2 coordinates4;
                        float intBitsToFloat1;
                        if (editorViewState5 != null && (coordinates4 = editorViewState5.getAttachedCoordinates()) != null) {
                            LayoutInfo layoutInfo2 = editorViewState.getLayoutInfo();
                            float top2 = layoutInfo2 != null ? layoutInfo2.layoutResult.c(b2).b : 0.0f;
                            intBitsToFloat1 = Float.intBitsToFloat((int) (coordinates4.U((long) Float.floatToRawIntBits(0.0f)
                                    << 32 | Float.floatToRawIntBits(top2) & 4294967295L) & 4294967295L));
                        } else {
                            intBitsToFloat1 = 0.0f;
                        }
                        int i1 = (int) (U >> 32);
                        float intBitsToFloat2 = Float.intBitsToFloat(i1);
                        int i2 = (int) (U2 >> 32);
                        // Taking min and max of both ends keeps the box ordered for a reversed
                        // selection: ends at x 120 and x 40 give 40 and 120.
                        float min = Math.min(intBitsToFloat2, Float.intBitsToFloat(i2));
                        float max = Math.max(Float.intBitsToFloat(i1), Float.intBitsToFloat(i2));
                        float min1 = Math.min(intBitsToFloat, intBitsToFloat1);
                        float max1 = Math.max(Float.intBitsToFloat((int) (U & 4294967295L)),
                                Float.intBitsToFloat((int) (U2 & 4294967295L)));
                        // The bottom reaches past the lower end by 25 times the density: low
                        // halves 300 and 340 with density 2.5 give 340 + 62.5 = 402.5.
                        float bottom = editorViewState.textDelegate.density.getDensity() * 25 + max1;
                        bounds3 = new l3.c_2(min, min1, max, bottom);
                    } else {
                        bounds3 = bounds2;
                    }
                } else {
                    bounds3 = bounds2;
                }
                EditorViewState editorViewState6 = manager.d;
                b4.w_2 attached;
                if (editorViewState6 != null) {
                    attached = editorViewState6.getAttachedCoordinates();
                } else {
                    attached = null;
                }
                // The attached coordinates are required even when bounds3 fell back. Without them
                // the message goes to s1.a_2.d and ac.b_2 is thrown.
                if (attached == null) {
                    s1.a_2.d("Required value was null.");
                    throw new ac.b_2(6);
                }
                // Only when both the attached coordinates and the argument pass O() is bounds3's
                // top-left passed through selectionVizBounds.o and rebuilt with bounds3.b().
                // Otherwise the fallback from above is returned.
                if (attached.O() && selectionVizBounds.O()) {
                    long topLeft = bounds3.c();
                    bounds2 = RangeUtils.fromOffsetAndSize(selectionVizBounds.o(b4.h1_2.h(attached), topLeft), bounds3.b());
                }
                return bounds2;
        }
    }
}
