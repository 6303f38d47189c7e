// Stand-in for androidx.compose.material3.TextFieldDefaults (P name q2.t0_2): a = the object.
package q2;

public final class t0_2 {
    public static final t0_2 a = new t0_2();

    private t0_2() {
    }
}
