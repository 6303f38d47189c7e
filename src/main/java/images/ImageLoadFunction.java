/*
 * Loads a file image as a suspend block run in a state-producing scope: invoke binds a fresh copy
 * to the scope through k and starts it with n. The decode runs on the IO dispatcher through
 * withContext, and its result, which may be null, is written into the scope, which must be a
 * MutableState. n is a two-state machine: label 0 starts the decode, and label 1 is the resume
 * with the decoded value.
 */
package images;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The produceState loader of a file image (kind 12): decodes the file off the main thread, through
 * the shared bitmap cache, and publishes the image, or null when there is none.
 */
public final class ImageLoadFunction extends ve.i implements functions.BinaryFunction {
    public final String key;
    public final File file;
    public final int kind;
    public Object scope;
    public int label;

    public ImageLoadFunction(String key, File file, Continuation continuation, int kind) {
        super(2, continuation);
        this.key = key;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageLoadFunction) k(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        // A new instance for each start keeps label and scope per run, so the same lambda can be
        // launched again without sharing progress.
        ImageLoadFunction task = new ImageLoadFunction(this.key, this.file, continuation, this.kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object n(Object result) {
        Object image;
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspending takes case 1.
                this.label = 1;
                File file = this.file;
                String key = this.key;
                kotlin.jvm.functions.Function2 decode = (s, c) -> app.ui.ContactIntentLoader.loadBitmap(file, key);
                image = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), decode, this);
                if (image == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return image;
                }
                break;
            }
            case 1:
                // A failed decode rethrows here, and the state is left unchanged.
                kotlin.ResultKt.throwOnFailure(result);
                image = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The produceState scope is the state the composable reads.
        ((androidx.compose.runtime.MutableState) this.scope).setValue(image);
        return kotlin.Unit.INSTANCE;
    }
}
