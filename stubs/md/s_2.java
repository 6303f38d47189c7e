// L naming of kotlin.collections.EmptyList: U IS the real empty list.
package md;

public final class s_2 {
    public static final kotlin.collections.EmptyList U = kotlin.collections.EmptyList.INSTANCE;

    private s_2() {
    }
}
