// P naming of kotlin.collections.EmptyList: V IS the real empty list.
package qe;

public final class t_2 {
    public static final kotlin.collections.EmptyList V = kotlin.collections.EmptyList.INSTANCE;

    private t_2() {
    }
}
