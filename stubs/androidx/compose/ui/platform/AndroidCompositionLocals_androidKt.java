// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: a = LocalConfiguration, b = LocalContext, f = LocalView (provided by the ComposeView at the root).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final t2.o2 a = new t2.o2(() -> noLocalProvidedFor("LocalConfiguration"));
    public static final t2.o2 b = new t2.o2(() -> noLocalProvidedFor("LocalContext"));
    public static final t2.o2 f = new t2.o2(() -> noLocalProvidedFor("LocalView"));

    private AndroidCompositionLocals_androidKt() {
    }

    static Object noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
