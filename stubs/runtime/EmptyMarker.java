// Stand-in for the class of androidx.compose.runtime.Composer.Companion.Empty under the R name runtime.EmptyMarker; DEFAULT is the default (structural equality) state policy.
package runtime;

public final class EmptyMarker extends t2.t0_2 implements EmptySlot {
    /** The structural equality policy (every state here compares with equals). */
    public static final Object DEFAULT = new Object();
}
