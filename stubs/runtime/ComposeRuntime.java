// Stand-in for the androidx.compose.runtime composable helpers under the R facade name runtime.ComposeRuntime; hands on to androidx.compose.runtime.Effects.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Effects;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeRuntime {
    public static int updateChangedFlags(int flags) {
        return Effects.updateChangedFlags(flags);
    }

    /** Updater.set. */
    public static void set(Function2 setter, Object value, Composer composer) {
        Effects.set(setter, value, composer);
    }

    /** Updater.set. */
    public static void setNodeProperty(Function2 setter, Object value, Composer composer) {
        Effects.set(setter, value, composer);
    }

    public static t2.x0_2 mutableStateOf(Object value) {
        return Effects.mutableStateOf(value);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Function2 block, Object key, Composer composer) {
        Effects.launchedEffect(block, composer, key);
    }

    /** rememberCoroutineScope's scope. */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller createCoroutineScope(Composer composer) {
        return Effects.createCoroutineScope(composer);
    }

    /** produceState(initial, key, producer). */
    public static t2.x0_2 produceState(Object initial, Object key, Function2 producer, Composer composer) {
        return Effects.produceState(initial, producer, composer, key);
    }

    public static t2.x0_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // The changed flags are dropped here, while the real CompositionLocalProvider uses them
        // when it invokes its content.
        Effects.provide(new ProvidedValue[] {value}, content, composer);
    }

    /** Updater.set. */
    public static void updateNode(Function2 setter, Object value, Composer composer) {
        Effects.set(setter, value, composer);
    }

    /** rememberUpdatedState. */
    public static t2.x0_2 rememberUpdatedState(Object value, Composer composer) {
        return Effects.rememberUpdatedState(value, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(block, composer, key1, key2);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(effect, composer, key);
    }
}
