// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragStarted (P name p1.n_2): a = start point (packed Offset).
package p1;

public final class n_2 {
    public final long a;

    public n_2(long startPoint) {
        this.a = startPoint;
    }
}
