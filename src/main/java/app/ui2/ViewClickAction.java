/*
 * Click action for a camera recorder view whose behaviour depends on mode. Mode 1 plays a haptic
 * tick, clears recorderState and toggles frontCamera. Mode 0 and every other value call setPaused
 * on the owner with false. The two-argument constructor always selects mode 1.
 */
package app.ui2;

import android.view.View;

import core.Unit;
import functions.Action;
import reactive.StateCell;

public final class ViewClickAction implements Action {
    /**
     * Fixed at construction, so a single instance always does the same thing.
     */
    public final int mode;
    public final CameraRecorder owner;
    public final View view;

    public ViewClickAction(View view, CameraRecorder owner) {
        this.mode = 1;
        this.view = view;
        this.owner = owner;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (mode) {
            case 0:
                View pausedView = this.view;
                this.owner.setPaused(pausedView, false);
                break;
            case 1:
                View clickedView = this.view;
                CameraRecorder recorder = this.owner;
                // Mode 1 ticks, clears recorderState, then flips frontCamera.
                CallUiHelpers.performHapticTick2(clickedView);
                recorder.recorderState.setValue(null);
                StateCell frontState = recorder.frontCamera;
                // frontCamera must hold a non-null Boolean, or unboxing throws.
                frontState.setValue(Boolean.valueOf(!((Boolean) frontState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                View fallbackView = this.view;
                this.owner.setPaused(fallbackView, false);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets callers choose the mode; any value other than 1 leads to setPaused(view, false).
     */
    public ViewClickAction(CameraRecorder owner, View view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }
}
