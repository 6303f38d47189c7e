/*
 * Creates the Android view for the reaction sheet. Each call to invoke builds a new
 * EmojiPickerView on the given Context and attaches a new SlotPickHandler. The handler holds
 * onSelect, syncer, selectedIndex, reactions and the sheet state, so everything a pick does
 * happens in that handler, not here.
 */
package app.ui2;

import android.content.Context;

import androidx.emoji2.emojipicker.EmojiPickerView;

import app.actions.MessageSyncer;
import functions.ComposableFunction1;
import runtime.MutableState2;

import java.util.List;

/**
 * The reaction sheet's view factory: an emoji picker. A pick (SlotPickHandler) puts the emoji in the
 * favourite slot selectedIndex, reacts with it and closes the sheet. (ReactionSheetContent builds it as kind 5 of
 * the merged lambda it calls InviteRedeemStep; that body is not in the tree, so this one is
 * written from what the sheet captures.)
 */
public final class ReactionPickerFactory implements ComposableFunction1 {
    public final List reactions;
    public final MessageSyncer syncer;
    public final cf.c_2 onSelect;
    public final Integer selectedIndex;
    public final MutableState2 sheetState;

    public ReactionPickerFactory(List reactions, MessageSyncer syncer, cf.c_2 onSelect, Integer selectedIndex,
            MutableState2 sheetState, int kind) {
        this.reactions = reactions;
        this.syncer = syncer;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object context) {
        EmojiPickerView picker = new EmojiPickerView((Context) context);
        // sheetState is passed to the handler as t2.x0_2, so the object given to the constructor
        // must be of that type as well as MutableState2. Otherwise invoke throws
        // ClassCastException when the view is created.
        picker.setOnEmojiPickedListener(new SlotPickHandler(this.onSelect, this.syncer, this.selectedIndex, this.reactions,
                (t2.x0_2) this.sheetState));
        return picker;
    }
}
