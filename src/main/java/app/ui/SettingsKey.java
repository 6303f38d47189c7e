/*
 * A single shared key for the settings screen.
 */
package app.ui;

public final class SettingsKey implements EditorAction {
    public static final SettingsKey INSTANCE = new SettingsKey();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsKey)) {
            return false;
        }
        // Every SettingsKey equals every other, so a constant hashCode keeps equal objects hashing
        // alike.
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
