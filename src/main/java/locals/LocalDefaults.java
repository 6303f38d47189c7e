/*
 * Supplies a composition local's fallback value, chosen by kind. Kind 8 returns the shared
 * AppTheme.lightColors object itself, and any other kind throws when invoked.
 */
package locals;

import app.ui2.AppTheme;

/**
 * Merged no-capture default factories of composition locals, chosen by kind. Kind 8 is the
 * default of AppTheme.localColors, read outside AppThemeContent: the light palette.
 */
public final class LocalDefaults implements cf.a_2 {
    public final int kind;

    public LocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 8:
                return AppTheme.lightColors;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
