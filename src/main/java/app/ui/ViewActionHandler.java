/*
 * A no-argument action on a RecordingController, with the behaviour chosen by constructor. Mode 0
 * calls stopRecording with false. Mode 1 plays a tap haptic, clears the preview and flips the
 * recording flag.
 */
package app.ui;

import android.view.View;

public final class ViewActionHandler implements yd.a_2 {
    public final int mode;
    public final View view;
    public final RecordingController owner;

    /**
     * The constructor taking the view first sets mode 1; the one taking the owner first sets mode
     * 0.
     */
    public ViewActionHandler(View view, RecordingController owner) {
        this.mode = 1;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.owner.stopRecording(this.view, false);
                return ld.y_2.a;
            default:
                View view = this.view;
                ChatUi.performTapHaptic(view);
                RecordingController owner = this.owner;
                // The preview is cleared before the flag flips, so the toggle always starts with
                // no preview in either direction.
                owner.previewState.setValue(null);
                t2.g1_2 stateHolder = owner.recordingState;
                // recordingState must already hold a non-null Boolean, because it is unboxed
                // before the negation; true becomes false and false becomes true.
                stateHolder.setValue(Boolean.valueOf(!((Boolean) stateHolder.getValue()).booleanValue()));
                return ld.y_2.a;
        }
    }

    public ViewActionHandler(RecordingController owner, View view) {
        this.mode = 0;
        this.owner = owner;
        this.view = view;
    }
}
