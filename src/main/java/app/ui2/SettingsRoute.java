/*
 * Settings destination used as the single INSTANCE. equals treats every SettingsRoute as equal and
 * hashCode is constant, so they agree. The key is "settings" and the display text is "Settings".
 */
package app.ui2;

public final class SettingsRoute implements Route {
    public static final SettingsRoute INSTANCE;

    static {
        INSTANCE = new SettingsRoute();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "settings";
    }

    @Override
    public final int hashCode() {
        return 1493643409;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
