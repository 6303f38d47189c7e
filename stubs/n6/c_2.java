// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt under its P name n6.c_2: a = LocalLifecycleOwner (provided by the ComposeView at the root).
package n6;

public final class c_2 {
    public static final t2.o2 a = new t2.o2(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private c_2() {
    }
}
