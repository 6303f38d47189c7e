// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt under its P name c3.l_2: d = rememberSaveable(inputs, init) (remembered; nothing is saved across process death here).
package c3;

import androidx.compose.runtime.Composer;

@SuppressWarnings("rawtypes")
public final class l_2 {
    public static Object d(Object[] inputs, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) invalid |= composer.changed(input);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
