// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (P name x3.u_2); no pointer events are delivered in these stand-ins, so it has no members.
package x3;

public interface u_2 {
}
