/*
 * Works as a two-argument suspend lambda. invoke builds a fresh instance through create and starts
 * it. invokeSuspend then polls the recorder's data directory until enough space is free and clears
 * recorder.lowStorageFlag. Only the recorder and kind pass from one instance to the next; the
 * scope argument is dropped.
 */
package app.ui;

import app.ui2.CameraRecorder;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The low-storage effect of the conversation input (ConversationInputContent, kind 3), running
 * while lowStorageFlag is set: it looks at the free space every 2 s and clears the flag once a
 * recording fits again (150 MiB, as CameraRecorder.startRecording asks). Its body is not in the
 * tree; this one is written small from what the caller captures and its name.
 */
public final class StorageCheckEffect extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final CameraRecorder recorder;
    public final int kind;

    public StorageCheckEffect(CameraRecorder recorder, Continuation continuation, int kind) {
        super(2, continuation);
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StorageCheckEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StorageCheckEffect(this.recorder, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        // Each resume starts here again, so the loop re-checks after every delay.
        while (((File) this.recorder.session.files.dataDir).getUsableSpace() < 157286400L) {
            // Each pass that finds too little space waits 2000 ms. For example, 100 MiB usable is
            // below 157286400 bytes and waits again, while 200 MiB leaves the loop at once without
            // ever suspending.
            if (kotlinx.coroutines.DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        // Reached only after the check passes, so the flag is cleared at most once per run and
        // never while space is still short.
        this.recorder.lowStorageFlag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
