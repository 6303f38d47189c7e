// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: size (packed IntSize) and localToWindow (packed Offset).
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
    long getSize();

    long localToWindow(long relativeToLocal);
}
