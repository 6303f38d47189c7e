// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (P name x3.u_2); the run-time scope is
// androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (an x3.d0_2), whose AwaitPointerEventScope
// the gesture detectors use.
package x3;

public interface u_2 {
}
