// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspend PointerInputScope.invoke() of Modifier.pointerInput, as Java sees it (scope x3.u_2, continuation).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(x3.u_2 scope, kotlin.coroutines.Continuation continuation);
}
