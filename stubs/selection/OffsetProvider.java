// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (R name selection.OffsetProvider): the packed Offset.
package selection;

public interface OffsetProvider {
    long provideOffset();
}
