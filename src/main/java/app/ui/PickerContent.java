/*
 * Draws one of three composable bodies, chosen by mode: a name editor with a text field and a Save
 * name button, a bottom sheet titled Choose a reaction that embeds a reaction grid, or a row of
 * tappable reaction circles. Each body emits layout nodes by hand with the same composer sequence:
 * start a node, create or reuse it, set its measure policy, locals, hash and modifier, then end
 * it. Callbacks live in the composer's remembered slots and are rebuilt only when the values they
 * are keyed on change or the slot is empty.
 */
package app.ui;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.actions.KeyboardActionSet;
import app.actions.ReactionGridFactory;
import app.dispatch.StateSetter;
import app.actions.ValueCallback;
import app.animation.VisibilityScope;
import app.audio.CollectionUtils;
import app.audio.ModifierClips;
import app.audio.TextUnits;
import app.base.Unit;
import app.checks.FloatParser;
import app.functions.ComposeFunction0;
import app.functions.ComposeFunction1;
import app.functions.ComposeFunction3;
import app.graphics.Colors;
import app.graphics.RectShape;
import app.interaction.InteractionTracker;
import app.layout.Arrangements;
import app.layout.Boxes;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.layout.RowPolicy;
import app.layout.Rows;
import app.layout.SheetColumnScope;
import app.layout.Spacers;
import app.material.FieldColors;
import app.material.Labels;
import app.material.TextInputs;
import app.measure.BoxPolicy;
import app.modifier.Alignments;
import app.modifier.Materializer;
import app.modifier.ModifierRoot;
import app.modifier.UiModifier;
import app.nodes.HashSetter;
import app.nodes.LayoutNodes;
import app.nodes.NodeConstructor;
import app.nodes.NodeOps;
import app.nodeutil.NodeHashes;
import app.platformui.Locals;
import app.platformui.ViewRegistry;
import app.platformui.ViewScrollConnection;
import app.scroll.ScrollConnection;
import app.semantics.ButtonRole;
import app.shapes.RoundedShape;
import app.shapes.Shapes;
import app.state.ComposerKt;
import app.state.EmptyMarker;
import app.state.LocalsMap;
import app.state.MutableState;
import app.state.NodeComposer;
import app.state.Slots;
import app.strings.StringChecks;
import sync.InviteSyncWorker;
import app.text.TextStyleSpec;
import app.time.Clock;

public final class PickerContent implements ComposeFunction3 {
    /**
     * 0 selects the name editor, 1 the reaction sheet, and any other value the reaction row; only
     * the second constructor can set a mode other than 0.
     */
    public final int mode;
    public final MutableState state;
    /**
     * extra, receiver and data hold different things per mode. Mode 0 uses the clock, the worker
     * and the second state. Mode 1 uses the Integer, the worker and the list. Other modes use the
     * host View, the pick callback and the list.
     */
    public final Object extra;
    public final Object receiver;
    public final Object data;

