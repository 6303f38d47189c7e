// Stand-in for androidx.compose.runtime.Composer.Companion under the R name runtime.Composers: EMPTY = Empty.
package runtime;

public final class Composers {
    public static final EmptyMarker EMPTY = (EmptyMarker) androidx.compose.runtime.Composer.Empty;
}
