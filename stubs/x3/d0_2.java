// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (P name x3.d0_2): the PointerInputScope of pointerInput; s0 is its packed IntSize.
package x3;

public class d0_2 implements u_2 {
    public long s0;
}
