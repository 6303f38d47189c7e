// P naming of androidx.activity.compose.PredictiveBackHandlerKt: a = PredictiveBackHandler; b keeps a back callback in the activity's dispatcher (also used by the ModalBottomSheet stand-in).
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class x_2 {
    private x_2() {
    }

    /** While composed and enabled, Back runs onBack with the flow of back events; a press with no gesture before it is committed at once, so the flow is empty. */
    public static void a(boolean enabled, cf.e_2 onBack, t2.r_2 composer, int changed) {
        Object scope = composer.rememberedValue();
        if (scope == Composer.Empty) {
            scope = t2.b_2.k(composer);
            composer.updateRememberedValue(scope);
        }
        CoroutineScope backScope = (CoroutineScope) scope;
        // Always an empty flow here, even during a gesture; androidx.activity would emit the
        // gesture's progress events into it.
        b(enabled, () -> BuildersKt.launch(backScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> onBack.h(kotlinx.coroutines.flow.FlowKt.emptyFlow(), continuation)), composer);
    }

    /** A callback added to the activity's dispatcher while composed (removed when the composition leaves), enabled as given, running the latest onBack. */
    public static void b(boolean enabled, Runnable onBack, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new c.n_2.BackCallback();
            composer.updateRememberedValue(slot);
        }
        c.n_2.BackCallback callback = (c.n_2.BackCallback) slot;
        callback.enabled = enabled;
        callback.onBack = onBack;
        c.n_2 activity = (c.n_2) composer.consume(AndroidCompositionLocals_androidKt.b);
        t2.b_2.c(activity, effectScope -> {
            activity.backCallbacks.add(callback);
            return (t2.g0_2) () -> activity.backCallbacks.remove(callback);
        }, composer);
    }
}
