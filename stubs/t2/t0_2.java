// Stand-in for the class of androidx.compose.runtime.Composer.Companion.Empty under its P name t2.t0_2 (the marker object is androidx.compose.runtime.Composer.Empty).
package t2;

public class t0_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
