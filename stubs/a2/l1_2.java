// Stand-in for androidx.compose.foundation.text.KeyboardOptions (P name a2.l1_2): built with the defaults mask only (the other
// options are folded away at the call sites); no keyboard is shown here, so nothing is kept.
package a2;

public final class l1_2 {
    public l1_2(int mask) {
    }
}
