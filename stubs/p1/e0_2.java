// Stand-in for androidx.compose.foundation.gestures.DragGestureNode (P name p1.e0_2): the fields ComposeLambda reads; B0 = its coroutine scope.
// No first-commit file builds one.
package p1;

public abstract class e0_2 {
    public long s0;
    public boolean r0;
    /** canDrag(pointerInputChange). */
    public cf.c_2 m0;
    /** The drag event channel. */
    public kotlinx.coroutines.channels.Channel p0;

    public abstract kotlinx.coroutines.CoroutineScope B0();
}
