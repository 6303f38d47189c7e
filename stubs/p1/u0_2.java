// Stand-in for androidx.compose.foundation.gestures.Orientation (P name p1.u0_2), in the real order.
package p1;

public enum u0_2 {
    Vertical,
    Horizontal
}
