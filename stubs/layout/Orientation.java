// Stand-in for androidx.compose.foundation.gestures.Orientation (R name layout.Orientation), in the real order.
package layout;

public enum Orientation {
    Vertical,
    Horizontal
}
