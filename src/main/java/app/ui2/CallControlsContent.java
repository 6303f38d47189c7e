/*
 * Draws a horizontal control bar over a vertical gradient, as a three-argument composable lambda
 * that gets every callback, store and state through its constructor. While the recorder is
 * recording, only a Cancel button shows, held at the start by a weighted spacer. Otherwise a name
 * label fills the free width, followed by a camera switch or, when the message list has items,
 * keep and speed controls, and then a Close button. Click handlers are remembered in the
 * composition and rebuilt only when their checked inputs change.
 */
package app.ui2;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import gradients.Gradients;
import app.ui.MultiCaseFunction;

import co.syvara.kindred.data.Message;

import java.util.Set;

import actions.MessageAction;
import collections.ListBuilders;
import controls.ControlAction;
import core.Unit;
import functions.Action;
import functions.ComposableFunction1;
import functions.ComposableFunction3;
import graphics.Color;
import intrinsics.KtChecks;
import lambdas.ComposableLambdas;
import lambdas.ContentSlot;
import layouts.Arrangements;
import layouts.Layouts;
import layouts.RowMeasurePolicy;
import layouts.RowPolicies;
import layoututil.LayoutPreconditions;
import material.Texts;
import playlist.MessageList;
import playlist.MessageRecord;
import playlist.MessageStore;
import node.ComposeNodeProps;
import node.NodeFactory;
import node.NodeSetter;
import outlined.Helpers;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState2;
import runtime.State;
import strings.StringUtils;
import app.actions.MessageSyncer;
import text.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierMaterializer;

public final class CallControlsContent implements ComposableFunction3 {
    public final CameraRecorder recorder;
    public final cf.a_2 onCancel;
    public final MessageStore store;
    public final MessageRecord record;
    public final String theirName;
    public final boolean canSwitchCamera;
    public final cf.a_2 onSwitchCamera;
    public final MessageList messageList;
    public final Message lastMessage;
    public final View view;
    public final MessageSyncer syncer;
    public final PlayerController player;
    public final cf.a_2 onClose;
    public final cf.c_2 messageLookup;
    public final MutableState2 keepState;
    public final MutableState2 speedState;

    public CallControlsContent(CameraRecorder recorder, cf.a_2 onCancel, MessageStore store, MessageRecord record, String theirName, boolean canSwitchCamera, cf.a_2 onSwitchCamera, MessageList messageList, Message lastMessage, View view, MessageSyncer syncer, PlayerController player, cf.a_2 onClose, cf.c_2 messageLookup, MutableState2 keepState, MutableState2 speedState) {
        this.recorder = recorder;
        this.onCancel = onCancel;
        this.store = store;
        this.record = record;
        this.theirName = theirName;
        this.canSwitchCamera = canSwitchCamera;
        this.onSwitchCamera = onSwitchCamera;
        this.messageList = messageList;
        this.lastMessage = lastMessage;
        this.view = view;
        this.syncer = syncer;
        this.player = player;
        this.onClose = onClose;
        this.messageLookup = messageLookup;
        this.keepState = keepState;
        this.speedState = speedState;
    }

