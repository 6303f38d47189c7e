package app.ui;

import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.FlowStates;
import app.audio.Launchers;
import app.audio.Scrolling;
import app.audio.Shaping;

import app.dispatch.ActionRunner;
import app.dispatch.RestartWithArgs;
import app.dispatch.ScopedAction;
import app.dispatch.SelectOption;
import app.dispatch.StateToggle;
import app.dispatch.SwitchTask;

import app.dispatch3.Executor2;

import async.Clock;

import blocks.ComposableBlock;
import blocks.ComposableBlocks;
import sync.InviteSyncWorker;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Identity;

import contracts.ImageContract;

import flow.StateHolder;

import foundation.Arrangements;
import foundation.Boxes;
import foundation.ColumnPolicy;
import foundation.Columns;
import foundation.HorizontalArrangement;
import foundation.RowPolicy;
import foundation.Rows;
import foundation.Spacing;
import foundation.VerticalArrangement;

import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction2;

import graphics.Colors;
import graphics.OutlineShape;
import graphics.Shapes;

import interaction.MutableInteractions;

import keys.KeyHashes;

import lang.Checks;

import material.Texts;

import measure.Measurer;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import results.Launcher;

import runtime.ComposeContext;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.RestartScope;
import runtime.SlotValues;

import saveable.SavedState;

import semantics.ClickRole;

import shapes.Corners;

import text.TypeStyle;

import tuples.ValuePair;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import validation.Preconditions;

import java.io.File;
import java.util.List;

/** Shared screens. */
public abstract class ChatUi {
    public static final ComposableBlock composableSlot;

