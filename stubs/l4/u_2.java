// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (P name l4.u_2): a = the delegated properties, b contentDescription, c role.
package l4;

import java.util.Collections;

public final class u_2 {
    /** The delegated-property table (its entries are not read here). */
    public static final kf.d_2[] a = new kf.d_2[24];

    private u_2() {
    }

    /** contentDescription = value. */
    public static void b(k_2 receiver, String value) {
        receiver.i(s_2.ContentDescription, Collections.singletonList(value));
    }

    /** role = Role(value). */
    public static void c(k_2 receiver, int role) {
        receiver.i(s_2.Role, new h_2(role));
    }
}
