// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope.awaitPointerEventScope under the R name detect.PointerScopes.run: no pointer events are delivered here, so there is no gesture to run and it returns.
package detect;

public final class PointerScopes {
    private PointerScopes() {
    }

    public static Object run(x3.u_2 scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