    /** Row of options; the one whose key equals {@code selected} is highlighted, taps report the key. */
    public static final void optionSelector(List options, Integer selected, ComposeFunction1 onSelect, ComposeContext composer, int changed) {
        composer.startRestartGroup(1607877679);
        // The caller's bits are OR-ed in as they come. selected adds 32 if it changed and 16 if
        // not, and onSelect adds 256 if it changed and 128 if not.
        int dirty = changed | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // Skips only when (dirty & 0x93) is exactly 146, meaning selected reported 16 (unchanged),
        // onSelect reported 128 (unchanged) and bit 2 is set. Changes to options reach this test
        // only through the caller's bits in changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette colors = AppTheme.currentColors(composer);
            Modifier clipped = Shaping.clip(androidx.compose.foundation.layout.c_2.a, Corners.rounded);
            long surface = colors.surface;
            OutlineShape rectangle = Shapes.rectangle;
            Modifier background = androidx.compose.foundation.a_2.b(clipped, surface, rectangle);
            float spacing = 4;
            Modifier padded = androidx.compose.foundation.layout.b_2.e(background, spacing);
            RowPolicy rowPolicy = Rows.policy(Arrangements.spacedBy(spacing), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(padded, composer);
            NodeFactory factory = NodeSetters.factory;
            // Each startReusableNode must be paired with a later composer.end(true). It creates
            // the node on first insertion and reuses the existing one on recomposition.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(rowPolicy, composer, NodeSetters.setMeasurePolicy);
            Effects.update(localMap, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged position causes no node write.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            Effects.update(rowModifier, composer, NodeSetters.setModifier);
            // This replace group holds the per-option slots. It is closed by end(false) after the
            // loop, before end(true) closes the row node.
            composer.startReplaceGroup(1873531612);
            for (ValuePair option : (List<ValuePair>) options) {
                Object key = option.first;
                String label = (String) option.second;
                boolean isSelected = Checks.areEqual(key, selected);
                // There is no per-key group inside the loop, so this interaction source is
                // remembered by list position. Reordering options moves press state to whichever
                // item now sits at that index.
                Object sourceValue = composer.rememberedValue();
                EmptyMarker empty = SlotValues.empty;
                if (sourceValue == empty) {
                    sourceValue = new MutableInteractions();
                    composer.updateRememberedValue(sourceValue);
                }
                MutableInteractions interactions = (MutableInteractions) sourceValue;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 on every option splits the row width evenly. For example, three
                // options each get a third, and a pressed option scales to 0.96.
                Modifier optionBackground = androidx.compose.foundation.a_2.b(Shaping.clip(pressScale(new LayoutWeightElement(1.0F, true), interactions, 0.96F),
                        Corners.rounded), isSelected ? colors.highlight : Colors.transparent, rectangle);
                ClickRole role = new ClickRole(3);
                // The click lambda is rebuilt when onSelect's dirty bits read 256 (changed) or
                // this option's key instance changed. Otherwise the remembered SelectOption is
                // reused.
                boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(key);
                Object onClickValue = composer.rememberedValue();
                if (invalid || onClickValue == empty) {
                    onClickValue = new SelectOption(10, onSelect, key);
                    composer.updateRememberedValue(onClickValue);
                }
                Modifier optionModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(optionBackground, interactions, false,
                        null, role, (ComposeFunction0) onClickValue, 12), 0.0F, 12, 1);
                Measurer boxPolicy = Boxes.policy(Alignments.center, false);
                int optionKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap optionLocalMap = composer.currentLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(optionModifier, composer);
                NodeFactory optionFactory = NodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(optionFactory);
                } else {
                    composer.useNode();
                }
                Effects.update(boxPolicy, composer, NodeSetters.setMeasurePolicy);
                Effects.update(optionLocalMap, composer, NodeSetters.setLocalMap);
                NodeSetter setOptionKeyHash = NodeSetters.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), optionKeyHash)) {
                    KeyHashes.apply(optionKeyHash, composer, optionKeyHash, setOptionKeyHash);
                }
                Effects.update(boxModifier, composer, NodeSetters.setModifier);
                TypeStyle labelStyle = TextStyles.small;
                Texts.text(label, null, isSelected ? colors.text : colors.subtleText, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                // This closes the option's box node opened above. It must stay inside the loop so
                // that every iteration balances its own startReusableNode.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, the block re-invokes this function
        // with the same arguments when a state it read changes.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartWithArgs(options, selected, onSelect, changed, 5);
        }
    }

    /**
     * Settings: profile photo and name with their edit actions, then the storage,
     * mobile data and privacy sections.
     */
    public static final void identityScreen(InviteSyncWorker viewModel, ComposeFunction0 onBack, ComposeContext composer, int changed) {
        // Only onBack is checked for null here.
        Checks.checkParameter(onBack, "onBack");
        composer.startRestartGroup(-2058480137);
        int dirty;
        // Bits 6 of changed are non-zero when the caller already knows whether viewModel changed.
        // Otherwise bit 8 chooses an instance comparison over an equality comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // The body is skipped only when both viewModel and onBack report unchanged (bits 2 and 16)
        // and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Palette colors = AppTheme.currentColors(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The coroutine scope is remembered once. Both the photo-pick callback and the name
            // editor launch their work in it.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = SlotValues.empty;
            if (scopeValue == empty) {
                scopeValue = Effects.coroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            Clock ioScope = (Clock) scopeValue;
            // Collecting the state here makes this screen recompose whenever a new AppState is
            // emitted.
            MutableValue appState = FlowStates.collect((StateHolder) ((Executor2) viewModel.stateSource).state, composer, 0);
            Identity identity = ((AppState) appState.getValue()).identity;
            // Without an identity nothing is drawn. The restart group is closed directly and a
            // restart block is still registered, so the screen redraws once an identity arrives.
            if (identity == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new InputFieldLambda(viewModel, onBack, changed, 0);
                    return;
                }
                return;
            }
            boolean hasPhoto = identity.hasPhoto;
            // The name editor starts hidden. Only the "Change name" toggle flips this flag.
            Object editingValue = composer.rememberedValue();
            if (editingValue == empty) {
                editingValue = Effects.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            MutableValue editingName = (MutableValue) editingValue;
            // The saved draft has no keys. The initializer is rebuilt when identity changes, and
            // the draft value lives in saved state.
            Object[] saveKeys = new Object[0];
            boolean identityChanged = composer.changed(identity);
            Object draftInit = composer.rememberedValue();
            if (identityChanged || draftInit == empty) {
                draftInit = new SwitchTask(15, identity);
                composer.updateRememberedValue(draftInit);
            }
            MutableValue nameDraft = (MutableValue) SavedState.rememberSaved(saveKeys, (ComposeFunction0) draftInit, composer, 0);
            // A null message means nothing is shown. The effect at the end of this function clears
            // any non-null value.
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = Effects.mutableState(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableValue message = (MutableValue) messageValue;
            ImageContract contract = new ImageContract(0);
            // The pick callback is rebuilt if the scope, the context or viewModel changes, so it
            // never captures a stale one.
            boolean invalid = composer.changedInstance(ioScope) | composer.changedInstance(context);
            boolean invalid2 = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | invalid;
            Object onPicked = composer.rememberedValue();
            if (invalid2 || onPicked == empty) {
                onPicked = new ScopedAction(ioScope, viewModel, context, 8);
                composer.updateRememberedValue(onPicked);
            }
            Launcher photoLauncher = Launchers.rememberLauncher(contract, (ComposeFunction1) onPicked, composer);
            Modifier pad = androidx.compose.foundation.layout.b_2.g(Spacing.navigationBarsPadding(Scrolling.verticalScroll(Spacing.statusBarsPadding(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b,
                    colors.background, Shapes.rectangle)), Scrolling.rememberState(composer))), 24, 0.0F, 2);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = Columns.policy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(pad, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Effects.update(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Effects.update(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Effects.update(columnModifier, composer, setModifier);
            EmptyModifier modifier = EmptyModifier.instance;
            Modifier backPadding = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
            Measurer boxPolicy = Boxes.policy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(backPadding, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(boxPolicy, composer, setMeasurePolicy);
            Effects.update(boxLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Effects.update(boxModifier, composer, setModifier);
            // Shifting dirty right by 3 and masking with 0xe moves onBack's bits into iconButton's
            // first slot. For example, 32 becomes 4 (changed) and 16 becomes 2 (unchanged).
            iconButton(onBack, "Back", null, 0.0F, Colors.transparent, ComposableBlocks.remember(-2018990013, new IconContent(colors, 3), composer), composer,
                    dirty >> 3 & 0xe | 0x36030, 12);
            composer.end(true);
            TypeStyle titleStyle = TextStyles.title;
            long textColor = colors.text;
            float titleGap = 8;
            Texts.text("Settings", androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, titleGap, 0.0F, 26, 5), textColor, 0L, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = Arrangements.start;
            RowPolicy profileRowPolicy = Rows.policy(rowStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(profileRowPolicy, composer, setMeasurePolicy);
            Effects.update(rowLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Effects.update(rowModifier, composer, setModifier);
            String name = identity.name;
            int colorIndex = identity.colorIndex;
            File photo = ((Executor2) viewModel.photoSource).photoFile();
            // The photo file is passed only when hasPhoto is set. Otherwise avatar gets null and
            // draws from name and colorIndex.
            avatar(name, colorIndex, 84, null, !hasPhoto ? null : photo, composer, 384, 232);
            Spacing.spacer(androidx.compose.foundation.layout.c_2.i(18), composer);
            // This check guards the weight used for the details column.
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy detailsPolicy = Columns.policy(top, start, composer, 0);
            int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap detailsLocalMap = composer.currentLocalMap();
            Modifier detailsModifier = ModifierMaterializer.materialize(element, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(detailsPolicy, composer, setMeasurePolicy);
            Effects.update(detailsLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                KeyHashes.apply(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            Effects.update(detailsModifier, composer, setModifier);
            String displayName = identity.name;
            TypeStyle nameStyle = TextStyles.headline;
            Texts.text(displayName, null, colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
            RowPolicy actionsPolicy = Rows.policy(rowStart, Alignments.top, composer, 0);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionsLocalMap = composer.currentLocalMap();
            Modifier actionsModifier = ModifierMaterializer.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.update(actionsPolicy, composer, setMeasurePolicy);
            Effects.update(actionsLocalMap, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                KeyHashes.apply(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            Effects.update(actionsModifier, composer, setModifier);
            // The label follows hasPhoto, so it switches as soon as the state reports a photo.
            String photoLabel = hasPhoto ? "Change photo" : "Add a photo";
            boolean launcherChanged = composer.changedInstance(photoLauncher);
            Object launchPicker = composer.rememberedValue();
            if (launcherChanged || launchPicker == empty) {
                launchPicker = new SwitchTask(16, photoLauncher);
                composer.updateRememberedValue(launchPicker);
            }
            settingsButton(photoLabel, (ComposeFunction0) launchPicker, composer, 0);
            // This lambda is remembered without invalidation because editingName is itself
            // remembered once and never replaced.
            Object startEditing = composer.rememberedValue();
            if (startEditing == empty) {
                startEditing = new StateToggle(editingName, 15);
                composer.updateRememberedValue(startEditing);
            }
            settingsButton("Change name", (ComposeFunction0) startEditing, composer, 54);
            // These three ends close, in order, the actions row, the details column and the
            // profile row.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // The name editor's visibility follows editingName. It receives the same scope and
            // draft state that the screen remembers.
            androidx.compose.animation.b_2.c((Boolean) editingName.getValue(), null, null, null, null,
                    ComposableBlocks.remember(-1741521979, new PickerContent(viewModel, ioScope, nameDraft, editingName), composer), composer, 1572870, 30);
            TypeStyle smallStyle = TextStyles.small;
            long subtleText = colors.subtleText;
            Texts.text("Your name and photo go only to the people you're connected with.",
                    androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 14, 0.0F, 0.0F, 13), subtleText, 0L, 0L, null, 0L, 0,
                    false, 0, 0, smallStyle, composer, 54, 0, 131064);
            // Storage gets the message state so its actions can report a result through the
            // message.
            renderSectionHeader("Storage", ComposableBlocks.remember(-1035100362, new DelayedResetJob(viewModel, appState, message), composer), composer, 54);
            renderSectionHeader("Mobile data", ComposableBlocks.remember(409142765, new DelayedResetJob(ioScope, viewModel, appState), composer), composer, 54);
            renderSectionHeader("Privacy", ComposableBlocks.remember(331152494, new SectionContent(2, colors, context), composer), composer, 54);
            long footerColor = colors.subtleText;
            Texts.text("Kindred 0.1 \u00b7 studio.example",
                    androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, titleGap, 0.0F, 40, 5), footerColor, 0L, 0L, null, 0L, 0, false,
                    0, 0, smallStyle, composer, 54, 0, 131064);
            // This closes the outer scrolling column, so the message effect below sits outside the
            // layout.
            composer.end(true);
            String value = (String) message.getValue();
            // Null and non-null messages use different group keys. Switching between them replaces
            // the group and cancels or starts the effect.
            if (value == null) {
                composer.startReplaceGroup(-633708902);
            } else {
                composer.startReplaceGroup(-633708901);
                Object clearValue = composer.rememberedValue();
                if (clearValue == empty) {
                    // The clear action is remembered once because it only touches message, which
                    // never changes identity.
                    clearValue = new ClearMessage(message, null, 0);
                    composer.updateRememberedValue(clearValue);
                }
                // The effect is keyed on the message text. A new message restarts it, while the
                // same text shown again does not.
                Effects.launchedEffect(value, composer, (ComposeFunction2) clearValue);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // This is the normal-path restart block. The early-return path registers its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputFieldLambda(viewModel, onBack, changed, 1);
        }
    }

    public static final void settingsButton(String label, ComposeFunction0 onClick, ComposeContext composer, int changed) {
        composer.startRestartGroup(1033978420);
        int dirty;
        // With no caller hint, label is compared by equality: 4 means changed and 2 means
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared by instance: 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // This is skipped only when label and onClick both report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long moss = AppTheme.currentColors(composer).moss;
            ClickableLabel(label, onClick, androidx.compose.foundation.layout.b_2.i(EmptyModifier.instance, 0.0F, 2, 0.0F, 0.0F, 13), moss, composer,
                    dirty & 0x70 | (dirty & 0xe | 0x180), 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block repeats this call with the same label and onClick.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRunner(changed, 2, label, onClick);
        }
    }
}
