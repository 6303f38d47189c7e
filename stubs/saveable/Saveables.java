// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt under the R name saveable.Saveables: rememberSaveable(inputs, init).
package saveable;

public final class Saveables {
    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed) {
        return c3.l_2.d(inputs, init, composer, changed);
    }
}
