/*
 * Composes a reaction-choosing sheet made of a heading text followed by an embedded view. The view
 * factory is a ReactionPickerFactory holding the reactions, the syncer, onSelect, the selected
 * index and the sheet state, and it is remembered across recompositions. The embedded view sits in
 * a modifier sized with 420 and is joined to the parent's nested scrolling through a
 * NestedScrollInteropConnection built from the host View.
 */
package app.ui2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.InviteRedeemStep;
import core.Unit;
import functions.ComposableFunction1;
import functions.ComposableFunction3;
import material.Texts;
import nestedscroll.NestedScrollConnection;
import platform.NestedScrollInteropConnection;
import platform.PlatformLocals;
import platform.PlatformService;
import runtime.Composer;
import runtime.EmptySlot;
import runtime.MutableState2;
import runtime.Slots;
import app.actions.MessageSyncer;
import text.TextStyle;
import uicore.EmptyModifier;
import uicore.Modifier;

import java.util.List;

/**
 * The constructor parameters come in a different order from the fields: callers pass onSelect
 * first and reactions fourth.
 */
public final class ReactionSheetContent implements ComposableFunction3 {
    public final List reactions;
    public final Integer selectedIndex;
    public final MessageSyncer syncer;
    public final cf.c_2 onSelect;
    public final MutableState2 sheetState;

    public ReactionSheetContent(cf.c_2 onSelect, MessageSyncer syncer, Integer selectedIndex, List reactions,
            MutableState2 sheetState) {
        this.reactions = reactions;
        this.selectedIndex = selectedIndex;
        this.syncer = syncer;
        this.onSelect = onSelect;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 1 forces execution; otherwise the body is skipped only when changed & 0x11 is 16,
        // meaning bit 16 is set and bit 1 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextStyle displaySmall = Typography.displaySmall;
            // The text color is the current theme's ink, read on every composition so that theme
            // changes apply.
            long textColor = AppTheme.currentColors(composer).ink;
            Texts.text("Choose a reaction",
                    androidx.compose.foundation.layout.b_2.i(EmptyModifier.INSTANCE, 24, 0.0F, 0.0F, 8, 6), textColor,
                    0L, 0L, null, 0L, 0, false, 0, 0, displaySmall, composer, 54, 0, 131064);
            List reactions = this.reactions;
            boolean reactionsChanged = composer.changedInstance(reactions);
            Integer selectedIndex = this.selectedIndex;
            boolean indexChanged = reactionsChanged | composer.changed(selectedIndex);
            MessageSyncer syncer = this.syncer;
            boolean syncerChanged = indexChanged | composer.changedInstance(syncer);
            cf.c_2 onSelect = this.onSelect;
            boolean factoryChanged = syncerChanged | composer.changed(onSelect);
            Object factory = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // The keys are reactions, selectedIndex, syncer and onSelect; sheetState is read only
            // when one of them changes, so a new sheetState alone keeps the earlier factory.
            if (factoryChanged || factory == empty) {
                MutableState2 sheetState = this.sheetState;
                ReactionPickerFactory step = new ReactionPickerFactory(reactions, syncer, onSelect, selectedIndex, sheetState, 5);
                composer.updateRememberedValue(step);
                factory = step;
            }
            ComposableFunction1 viewFactory = (ComposableFunction1) factory;
            Modifier sheetModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 420);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            PlatformService service = (PlatformService) composer.consume(PlatformLocals.SERVICE);
            boolean connectionChanged = composer.changed(view) | composer.changed(service);
            Object connection = composer.rememberedValue();
            // prepare() runs before each new connection, which is built only on first composition
            // or when the View or service instance changes.
            if (connectionChanged || connection == empty) {
                service.prepare();
                connection = new NestedScrollInteropConnection(view);
                composer.updateRememberedValue(connection);
            }
            // The 420 sizing is applied before the nested-scroll connection wraps it.
            androidx.compose.ui.viewinterop.a_2.b(viewFactory,
                    androidx.compose.ui.input.nestedscroll.a_2.a(sheetModifier, (NestedScrollConnection) connection, null),
                    null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
