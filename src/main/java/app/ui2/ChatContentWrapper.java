/*
 * Restart block that stores the arguments of a contacts-list call and, when invoked with a
 * composer, calls CallUiHelpers.contactsList again with them; the second invoke argument is
 * ignored and Unit is returned.
 */
package app.ui2;

import co.syvara.kindred.data.AppState;

import core.Unit;
import functions.BinaryFunction;
import functions.ComposableFunction1;
import runtime.ComposeRuntime;
import runtime.Composer;
import app.actions.MessageSyncer;

import java.util.ArrayList;

public final class ChatContentWrapper implements BinaryFunction {
    public final MessageSyncer syncer;
    public final AppState appState;
    public final ArrayList items;
    public final cf.e_2 content;
    public final cf.c_2 onSelect;
    public final String title;
    public final f3.p_2 modifier;
    public final int changed;

    public ChatContentWrapper(MessageSyncer syncer, AppState appState, ArrayList items, cf.e_2 content,
            cf.c_2 onSelect, String title, f3.p_2 modifier, int changed) {
        this.syncer = syncer;
        this.appState = appState;
        this.items = items;
        this.content = content;
        this.onSelect = onSelect;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is ORed into the stored flags before updateChangedFlags. In the composables shown
        // here, bit 1 is the force flag passed to shouldExecute.
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        CallUiHelpers.contactsList(syncer, appState, items, content, onSelect, title, modifier, (t2.r_2) composer, flags);
        return Unit.INSTANCE;
    }
}
