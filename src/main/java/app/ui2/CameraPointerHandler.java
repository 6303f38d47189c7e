/*
 * Pointer input handler for a camera area: invoke hands the pointer scope to p1.a2_2.d together
 * with a DragListener and a PointerAction built from the fields stored here. The state holders are
 * passed through as given, so both listeners work on the caller's own state objects. errorMessage
 * goes only to PointerAction, while view, store and scanner go only to DragListener.
 */
package app.ui2;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import playlist.MessageList;
import playlist.MessageStore;
import app.ui.PointerAction;

public final class CameraPointerHandler implements PointerInputEventHandler {
    public final t2.x0_2 errorMessage;
    public final t2.x0_2 hasPermission;
    public final t2.x0_2 isBusy;
    public final t2.x0_2 isRecording;
    public final MessageList scanner;
    public final PlayerController contactStore;
    public final MessageStore store;
    public final View view;

    public CameraPointerHandler(View view, MessageStore messageStore, PlayerController playbackSession, MessageList messageList, t2.x0_2 mutableState2, t2.x0_2 mutableState22, t2.x0_2 mutableState23, t2.x0_2 mutableState24) {
        this.view = view;
        this.store = messageStore;
        this.contactStore = playbackSession;
        this.scanner = messageList;
        this.isRecording = mutableState2;
        this.hasPermission = mutableState22;
        this.isBusy = mutableState23;
        this.errorMessage = mutableState24;
    }

    @Override
    public final Object invoke(x3.u_2 pointerInputScope, kotlin.coroutines.Continuation continuation) {
        Object detectDrag = p1.a2_2.d(pointerInputScope, new DragListener(pointerInputScope, this.view, this.store, this.contactStore, this.scanner, this.isRecording, this.hasPermission, this.isBusy), new PointerAction(this.contactStore, this.isRecording, this.hasPermission, this.errorMessage, 5), continuation, 6);
        // When the detector suspends, its suspension marker is returned unchanged so the coroutine
        // can be resumed later; otherwise Unit is returned.
        return detectDrag == ue.a_2.COROUTINE_SUSPENDED ? detectDrag : pe.y_2.a;
    }
}
