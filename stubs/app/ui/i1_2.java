// Stand-in for Compose foundation's text-field cursor handle composable (P name app.ui.i1_2, f = TextFieldCursorHandle(manager, composer, changed)): handles are drawn, so nothing is emitted here.
package app.ui;

public final class i1_2 {
    private i1_2() {
    }

    public static void f(l2.t0_2 manager, t2.r_2 composer, int changed) {
    }
}
