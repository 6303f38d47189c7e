// Stands in for media3 androidx.media3.common.util.Assertions (P name; m = checkState).
package u6;

public final class a_2 {
    private a_2() {
    }

    public static void m(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
