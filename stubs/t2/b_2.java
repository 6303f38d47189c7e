// Stand-in for the androidx.compose.runtime composable helpers under the P facade name t2.b_2 (u Updater.set, p mutableStateOf, x updateChangedFlags, e/f LaunchedEffect, k rememberCoroutineScope's scope, t rememberUpdatedState, j collectAsState).
package t2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Effects;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class b_2 {
    /** Updater.set(setter, value). */
    public static void u(Function2 setter, Object value, Composer composer) {
        Effects.set(setter, value, composer);
    }

    /** mutableStateOf(value). */
    public static x0_2 p(Object value) {
        return Effects.mutableStateOf(value);
    }

    /** updateChangedFlags(flags). */
    public static int x(int flags) {
        return Effects.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block). */
    public static void e(Function2 block, Object key, Composer composer) {
        Effects.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(block, composer, key1, key2);
    }

    /** createCompositionCoroutineScope: the scope rememberCoroutineScope keeps. */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller k(Composer composer) {
        return Effects.createCoroutineScope(composer);
    }

    /** rememberUpdatedState(value). */
    public static x0_2 t(Object value, Composer composer) {
        return Effects.rememberUpdatedState(value, composer);
    }

    /** collectAsState(stateFlow). */
    public static x0_2 j(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    /** SideEffect(effect). */
    public static void g(kotlin.jvm.functions.Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    /** DisposableEffect(key1, effect). */
    public static void c(Object key1, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(effect, composer, key1);
    }
}
