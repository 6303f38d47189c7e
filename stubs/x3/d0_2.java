// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (P name x3.d0_2): the PointerInputScope of pointerInput; s0 is its packed IntSize
// (width in the high 32 bits). The run-time object is androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.
package x3;

public class d0_2 implements u_2 {
    public long s0;
}
