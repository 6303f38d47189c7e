// Stand-in for androidx.compose.runtime.Composer.Companion under its P name t2.n_2: a = Empty.
package t2;

public final class n_2 {
    public static final t0_2 a = (t0_2) androidx.compose.runtime.Composer.Empty;
}
