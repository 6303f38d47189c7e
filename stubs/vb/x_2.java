// P naming of androidx.activity.compose.PredictiveBackHandlerKt: a = PredictiveBackHandler; no back gestures reach it here.
package vb;

public final class x_2 {
    private x_2() {
    }

    public static void a(boolean enabled, cf.e_2 onBack, t2.r_2 composer, int changed) {
    }
}
