// P naming of kotlin.LazyThreadSafetyMode (a real enum): the fields PUBLICATION and NONE ARE the real constants.
package pe;

public final class h_2 {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private h_2() {
    }
}
