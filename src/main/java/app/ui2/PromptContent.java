/*
 * Builds the prompt's content anew each time it is composed. It collects each contact's
 * displayName in the order of state.contacts, then hands NotificationPrompt two callbacks. The
 * "Turn on" callback only passes the POST_NOTIFICATIONS permission name to launcher. The "Not now"
 * callback writes the setAside preference through syncer.notifier and then sets showPrompt to
 * false. Any kind other than 1 throws.
 */
package app.ui2;

import android.content.SharedPreferences;
import app.actions.MessageSyncer;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import java.util.ArrayList;

/**
 * Content lambdas of the contacts screen's notification prompt, chosen by kind. Kind 1 is the
 * AnimatedVisibility content: NotificationPrompt over the contacts' names. "Turn on" asks for the
 * notification permission (its result is handled by SwitchedFunction kind 19, which marks the
 * prompt as asked); "Not now" sets the prompt aside for good and hides it.
 */
public final class PromptContent implements cf.f_2 {
    public final AppState state;
    public final d.f_2 launcher;
    public final MessageSyncer syncer;
    public final t2.x0_2 showPrompt;
    public final int kind;

    public PromptContent(AppState state, d.f_2 launcher, MessageSyncer syncer, t2.x0_2 showPrompt, int kind) {
        this.state = state;
        this.launcher = launcher;
        this.syncer = syncer;
        this.showPrompt = showPrompt;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 1: {
                // A fresh list is built on every composition, so the names always follow the
                // current state.contacts. With no contacts, NotificationPrompt gets an empty list.
                ArrayList names = new ArrayList<>();
                for (Object contact : this.state.contacts) {
                    names.add(((Contact) contact).displayName());
                }
                cf.a_2 onTurnOn = () -> {
                    this.launcher.a("android.permission.POST_NOTIFICATIONS");
                    return pe.y_2.a;
                };
                cf.a_2 onDismiss = () -> {
                    ((SharedPreferences) this.syncer.notifier.preferences).edit().putBoolean("setAside", true).apply();
                    this.showPrompt.setValue(Boolean.FALSE);
                    return pe.y_2.a;
                };
                ScreenActionsKt.NotificationPrompt(names, onTurnOn, onDismiss, f3.m_2.a, (t2.r_2) composer, 0);
                return pe.y_2.a;
            }
            default:
                throw new IllegalStateException("PromptContent kind " + this.kind);
        }
    }
}
