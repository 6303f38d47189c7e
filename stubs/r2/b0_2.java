// Stand-in for androidx.compose.material3.internal.MapDraggableAnchors (P name r2.b0_2): value -> offset.
package r2;

public final class b0_2 {
    public final java.util.Map anchors;

    public b0_2(java.util.Map anchors) {
        this.anchors = anchors;
    }
}
