// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (P name p1.f0_2).
package p1;

public interface f0_2 {
}
