// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTrackerKt (P name xb.n9_2).
package xb;

public final class n9_2 {
    private n9_2() {
    }

    /** addPointerInputChange(tracker, change, offset). */
    public static void a(r0.h_2 tracker, x3.r_2 change, long offset) {
        long x = Float.floatToRawIntBits(Float.intBitsToFloat((int) (change.c >> 32)) + Float.intBitsToFloat((int) (offset >> 32)));
        long y = Float.floatToRawIntBits(Float.intBitsToFloat((int) change.c) + Float.intBitsToFloat((int) offset)) & 0xFFFFFFFFL;
        // Only the current position; Compose also adds historical ones.
        tracker.b(change.b, x << 32 | y);
    }
}
