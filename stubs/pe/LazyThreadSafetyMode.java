// R naming of kotlin.LazyThreadSafetyMode (a real enum): the field PUBLICATION IS the real constant.
package pe;

public final class LazyThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private LazyThreadSafetyMode() {
    }
}
