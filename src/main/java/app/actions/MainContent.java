/*
 * Composable content for MainActivity in two nested modes. Mode 0 builds the app theme and passes
 * it a mode 1 instance of this class as its content. Mode 1 hands the MessageSyncer and the
 * activity's intentFlow to CallUiHelpers.handleInviteIntent.
 */
package app.actions;

import co.syvara.kindred.MainActivity;

import app.ui2.AppTheme;
import app.ui2.CallUiHelpers;

public final class MainContent implements cf.e_2 {
    public final int mode;
    public final MessageSyncer scope;
    public final MainActivity activity;

    public MainContent(MessageSyncer appGraph, MainActivity mainActivity, int i) {
        this.mode = i;
        this.scope = appGraph;
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = pe.y_2.a;
        MainActivity activity = this.activity;
        MessageSyncer container = this.scope;
        t2.r_2 composer = (t2.r_2) obj;
        // changed is the second argument, and its lowest two bits decide the composer.O call:
        // changed 2 gives (0, false), and changed 3 gives (1, true).
        int changed = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int flag = 0;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    AppTheme.AppThemeContent(false, b3.k_2.d(-611659879, new MainContent(container, activity, 1), composer), composer, 48, 1);
                } else {
                    // When composer.O returns false, the content call is skipped and composer.R
                    // runs instead.
                    composer.R();
                }
                return unit;
            }
            default: {
                int flag = 0;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    CallUiHelpers.handleInviteIntent(container, activity.intentFlow, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
