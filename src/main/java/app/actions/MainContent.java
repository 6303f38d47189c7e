package app.actions;

import co.syvara.kindred.MainActivity;

import app.ui2.AppTheme;
import app.ui2.ScreenActionsKt;

public final class MainContent implements cf.e_2 {
    public final int mode;
    public final AppGraph scope;
    public final MainActivity activity;

    public MainContent(AppGraph appGraph, MainActivity mainActivity, int i) {
        this.mode = i;
        this.scope = appGraph;
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.mode;
        pe.y_2 unit = pe.y_2.a;
        MainActivity activity = this.activity;
        AppGraph container = this.scope;
        t2.r_2 composer = (t2.r_2) obj;
        int changed = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int flag = MainActivity.DEFAULT_FLAG;
                // When the low two bits of changed equal 2, the content is not emitted and R is
                // called instead.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // A mode 1 instance is wrapped as the theme's content, so invite handling
                    // always runs inside AppTheme. The group key must stay stable.
                    AppTheme.AppThemeContent(false, b3.k_2.d(-611659879, new MainContent(container, activity, 1), composer), composer, 48, 1);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                int flag = MainActivity.DEFAULT_FLAG;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Invite intents are collected from the activity's intentFlow within this
                    // composition.
                    ScreenActionsKt.handleInviteIntent(container, activity.intentFlow, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
