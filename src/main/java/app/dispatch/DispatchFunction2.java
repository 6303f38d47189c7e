/*
 * A two-argument callback whose kind picks one of eight branches over three captured values. Kinds
 * 0 to 5 are UI calls: they take a ComposeContext and an Integer, then forward the captured values
 * with a fixed ChangeFlags value to a rendering function. Kind 6 handles a pointer event by
 * tracking how far a scroll node has moved and forwarding the velocity. Any other kind performs
 * one scroll step and adds the amount scrolled to a shared total. Every branch returns
 * NoResult.INSTANCE.
 */
package app.dispatch;

import co.syvara.kindred.data.AppState;

import java.util.List;

import app.continuation.FlingEvent;
import app.continuation.FlingState;
import app.continuation.ScrollNode;
import app.continuation.ScrollSession;
import app.ui.ChatUi;
import app.ui.KeyedState;
import channels.Sink;
import compat.Presenter;
import core.BaseFunction;
import core.NoResult;
import function.ComposeFunction0;
import function.ComposeFunction1;
import function.ComposeFunction2;
import geometry.OffsetValue;
import input.InputScope;
import modifiers.ModifierChain;
import node.NodeComparator;
import refs.FloatRef;
import refs.LongRef;
import session.InviteScope;
import sync.InviteSyncWorker;
import state.ChangeFlags;
import state.ComposeContext;
import storage.Store;
import tracking.ImageTagBundle;

public final class DispatchFunction2 implements ComposeFunction2 {
    /**
     * Chooses the branch in invoke: 0 to 6 have their own case, and any other value runs the
     * scroll step.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchFunction2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value, Object extra) {
        switch (kind) {
            case 0:
                {
                    ModifierChain modifier = (ModifierChain) first;
                    Store store = (Store) second;
                    InviteScope content = (InviteScope) third;
                    // In each UI branch, extra is cast to Integer and getClass is called on it.
                    // This throws NullPointerException when extra is null, so a non-null Integer
                    // must be passed even though nothing else reads it.
                    ComposeContext context = (ComposeContext) value;
                    ((Integer) extra).getClass();
                    // Each UI branch passes its own fixed number to ChangeFlags.update (385, 385,
                    // 57, 9, 457, 7). Nothing is taken from the arguments, so the flags are
                    // identical on every call.
                    DatabaseMigrator.show(modifier, store, content, context, ChangeFlags.update(385));
                    break;
                }
            case 1:
                {
                    KeyedState keyedState = (KeyedState) first;
                    ComposeFunction0 action = (ComposeFunction0) second;
                    InviteScope content = (InviteScope) third;
                    ComposeContext context = (ComposeContext) value;
                    ((Integer) extra).getClass();
                    ChatUi.keyedContent(keyedState, action, content, context, ChangeFlags.update(385));
                    break;
                }
            case 2:
                {
                    InviteSyncWorker worker = (InviteSyncWorker) first;
                    ComposeFunction0 onConfirm = (ComposeFunction0) second;
                    ComposeFunction0 onDismiss = (ComposeFunction0) third;
                    ComposeContext context = (ComposeContext) value;
                    ((Integer) extra).getClass();
                    ChatUi.inviteActions(worker, onConfirm, onDismiss, context, ChangeFlags.update(57));
                    break;
                }
            case 3:
                {
                    InviteSyncWorker worker = (InviteSyncWorker) first;
                    String label = (String) second;
                    ComposeFunction0 action = (ComposeFunction0) third;
                    ComposeContext context = (ComposeContext) value;
                    ((Integer) extra).getClass();
                    ChatUi.inviteLabel(worker, label, action, context, ChangeFlags.update(9));
                    break;
                }
            case 4:
                {
                    InviteSyncWorker worker = (InviteSyncWorker) first;
                    AppState state = (AppState) second;
                    ComposeFunction1 onEvent = (ComposeFunction1) third;
                    ComposeContext context = (ComposeContext) value;
                    ((Integer) extra).getClass();
                    ChatUi.stateContent(worker, state, onEvent, context, ChangeFlags.update(457));
                    break;
                }
            case 5:
                {
                    List list = (List) first;
                    Integer selected = (Integer) second;
                    ComposeFunction1 onSelect = (ComposeFunction1) third;
                    ComposeContext context = (ComposeContext) value;
                    ((Integer) extra).getClass();
                    ChatUi.itemPicker(list, selected, onSelect, context, ChangeFlags.update(7));
                    break;
                }
            case 6:
                {
                    ScrollNode scrollNode = (ScrollNode) first;
                    LongRef lastPosition = (LongRef) second;
                    ImageTagBundle tags = (ImageTagBundle) third;
                    InputScope input = (InputScope) value;
                    OffsetValue velocity = (OffsetValue) extra;
                    // The node's position in root coordinates, packed as a long, is compared with
                    // the position stored by the previous event.
                    long position = NodeComparator.coordinatesOf(scrollNode).toRoot(0L);
                    // Shift the stored offset by how far the node moved since the last event.
                    if (!OffsetValue.same(position, lastPosition.value)) {
                        // A node that was at (0, 100) and is now at (0, 80) gives a change of (0,
                        // -20), which is added to scrollNode.offset.
                        long change = OffsetValue.minus(position, lastPosition.value);
                        scrollNode.offset = OffsetValue.plus(scrollNode.offset, change);
                    }
                    // The position is stored on every event, so the next event measures movement
                    // from here.
                    lastPosition.value = position;
                    Presenter.present(tags, input, scrollNode.offset);
                    Sink events = scrollNode.events;
                    // Velocity is forwarded only when the node has an event sink; without one, the
                    // offset is still updated and presented.
                    if (events != null) {
                        events.offer(new FlingEvent(velocity.packed));
                    }
                    return NoResult.INSTANCE;
                }
            default:
                {
                    FloatRef consumed = (FloatRef) first;
                    FlingState flingState = (FlingState) second;
                    ScrollSession session = (ScrollSession) third;
                    float target = (Float) value;
                    ((Float) extra).getClass();
                    // The remaining distance is target minus the value already in consumed, passed
                    // through reverse and turned into an offset on the fling axis. scrollBy's
                    // result is mapped back the same way and added. With target 50 and 20
                    // consumed, the request is built from 30, and consumed grows by whatever was
                    // actually scrolled.
                    long offset = flingState.toOffset(flingState.reverse(target - consumed.value));
                    FlingState state = session.state;
                    float scrolled = flingState.reverse(flingState.axisValue(state.scrollBy(state.source, offset, 1)));
                    consumed.value += scrolled;
                    break;
                }
        }
        return NoResult.INSTANCE;
    }

    /**
     * Alternate constructor that stores function as the third captured value, so it is read as
     * whatever type the chosen kind casts third to.
     */
    public DispatchFunction2(Object first, Object second, BaseFunction function, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = function;
    }
}
