/*
 * Sets a RecordingConfig's range to a single-point Range whose lower and upper bounds both equal
 * the stored value.
 */
package app.recording;

import android.util.Range;

public final class AppContainer implements functional.Consumer {
    public final int value;

    public AppContainer(int value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        Range range = new Range(value, value);
        ((RecordingConfig) obj).range = range;
    }
}