    /**
     * Builds the name editor: nameState feeds the text field, and otherState is only handed to the
     * save action.
     */
    public PickerContent(InviteSyncWorker worker, Clock clock, MutableState nameState, MutableState otherState) {
        this.mode = 0;
        this.state = nameState;
        this.extra = clock;
        this.receiver = worker;
        this.data = otherState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                Clock clock = (Clock) this.extra;
                InviteSyncWorker worker = (InviteSyncWorker) this.receiver;
                MutableState otherState = (MutableState) this.data;
                VisibilityScope scope = (VisibilityScope) obj;
                NodeComposer composer = (NodeComposer) obj2;
                ((Number) obj3).intValue();
                FloatParser.checkParameter(scope, "$this$AnimatedVisibility");
                ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                UiModifier padded = androidx.compose.foundation.layout.b_2.i(modifierRoot, 0.0f, 14, 0.0f, 0.0f, 13);
                ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.DEFAULT, Alignments.COLUMN_ALIGNMENT, composer, 0);
                // The node hash comes from the composer's key hash. It is written below only when
                // the node is new or the remembered hash differs.
                int hashCode = Long.hashCode(composer.keyHash);
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = Materializer.materialize(padded, composer);
                LayoutNodes.COMPANION.getClass();
                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                // While inserting, a fresh layout node is created with the shared constructor;
                // otherwise the previous composition's node is reused and only its properties are
                // set again.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                ComposerKt.set(columnPolicy, composer, NodeOps.SET_POLICY);
                ComposerKt.set(locals, composer, NodeOps.SET_LOCALS);
                HashSetter setHash = NodeOps.SET_HASH;
                // Skipping the hash write when it matches the remembered value leaves an unchanged
                // node untouched on recomposition.
                if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                    NodeHashes.update(hashCode, composer, hashCode, setHash);
                }
                ComposerKt.set(materialized, composer, NodeOps.SET_MODIFIER);
                MutableState nameState = this.state;
                String str = (String) nameState.getValue();
                TextStyleSpec bodyStyle = AppTypography.BODY;
                FieldColors colors = ChatUi.fieldColors(composer);
                RoundedShape shape = Shapes.rounded(18);
                KeyboardActionSet keyboardActions = new KeyboardActionSet(119);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // The setter that writes typed text back into nameState is rebuilt only when
                // nameState itself changes or when the slot is still empty on first composition.
                boolean changed = composer.changed(nameState);
                Object onValueChange = composer.rememberedValue();
                EmptyMarker empty = Slots.EMPTY;
                if (changed || onValueChange == empty) {
                    onValueChange = new StateSetter(nameState, 8);
                    composer.updateRememberedValue(onValueChange);
                }
                // The field takes the fill element as its modifier, uses the body style and a
                // rounded 18 shape, and gets the app's field colours.
                TextInputs.field(str, (ComposeFunction1) onValueChange, fillElement, false, bodyStyle, null, null, null, keyboardActions, null, true, 0, 0, shape, colors, composer, 384, 12779520, 1933272);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.b(modifierRoot, 12), composer);
                // Save stays disabled while the name is blank; the value is read again on each
                // recomposition, so it follows the text.
                boolean enabled = !StringChecks.isBlank((String) nameState.getValue());
                // The save task is rebuilt when clock, worker or nameState change or on first
                // composition, and is otherwise reused.
                boolean changedAll = composer.changedInstance(clock) | composer.changedInstance(worker) | composer.changed(nameState);
                Object onSave = composer.rememberedValue();
                if (changedAll || onSave == empty) {
                    onSave = new MultiActionTask(worker, clock, nameState, otherState);
                    composer.updateRememberedValue(onSave);
                }
                ChatUi.primaryButton("Save name", (ComposeFunction0) onSave, fillElement, enabled, composer, 390, 16);
                // Closes the column node opened by startNode above.
                composer.end(true);
                break;
            }
            case 1: {
                // The reaction sheet body. It draws a title and then the embedded grid view.
                List list = (List) this.data;
                Integer integer = (Integer) this.extra;
                InviteSyncWorker worker = (InviteSyncWorker) this.receiver;
                SheetColumnScope scope = (SheetColumnScope) obj;
                NodeComposer composer = (NodeComposer) obj2;
                int intValue = (Integer) obj3;
                FloatParser.checkParameter(scope, "$this$ModalBottomSheet");
                // shouldRun decides from the bits in obj3 whether to compose; otherwise skipGroup
                // keeps the previous content.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    TextStyleSpec titleStyle = AppTypography.TITLE;
                    // The title colour is the text colour from the current app colours.
                    long color = AppColors.current(composer).textColor;
                    Labels.text("Choose a reaction", androidx.compose.foundation.layout.b_2.i(ModifierRoot.INSTANCE, 24, 0.0f, 0.0f, 8, 6), color, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 12582912, 131064);
                    // The grid view factory is rebuilt when the list, the Integer or the worker
                    // change, or on first composition; otherwise it is reused.
                    boolean changed = composer.changedInstance(list) | composer.changed(integer) | composer.changedInstance(worker);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = Slots.EMPTY;
                    if (changed || remembered == empty) {
                        MutableState state = this.state;
                        ReactionGridFactory gridFactory = new ReactionGridFactory(list, worker, integer, state, 1);
                        composer.updateRememberedValue(gridFactory);
                        remembered = gridFactory;
                    }
                    ComposeFunction1 viewFactory = (ComposeFunction1) remembered;
                    UiModifier sized = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 420);
                    // The host View and ViewRegistry come from composition locals.
                    // registry.prepare() runs, and a new ViewScrollConnection wraps the view, only
                    // when either of them changes or on first composition.
                    View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                    ViewRegistry registry = (ViewRegistry) composer.consume(Locals.VIEW_REGISTRY);
                    boolean changed2 = composer.changed(view) | composer.changed(registry);
                    Object connection = composer.rememberedValue();
                    if (changed2 || connection == empty) {
                        registry.prepare();
                        connection = new ViewScrollConnection(view);
                        composer.updateRememberedValue(connection);
                    }
                    // viewFactory is passed on together with a modifier built from the sized
                    // modifier and the remembered scroll connection.
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory,
                            androidx.compose.ui.input.nestedscroll.a_2.a(sized, (ScrollConnection) connection, null), null, composer, 0);
                } else {
                    composer.skipGroup();
                }
                // This mode returns directly, while the other modes break out and return Unit at
                // the end.
                return Unit.INSTANCE;
            }
            default: {
                // Draws a row spaced 26 apart with one box per reaction string in the list.
                List list = (List) this.data;
                View view = (View) this.extra;
                ComposeFunction1 onPick = (ComposeFunction1) this.receiver;
                VisibilityScope scope = (VisibilityScope) obj;
                NodeComposer composer = (NodeComposer) obj2;
                ((Number) obj3).intValue();
                FloatParser.checkParameter(scope, "$this$AnimatedVisibility");
                RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spaced(26), Alignments.ROW_ALIGNMENT, composer, 6);
                int rowHash = Long.hashCode(composer.keyHash);
                LocalsMap rowLocals = composer.currentLocals();
                ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                UiModifier rowModifier = Materializer.materialize(modifierRoot, composer);
                LayoutNodes.COMPANION.getClass();
                NodeConstructor rowConstructor = NodeOps.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.reuseNode();
                }
                ComposerKt.set(rowPolicy, composer, NodeOps.SET_POLICY);
                ComposerKt.set(rowLocals, composer, NodeOps.SET_LOCALS);
                HashSetter setRowHash = NodeOps.SET_HASH;
                if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                    NodeHashes.update(rowHash, composer, rowHash, setRowHash);
                }
                ComposerKt.set(rowModifier, composer, NodeOps.SET_MODIFIER);
                // Opens a group around the loop that is closed by end(false) after it; the final
                // end(true) closes the row node itself.
                composer.startGroup(-1379432290);
                int index = 0;
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // index counts up from 0, so it can only turn negative through int overflow,
                    // and that case ends in throwIndexOverflow.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String reaction = (String) item;
                    // Each box is clipped to Shapes.CIRCLE and gets Colors.BASE at 0.22 alpha as
                    // its background.
                    UiModifier background = androidx.compose.foundation.a_2.b(ModifierClips.clip(androidx.compose.foundation.layout.c_2.f(modifierRoot, 50), Shapes.CIRCLE), Colors.withAlpha(Colors.BASE, 0.22f), RectShape.INSTANCE);
                    // Having no keys, the interaction tracker is created once for this slot on
                    // first composition and kept afterwards.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = Slots.EMPTY;
                    if (remembered == empty) {
                        remembered = new InteractionTracker();
                        composer.updateRememberedValue(remembered);
                    }
                    InteractionTracker interactions = (InteractionTracker) remembered;
                    String label = "React with " + reaction;
                    ButtonRole role = new ButtonRole(0);
                    // The long-press action captures the host view, this index and the
                    // MutableState; it is rebuilt when the view or the index changes.
                    boolean changed = composer.changedInstance(view) | composer.changedInt(index);
                    Object onLongClick = composer.rememberedValue();
                    if (changed || onLongClick == empty) {
                        MutableState state = this.state;
                        onLongClick = new ReactionLongPress(view, index, state);
                        composer.updateRememberedValue(onLongClick);
                    }
                    ComposeFunction0 longClickAction = (ComposeFunction0) onLongClick;
                    // A tap calls onPick with this reaction through ValueCallback; the callback is
                    // rebuilt when onPick or the reaction string changes.
                    boolean changed2 = composer.changed(onPick) | composer.changed(reaction);
                    Object onClick = composer.rememberedValue();
                    if (changed2 || onClick == empty) {
                        onClick = new ValueCallback(11, onPick, reaction);
                        composer.updateRememberedValue(onClick);
                    }
                    // The clickable modifier gets the tracker, the label, the button role, the
                    // "Choose another" text next to the long-click action, and the tap action.
                    UiModifier clickable = androidx.compose.foundation.a_2.f(background, interactions, label, role, "Choose another", longClickAction, (ComposeFunction0) onClick, 388);
                    BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.BOX_ALIGNMENT, false);
                    int boxHash = Long.hashCode(composer.keyHash);
                    LocalsMap boxLocals = composer.currentLocals();
                    UiModifier boxModifier = Materializer.materialize(clickable, composer);
                    LayoutNodes.COMPANION.getClass();
                    NodeConstructor boxConstructor = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(boxConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    ComposerKt.set(boxPolicy, composer, NodeOps.SET_POLICY);
                    ComposerKt.set(boxLocals, composer, NodeOps.SET_LOCALS);
                    HashSetter setBoxHash = NodeOps.SET_HASH;
                    if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        NodeHashes.update(boxHash, composer, boxHash, setBoxHash);
                    }
                    ComposerKt.set(boxModifier, composer, NodeOps.SET_MODIFIER);
                    // The reaction string is drawn at 26 sp inside its box.
                    Labels.text(reaction, null, 0L, TextUnits.sp(26), 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    // Closes this reaction's box node before the next item.
                    composer.end(true);
                    index = nextIndex;
                }
                composer.end(false);
                // Closes the row node.
                composer.end(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor for any mode: the list always goes to data, and state is captured by the
     * callbacks that each mode builds.
     */
    public PickerContent(List list, Object extra, Object receiver, MutableState state, int mode) {
        this.mode = mode;
        this.data = list;
        this.extra = extra;
        this.receiver = receiver;
        this.state = state;
    }
}
