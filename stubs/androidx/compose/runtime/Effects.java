// Stand-in for the composable helpers of androidx.compose.runtime (Updater.set, mutableStateOf, updateChangedFlags, LaunchedEffect, DisposableEffect, rememberCoroutineScope, rememberUpdatedState, produceState, collectAsState, CompositionLocalProvider); the P/R facades hand on to it.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Effects {
    private Effects() {
    }

    /** Updater.set: writes value to the current node through setter when it is new or changed. */
    public static void set(Function2 setter, Object value, Composer composer) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // Takes no mutation policy, unlike Compose's mutableStateOf, whose default is structural
    // equality.
    public static t2.x0_2 mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    private static final int LOW = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH = LOW << 1;
    private static final int REST = ~(LOW | HIGH);

    /** updateChangedFlags: turns the flags of a restart into those of a fresh call. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & REST) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** LaunchedEffect(keys..., block). */
    public static void launchedEffect(Function2 block, Composer composer, Object... keys) {
        kotlin.coroutines.CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = false;
        // With no keys the effect is created only once; Compose rejects a keyless LaunchedEffect.
        for (Object key : keys) changed |= composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Empty) composer.updateRememberedValue(new LaunchedEffectImpl(context, block));
    }

    /** DisposableEffect(keys..., effect). */
    public static void disposableEffect(Function1 effect, Composer composer, Object... keys) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Empty) composer.updateRememberedValue(new DisposableEffectImpl(effect));
    }

    /** SideEffect(effect). */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /** createCompositionCoroutineScope (what rememberCoroutineScope remembers). */
    public static CompositionScopedCoroutineScopeCanceller createCoroutineScope(Composer composer) {
        // Takes no caller context, so the scope always runs on the apply context, unlike
        // rememberCoroutineScope(getContext) in Compose.
        return new CompositionScopedCoroutineScopeCanceller(composer.getApplyCoroutineContext());
    }

    /** rememberUpdatedState. */
    public static t2.x0_2 rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        t2.x0_2 s = (t2.x0_2) state;
        s.setValue(value);
        return s;
    }

    /** produceState(initial, keys..., producer): producer runs with a ProduceStateScope receiver while the keys stay the same. */
    public static t2.x0_2 produceState(Object initial, Function2 producer, Composer composer, Object... keys) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        t2.x0_2 s = (t2.x0_2) state;
        // The scope passed by launch is dropped; unlike Compose, the receiver carries no coroutine
        // context.
        Function2 task = (scope, continuation) -> producer.invoke(
                new ProduceStateScopeImpl(s), continuation);
        launchedEffect(task, composer, keys);
        return s;
    }

    /** collectAsState(flow, initial): the latest value the flow emitted. */
    public static t2.x0_2 collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer) {
        Function2 producer = (scope, continuation) -> flow.collect((value, c) -> {
            ((ProduceStateScopeImpl) scope).setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation);
        // There is no context argument, and only the flow is a key, unlike Compose, which also
        // keys on the context.
        return produceState(initial, producer, composer, flow);
    }

    public static t2.x0_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return collectAsState(flow, flow.getValue(), composer);
    }

    /** CompositionLocalProvider(values..., content). */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer) {
        composer.startProviders(values);
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
