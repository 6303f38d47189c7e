/*
 * Task whose mode decides what owner and target are. In mode 0 they are an EmojiPicker and a
 * Context; in any other mode they are a StateHolder and a ResultHolder.
 */
package emojipicker;

import app.dispatch.CoroutineTask;

import android.content.Context;

import t2.StateHolder;

import v.ResultHolder;

import w4.ResultState;
import w4.BooleanResult;

import ke.Dispatchers;
import ke.ChannelCloser;
import re.IoDispatcher;
import re.DispatcherGroup;

import app.audio.ManagedTask;

public final class EmojiPickerTask extends ManagedTask {

    public EmojiPickerTask(int mode, Object owner, Object target) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void reset() {
        // Only non-zero modes have a result to clear; reset puts it back to ResultState.EMPTY.
        switch (mode) {
            case 0:
                break;
            default:
                ((ResultHolder) target).result = ResultState.EMPTY;
                break;
        }
    }

    @Override
    public final void run() {
        // Mode 0 sets the picker's static initialized flag and launches a CoroutineTask on the
        // picker's scope with the IO dispatcher. Other modes set the holder to TRUE and record a
        // true result.
        switch (mode) {
            case 0:
                EmojiPicker.initialized = true;
                EmojiPicker emojiPicker = (EmojiPicker) owner;
                DispatcherGroup defaultDispatcher = Dispatchers.DEFAULT;
                ChannelCloser.launch(
                        emojiPicker.scope,
                        IoDispatcher.INSTANCE,
                        null,
                        new CoroutineTask((Context) target, emojiPicker, null, 1),
                        2);
                break;
            default:
                ((StateHolder) owner).setValue(Boolean.TRUE);

                ((ResultHolder) target).result =
                        new BooleanResult(true);
                break;
        }
    }

    private final void clearState() {
    }

    public final int mode;
    public final Object owner;
    public final Object target;
}
