// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the R name app.input.PointerInput (pointer input is not delivered here).
package app.input;

public interface PointerInput {
}
