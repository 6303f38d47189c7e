package app.ui;

import app.support2.InviteKeyPair;

import functions.ComposableFunction1;

import iterables.CollectionOps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import selection.PreparedSelectionState;
import selection.SelectionManager;

import textinput.CursorModel;
import textinput.FinishComposingCommand;
import textinput.SelectionModel;

/**
 * Sends edit commands through the state's processor and hands the resulting selection model to
 * onSubmit.
 */
public final class HeaderedListSubmitter {
    public final EditorViewState state;
    public final SelectionManager pager;
    public final SelectionModel insets;
    public final boolean enabled;
    public final boolean readOnly;
    public final PreparedSelectionState border;
    public final CursorModel shape;
    public final EditHistory header;
    public final KeyCombiner callbacks;
    public final KeyBindings theme;
    public final ComposableFunction1 onSubmit;
    public final int count;

    public HeaderedListSubmitter(
            EditorViewState state,
            SelectionManager pager,
            SelectionModel insets,
            boolean enabled,
            boolean readOnly,
            PreparedSelectionState border,
            CursorModel shape,
            EditHistory header,
            KeyCombiner callbacks,
            ComposableFunction1 onSubmit,
            int count
    ) {
        // theme always takes the default key bindings. No constructor parameter sets it.
        KeyBindings theme = TextFieldHelpers.DEFAULT_KEY_BINDINGS;
        this.state = state;
        this.pager = pager;
        this.insets = insets;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.border = border;
        this.shape = shape;
        this.header = header;
        this.callbacks = callbacks;
        this.theme = theme;
        this.onSubmit = onSubmit;
        this.count = count;
    }


    /**
     * The commands are applied as one batch, in list order, after the finish-composing command.
     */
    public final void submitWithHeader(List list) {
        InviteKeyPair editable = this.state.processor;
        ArrayList editableEntries = CollectionOps.toMutableList((Collection) list);
        // a finish-composing command always runs first
        editableEntries.add(0, new FinishComposingCommand());
        // Even an empty list still applies the finish command and still reaches onSubmit.
        SelectionModel result = editable.apply(editableEntries);
        this.onSubmit.invoke(result);
    }

}
