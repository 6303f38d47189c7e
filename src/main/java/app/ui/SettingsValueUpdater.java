/*
 * Settings transform that returns a copy with the first field set to the stored integer and the
 * other fields kept as they were.
 */
package app.ui;

import co.syvara.kindred.data.Settings;

public final class SettingsValueUpdater implements yd.c_2 {
    public final int value;

    public SettingsValueUpdater(int value) {
        this.value = value;
    }

    @Override  // yd.c_2
    public final Object b(Object settings) {
        return Settings.copy$default(((Settings)settings), this.value, false, false, null, 14);
    }
}
