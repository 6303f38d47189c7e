// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty under the R name runtime.EmptySlot; the marker object (a runtime.EmptyMarker) implements it.
package runtime;

public interface EmptySlot {
}
