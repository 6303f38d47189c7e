// R naming of kotlinx.coroutines.BuildersKt (app.ui2.ToggleCallbacks): launch is launch$default, handing on to coroutines.Launcher.
package coroutines;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return Launcher.launch(scope, context, start, block, defaults);
    }
}
