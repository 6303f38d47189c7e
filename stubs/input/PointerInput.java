// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under the R name input.PointerInput: pointerInput(modifier, key1, handler).
package input;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class PointerInput {
    private PointerInput() {
    }

    public static f3.p_2 pointerInput(androidx.compose.ui.Modifier modifier, Object key1, PointerInputEventHandler handler) {
        return (f3.p_2) modifier.then(new SuspendPointerInputElement(key1, handler));
    }
}
