/*
 * Restart lambda that redraws the contact list with the holder, app state, items, content,
 * selection callback, query and modifier captured when it was last composed.
 */
package app.ui;

import co.syvara.kindred.data.AppState;

import java.util.ArrayList;

public final class InviteSectionContent implements yd.e_2 {
    public final b3.l_2 holder;
    public final AppState appState;
    public final ArrayList items;
    public final yd.e_2 content;
    public final yd.c_2 onSelect;
    public final String query;
    public final f3.p_2 modifier;
    public final int changed;

    public InviteSectionContent(b3.l_2 holder, AppState appState, ArrayList items, yd.e_2 content, yd.c_2 onSelect, String query, f3.p_2 modifier, int changed) {
        this.holder = holder;
        this.appState = appState;
        this.items = items;
        this.content = content;
        this.onSelect = onSelect;
        this.query = query;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override  // yd.e_2
    public final Object f(Object composer, Object changedArg) {
        t2.r_2 composerImpl = (t2.r_2)composer;
        ((Number)changedArg).intValue();
        // The force bit is added to the stored flags. The item list is the same reference as at
        // capture, so changes made to it since then show up on replay.
        ChatUi.drawContactList(this.holder, this.appState, this.items, this.content, this.onSelect, this.query, this.modifier, composerImpl, t2.b_2.x(this.changed | 1));
        return ld.y_2.a;
    }
}
