/*
 * Replays a ContactsScreen call with the graph, app state, delete action, three actions and status
 * string captured at construction, passing t2.b_2.x(224713) as the final argument.
 */
package app.ui2;

import app.actions.MessageSyncer;
import co.syvara.kindred.data.AppState;

public final class ScreenStateContent implements cf.e_2 {
    public final AppState appState;
    public final MessageSyncer contactStore;
    public final cf.a_2 createGroupAction;
    public final cf.e_2 deleteAction;
    public final String myStatus;
    public final cf.a_2 onAddAction;
    public final cf.a_2 onBack;

    public ScreenStateContent(MessageSyncer graph, AppState appState, cf.e_2 binaryFunction, cf.a_2 action, cf.a_2 action2, cf.a_2 action3, String str, int changed) {
        this.contactStore = graph;
        this.appState = appState;
        this.deleteAction = binaryFunction;
        // Constructor order maps action to createGroupAction, action2 to onBack and action3 to
        // onAddAction, and ContactsScreen receives them in that same order.
        this.createGroupAction = action;
        this.onBack = action2;
        this.onAddAction = action3;
        this.myStatus = str;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        t2.r_2 composerImpl = (t2.r_2) p1;
        ScreenActionsKt.ContactsScreen(this.contactStore, this.appState, this.deleteAction, this.createGroupAction, this.onBack, this.onAddAction, this.myStatus, composerImpl, t2.b_2.x(224713));
        return pe.y_2.a;
    }
}
