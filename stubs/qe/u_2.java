// P naming of kotlin.collections.EmptyMap: V IS the real empty map.
package qe;

public final class u_2 {
    public static final java.util.Map V = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