    @Override public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        FillElement div;
        div = androidx.compose.foundation.layout.c_2.a;
        long colorError = Color.withAlpha(BrandColors.colorError, 0.55f);
        Modifier bg;
        // The gradient runs from colorError at 55% alpha down to transparent. Insets padding and
        // then four fixed padding values wrap it.
        bg = androidx.compose.foundation.a_2.a(div, Gradients.vertical(ListBuilders.listOf(new Color[]{new Color(colorError), new Color(Color.TRANSPARENT)})), null, 6);
        Modifier padded;
        padded = androidx.compose.foundation.layout.b_2.h(Layouts.insetsPadding(bg), 20, 10, 12, 32);
        RowMeasurePolicy row;
        // Children are spaced 8 apart and centered vertically.
        row = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignment.centerVertically, composer, 54);
        int key = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap scope = composer.currentCompositionLocalMap();
        Modifier modChain = ModifierMaterializer.materialize(padded, composer);
        NodeFactory factory = ComposeNodeProps.CONSTRUCTOR;
        // Emits the row node: a new one while inserting, otherwise the existing one is reused, and
        // its measure policy, locals, key hash and modifier are then set. The node stays open for
        // every child below and is closed by endGroup(true) at the end.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeRuntime.updateNode(ComposeNodeProps.SET_MEASURE_POLICY, row, composer);
        ComposeRuntime.updateNode(ComposeNodeProps.SET_LOCAL_MAP, scope, composer);
        NodeSetter setter = ComposeNodeProps.SET_COMPOSITE_KEY_HASH;

        // The key hash is written only on insert or when the remembered value differs from key.
        if (composer.inserting || !KtChecks.areEqual(composer.rememberedValue(), key)) {
            Helpers.updateKeyHash(key, composer, key, setter);
        }
        ComposeRuntime.updateNode(ComposeNodeProps.SET_MODIFIER, modChain, composer);
        if (this.recorder.isRecording()) {
            // Each branch opens a replace group with its own key and closes it with
            // endGroup(false), so a switch between recording and not recording replaces the
            // children instead of reusing them.
            composer.startReplaceGroup(1737471374);
            long colorAccent = BrandColors.colorAccent;
            ScreenActionsKt.LabeledButton("Cancel", onCancel, null, colorAccent, (t2.r_2) composer, 6, 4);
            float weight = 1f;
            if (!(weight > 0.0f)) LayoutPreconditions.fail("invalid weight; must be greater than zero");
            LayoutWeightElement a2 = new LayoutWeightElement(weight, true);
            // The weight-1 spacer takes all free width, leaving Cancel at the start of the row.
            Layouts.spacer(a2, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1737680655);
            String name = this.theirName;
            // While the record is not recording, the name comes from the current message: none gives an
            // empty label, outgoing gives "You", incoming keeps theirName.
            if (!record.recording) {
                Message message = store.messageFor(record);
                if (message == null) name = "";
                else if (message.outgoing) name = "You";
            }
            TextStyle typography = Typography.displaySmall;
            long colorAccent = BrandColors.colorAccent;
            float weight = 1f;
            if (!(weight > 0.0f)) LayoutPreconditions.fail("invalid weight; must be greater than zero");
            LayoutWeightElement a2 = new LayoutWeightElement(weight, true);
            // Weight 1 lets the label take the remaining width, which pushes the following buttons
            // to the end of the row.
            Texts.text(name, a2, colorAccent, 0L, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131064);
            // The camera switch needs both an active capture for this record and canSwitchCamera;
            // otherwise the message controls are tried.
            if (store.isCapturing(record) && canSwitchCamera) {
                composer.startReplaceGroup(1737821054);
                long colorNegative = Color.withAlpha(Color.BLACK, 0.25f);
                b3.f_2 b2 = ScreenActionsKt.cachedLambda5;
                ScreenActionsKt.clickableLabel(onSwitchCamera, "Switch camera", null, 44, colorNegative, b2, (t2.r_2) composer, 224304, 4);
                composer.endGroup(false);
            } else {
                if (!messageList.items.isEmpty()) {
                    composer.startReplaceGroup(1738074014);
                    Message lastOut = this.lastMessage;
                    String keepLabel = null;
                    // Null when there is no lastMessage or when the lookup by its id returns null,
                    // and then no Keep button is drawn.
                    Message message = lastOut != null ? (Message) messageLookup.invoke(lastOut.id) : null;
                    View view = this.view;
                    MessageSyncer syncer = this.syncer;
                    MutableState2 state = keepState;
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (message != null) {
                        composer.startReplaceGroup(1738249412);
                        // Bitwise | runs every changedInstance check instead of stopping at the
                        // first true one. The MessageAction is rebuilt when view, syncer or
                        // message changes, or when nothing is remembered yet; keepState is
                        // captured but not checked.
                        boolean stale = composer.changedInstance(view) | composer.changedInstance(syncer) | composer.changedInstance(message);
                        Object remembered = composer.rememberedValue();
                        if (stale || remembered == empty) {
                            remembered = new MessageAction(view, syncer, message, state, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;

                        String label;
                        // The label flips with message.kept, so after a toggle it reads the
                        // opposite action.
                        if (message.kept) label = "Stop keeping"; else label = "Keep";
                        float size = 44;
                        long fg = Color.withAlpha(Color.BLACK, 0.25f);
                        ScreenActionsKt.clickableLabel(action, label, null, size, fg, ComposableLambdas.composableLambda(1393780914, new MultiCaseFunction(7, message), composer), (t2.r_2) composer, 224256, 4);
                    } else composer.startReplaceGroup(1692411293);
                    composer.endGroup(false);
                    State sp2 = this.speedState;
                    float speed = ((Number) sp2.getValue()).floatValue();
                    Set states = RecordingComponents.STATES;
                    // keepLabel ends up holding the speed label. 1 and 2 map directly; any other
                    // speed is formatted to two decimals, then trailing zeros and the dot are
                    // trimmed. For example, 1.5 gives "1.50", then "1.5×", and 0.75 stays "0.75×".
                    if (speed == 1.0f) keepLabel = "1×"; else if (speed == 2.0f) keepLabel = "2×";
                    if (keepLabel == null) {
                        String formatted = String.format("%.2f", new Object[]{speed});
                        String stripped = StringUtils.trimEnd(StringUtils.trimEnd(formatted, '0'), '.');
                        keepLabel = Helpers.concat(stripped, "×");
                    }
                    PlayerController playerCtrl = this.player;
                    MessageList list = this.messageList;
                    MessageSyncer s2 = syncer;
                    MutableState2 st2 = state;
                    // The ControlAction is rebuilt when player, view, list or syncer changes;
                    // speedState and keepState are captured without being checked.
                    boolean stale = composer.changed(playerCtrl) | composer.changedInstance(view) | composer.changedInstance(list) | composer.changedInstance(s2);
                    Object remembered = composer.rememberedValue();
                    if (stale || remembered == empty) {
                        remembered = new ControlAction(playerCtrl, view, list, s2, sp2, st2, 3);
                        composer.updateRememberedValue(remembered);
                    }

                    // The card shows the speed label and runs the remembered ControlAction.
                    ScreenActionsKt.TintedCard(keepLabel, (Action) remembered, (t2.r_2) composer, 0);
                } else composer.startReplaceGroup(1692411293);
                composer.endGroup(false);
            }
            long fg2 = Color.withAlpha(Color.BLACK, 0.25f);
            b3.f_2 b3 = ScreenActionsKt.cachedLambda6;
            // Close appears on every non-recording path, after whichever middle controls were
            // drawn.
            ScreenActionsKt.clickableLabel(onClose, "Close", null, 0, fg2, b3, (t2.r_2) composer, 221232, 12);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
