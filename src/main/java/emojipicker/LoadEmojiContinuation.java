/*
 * Coroutine body with two modes that share one EmojiPicker. Mode 0 reloads the picker's emoji list
 * and tells the body adapter its data changed; any other mode calls refresh. create and invoke
 * build a fresh instance with the same mode and run it at once with Unit.
 */
package emojipicker;

import ld.ResultKt;
import ld.Unit;
import ke.Clock;
import pd.Continuation;
import rd.BaseContinuation;
import yd.ComposeFunction2;
import x8.BodyAdapter;
import zd.FloatParser;

public final class LoadEmojiContinuation extends BaseContinuation implements ComposeFunction2 {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new LoadEmojiContinuation(this.picker, completion, 0);
            default:
                return new LoadEmojiContinuation(this.picker, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Clock scope = (Clock) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0: {
                // Runs the body synchronously and returns Unit, because invokeSuspend never
                // suspends.
                LoadEmojiContinuation created = (LoadEmojiContinuation) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                created.invokeSuspend(unit);
                return unit;
            }
            default: {
                LoadEmojiContinuation created = (LoadEmojiContinuation) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                created.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmojiPicker emojiPicker = this.picker;
        switch (mode) {
            case 0:
                // Rethrows if obj carries a failure, before any picker state changes.
                ResultKt.throwOnFailure(obj);
                // The list is replaced before notifyDataSetChanged so the adapter reads the new
                // data; a null bodyAdapter is reported as uninitialized instead.
                emojiPicker.emojiList = emojiPicker.loadEmojis();
                BodyAdapter bodyAdapter = emojiPicker.bodyAdapter;
                if (bodyAdapter != null) {
                    bodyAdapter.adapter.notifyDataSetChanged();
                } else {
                    FloatParser.throwUninitialized("bodyAdapter");
                    throw null;
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                boolean initialized = EmojiPicker.initialized;
                emojiPicker.refresh();
                break;
        }
        return unit;
    }

    public LoadEmojiContinuation(EmojiPicker emojiPicker, Continuation continuation, int i) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.mode = i;
        this.picker = emojiPicker;
    }
    public final int mode;
    public final EmojiPicker picker;
}
