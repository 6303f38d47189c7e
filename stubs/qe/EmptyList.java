// R naming of kotlin.collections.EmptyList: the field INSTANCE IS the real empty list.
package qe;

public final class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
