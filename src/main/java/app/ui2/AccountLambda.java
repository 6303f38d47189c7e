/*
 * Composes one settings section from the shared MessageSyncer and the AppState read from a t2.x0_2
 * holder. The constructor used fixes kind and leaves null the fields the other section does not
 * need. g may skip the section altogether; otherwise it reads the state once and emits either
 * StorageSettings or two ToggleOption rows.
 */
package app.ui2;

import app.actions.MessageSyncer;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Settings;

/**
 * Section contents of the settings screen, chosen by constructor. Kind 0 is "Storage":
 * StorageSettings over the current state, its messages going to the screen's message line. Kind 1
 * is "Mobile data": one ToggleOption per mobile-data setting, each change launched on the screen's scope by
 * ToggleCallbacks. (Both bodies are absent from the tree; kind 0 follows the older
 * copy's storage section, kind 1 the two mobile-data fields of Settings.)
 */
public final class AccountLambda implements cf.f_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MessageSyncer graph;
    public final t2.x0_2 appState;
    public final t2.x0_2 message;

    public AccountLambda(MessageSyncer graph, t2.x0_2 appState, t2.x0_2 message) {
        this.kind = 0;
        // Kind 0 never launches anything, so no scope is kept.
        this.scope = null;
        this.graph = graph;
        this.appState = appState;
        this.message = message;
    }

    public AccountLambda(kotlinx.coroutines.CoroutineScope scope, MessageSyncer graph, t2.x0_2 appState) {
        this.kind = 1;
        this.scope = scope;
        this.graph = graph;
        this.appState = appState;
        // Kind 1 has no message line; its toggles report through ToggleCallbacks instead.
        this.message = null;
    }

    @Override
    public final Object g(Object columnScope, Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        int changed = (Integer) changedArg;
        // With changed 16, composer.O gets 0 and false; with 17 it gets 1 and true. When it
        // returns false, nothing is emitted and composer.R is called instead.
        if (!composer.O(changed & 1, (changed & 0x11) != 16)) {
            composer.R();
            return pe.y_2.a;
        }
        // Both branches use this one snapshot, so the two toggles of kind 1 show values from the
        // same Settings.
        AppState state = (AppState) this.appState.getValue();
        if (this.kind == 0) {
            cf.c_2 onResult = text -> {
                this.message.setValue(text);
                return pe.y_2.a;
            };
            ScreenActionsKt.StorageSettings(this.graph, state, onResult, composer, 0);
        } else {
            Settings settings = state.settings;
            // Indexes 0 and 1 tell ToggleCallbacks which mobile-data setting a change belongs to;
            // each row gets its own instance.
            cf.c_2 onDownload = new ToggleCallbacks(this.scope, this.graph, 0);
            ScreenActionsKt.ToggleOption("Download on mobile data", "Otherwise videos wait for Wi-Fi.", settings.downloadOnMobileData,
                    onDownload, composer, 0);
            cf.c_2 onSaver = new ToggleCallbacks(this.scope, this.graph, 1);
            ScreenActionsKt.ToggleOption("Data saver on mobile data", "Videos are sent and played at a lower quality.",
                    settings.saverOnMobileData, onSaver, composer, 0);
        }
        return pe.y_2.a;
    }
}
