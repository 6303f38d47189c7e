// Stand-in for androidx.compose.runtime.Composer.Companion under the R name runtime.ComposerCompanion: empty / EMPTY = Empty.
package runtime;

public final class ComposerCompanion {
    public static final EmptyMarker empty = (EmptyMarker) androidx.compose.runtime.Composer.Empty;
    public static final EmptyMarker EMPTY = empty;
}
