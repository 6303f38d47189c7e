/*
 * Coroutine body that decides whether the notification permission prompt should show and writes
 * the answer to promptVisible. The answer is true only when notifications are enabled, the device
 * runs API 33 or later, POST_NOTIFICATIONS is not granted, and neither the "asked" nor the
 * "setAside" preference is set. create copies the captured values into a fresh instance for each
 * run, and invoke chains create with invokeSuspend.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.os.Build;

import co.syvara.kindred.KindredApp;

import kotlin.coroutines.Continuation;
import functions.BinaryFunction;
import runtime.MutableState2;
import app.actions.MessageSyncer;

public final class NotificationPermissionCheck extends lambdas.SuspendLambda implements BinaryFunction {
    public final MessageSyncer state;
    public final boolean notificationsEnabled;
    public final MutableState2 promptVisible;

    public NotificationPermissionCheck(MessageSyncer state, boolean notificationsEnabled, MutableState2 promptVisible, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.notificationsEnabled = notificationsEnabled;
        this.promptVisible = promptVisible;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object scope, Object continuation) {
        return ((NotificationPermissionCheck) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationPermissionCheck(this.state, this.notificationsEnabled, this.promptVisible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine resumed with a failure, before any state is touched.
        core.ResultKt.throwOnFailure(result);
        app.support2.NotificationHelper helper = this.state.notifier;
        SharedPreferences sharedPreferences = (SharedPreferences) helper.preferences;
        boolean shouldPrompt = false;
        // The SDK check runs before the permission lookup because POST_NOTIFICATIONS exists only
        // from API 33. A non-zero check result means the permission is not granted. A missing
        // preference key reads as false, so a fresh install can prompt.
        if (this.notificationsEnabled && Build.VERSION.SDK_INT >= 33 && permissions.PermissionChecks.check((KindredApp) helper.app, "android.permission.POST_NOTIFICATIONS") != 0 && !sharedPreferences.getBoolean("asked", false) && !sharedPreferences.getBoolean("setAside", false)) {
            shouldPrompt = true;
        }
        // Written on every run, so the prompt is hidden again as soon as any condition fails.
        this.promptVisible.setValue(Boolean.valueOf(shouldPrompt));
        return core.Unit.INSTANCE;
    }
}
