// Stand-in for androidx.compose.runtime.CompositionLocalMap: the locals in effect at a point of the composition.
package androidx.compose.runtime;

public interface CompositionLocalMap {
    /** The provided value, or the local's default. */
    Object read(CompositionLocal local);

    default Object get(CompositionLocal local) {
        return read(local);
    }
}
