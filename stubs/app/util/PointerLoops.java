// Stand-in for compose foundation's awaitEachGesture (ForEachGestureKt) under the R name app.util.PointerLoops.run: no pointer input reaches it, so there is no gesture to run and it returns.
package app.util;

import app.gesture.GestureLoop;
import app.input.PointerInput;

public final class PointerLoops {
    private PointerLoops() {
    }

    public static void run(PointerInput input, GestureLoop block) {
    }
}
