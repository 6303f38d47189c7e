// Stand-in for androidx.compose.foundation.text.KeyboardActions (P name a2.k1_2): a = onDone (the only action the files pass; mask marks the others).
package a2;

public final class k1_2 {
    public final kotlin.jvm.functions.Function1 a;

    public k1_2(kotlin.jvm.functions.Function1 onDone, int mask) {
        this.a = (mask & 1) != 0 ? null : onDone;
    }
}
