package app.ui;

import core.Unit;

import coroutines.CoroutineScope;
import coroutines.Launcher;

import focus.FocusStatus;

import functions.ComposableFunction1;

import scrolling.ViewRequester;

import selection.SelectionManager;

import textinput.CursorModel;
import textinput.InputOptions;
import textinput.InputService;
import textinput.SelectionModel;

/**
 * Mirrors focus changes into the editor state and starts or ends the input session to match.
 */
public final class StateSyncEffect implements ComposableFunction1 {
    public final EditorViewState state;
    public final boolean animate;
    public final InputService enterSpec;
    public final SelectionModel exitSpec;
    public final InputOptions dragSpec;
    public final CursorModel contentSpec;
    public final SelectionManager controller;
    public final CoroutineScope scope;
    public final ViewRequester dragState;

    public StateSyncEffect(EditorViewState state, boolean animate, InputService enterSpec, SelectionModel exitSpec, InputOptions dragSpec, CursorModel contentSpec, SelectionManager controller, CoroutineScope scope, ViewRequester dragState) {
        this.state = state;
        this.animate = animate;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.dragSpec = dragSpec;
        this.contentSpec = contentSpec;
        this.controller = controller;
        this.scope = scope;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusStatus focus = (FocusStatus) obj;
        EditorViewState state = this.state;
        // Events with unchanged focus return early, so the session is not restarted on repeats.
        if (state.hasFocus() == focus.isFocused()) {
            return Unit.INSTANCE;
        }

        // Must run before the branch below, which reads focus back through hasFocus().
        state.focusFlag.setValue(focus.isFocused());

        // A session starts only when focused with animate set. Losing focus, or gaining it without
        // animate, ends any session.
        if (state.hasFocus() && this.animate) {

            TextFieldHelpers.startSession(this.enterSpec, this.state, this.exitSpec, this.dragSpec, this.contentSpec);
        } else {
            TextFieldHelpers.endSession(this.state);
        }

        if (focus.isFocused()) {
            LayoutInfo layout = this.state.getLayoutInfo();
            // Before layout exists, no task is launched.
            if (layout != null) {
                CoroutineTask task = new CoroutineTask(this.dragState, this.exitSpec, this.state, layout, this.contentSpec, null);
                Launcher.launch(this.scope, null, null, task, 3);
            }
        }

        if (!focus.isFocused()) {
            // Losing focus also clears the selection.
            this.controller.deselect(null);
        }

        return Unit.INSTANCE;
    }
}
