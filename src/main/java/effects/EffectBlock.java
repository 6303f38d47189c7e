/*
 * Runs as a suspend lambda. h builds a fresh copy through k and starts n, whose only output is the
 * value written to the bitmaps MutableState. On the first pass it asks CallUiHelpers.findImagePair
 * about both keys. If every non-null key is answered, the cached pair is written without
 * suspending. Otherwise the files and keys go to a ContactIntentLoader on Dispatchers.IO, and
 * whatever it returns is written.
 */
package effects;

import app.ui2.CallUiHelpers;

import java.io.File;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * An effect chosen by kind. Kind 7 loads a bubble's two images (the picture and its overlay) into
 * bitmaps: straight from the bitmap cache when every given key is cached there, otherwise by
 * decoding the files off the main thread.
 */
public final class EffectBlock extends ve.i implements cf.e_2 {
    public final String firstKey;
    public final String secondKey;
    public final Object bitmaps;
    public final File firstFile;
    public final File secondFile;
    public final int kind;
    public int label;

    public EffectBlock(String firstKey, String secondKey, Object bitmaps, File firstFile, File secondFile, Continuation continuation, int kind) {
        super(2, continuation);
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.bitmaps = bitmaps;
        this.firstFile = firstFile;
        this.secondFile = secondFile;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((EffectBlock) k(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new EffectBlock(this.firstKey, this.secondKey, this.bitmaps, this.firstFile, this.secondFile, continuation, this.kind);
    }

    @Override
    public final Object n(Object result) {
        Object loaded;
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                Pair cached = CallUiHelpers.findImagePair(this.firstKey, this.secondKey);
                // A null key counts as found, so (null, "b") needs only the second image cached.
                if ((this.firstKey == null || cached.getFirst() != null) && (this.secondKey == null || cached.getSecond() != null)) {
                    loaded = cached;
                    break;
                }
                // label is set before withContext, so a resumption after suspension enters case 1
                // and takes the loader's value from result. Set afterwards, the resume would
                // repeat the cache lookup.
                this.label = 1;
                File firstFile = this.firstFile;
                String firstKey = this.firstKey;
                File secondFile = this.secondFile;
                String secondKey = this.secondKey;
                loaded = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        new app.ui.ContactIntentLoader(firstFile, firstKey, secondFile, secondKey, null, 2), this);
                // When withContext finishes without suspending it returns the loader's value
                // directly, so control falls through to the state write with no second pass.
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                loaded = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((androidx.compose.runtime.MutableState) this.bitmaps).setValue(loaded);
        return kotlin.Unit.INSTANCE;
    }
}
