/*
 * Runs one of six small jobs as a two-argument suspend lambda, picked by caseIndex: saving an
 * AppState as JSON, launching BackgroundWork for a worker, passing messages to a list, calling
 * ChatUi.advanceSpeedingState on a view, swapping a job held by a GestureHandler, and saving or
 * deleting a photo file. The value and input fields hold the two captured objects, which each case
 * casts to its own types. invoke asks create for a fresh instance carrying the same case, value
 * and input plus the new completion, then runs invokeSuspend on it. The gesture case instead takes
 * its launch scope from the receiver given to create. Any exception a case throws leaves
 * invokeSuspend unwrapped through rethrow.
 */
package app.state;

import android.graphics.Bitmap;
import android.view.View;

import app.dispatch.CoroutineTask;

import app.dispatch3.Executor2;

import app.media3.EmojiItemList;

import app.platform.GestureHandler;

import app.ui.BackgroundWork;

import app.ui.ChatUi;

import sync.InviteSyncWorker;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Reaction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicReference;

import async.ChannelCloser;
import async.Clock;
import async.Job;
import async.JobHandle;

import kotlinx.serialization.KSerializer;

import lang.ResultKt;
import lang.Unit;

import util.CloseableKt;

import coroutines.Continuation;

import suspend.BaseContinuation;

import functions.ComposeFunction2;

import json.Json;

import checks.FloatParser;

import strings.StringsKt;

import io.FilesKt;

import text.Charsets;

public final class PersistenceLambda extends BaseContinuation implements ComposeFunction2 {
    /**
     * Indices 0 to 4 pick their own case; any other index falls to the photo case, which create
     * rebuilds with index 5.
     */
    public final int caseIndex;
    public final Object input;
    /**
     * Not final, because the gesture case gets its value, the receiver scope, only after
     * construction in create.
     */
    public Object value;

    public PersistenceLambda(Object value, Object input, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.value = value;
        this.input = input;
    }

    /**
     * Builds the gesture case (index 4); value stays null until create assigns the receiver.
     */
    public PersistenceLambda(GestureHandler handler, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.input = handler;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        int i = caseIndex;
        Object inputValue = input;
        switch (i) {
            case 0:
                return new PersistenceLambda((Executor2) value, (AppState) inputValue, completion, 0);
            case 1:
                return new PersistenceLambda((Clock) value, (InviteSyncWorker) inputValue, completion, 1);
            case 2:
                return new PersistenceLambda((InviteSyncWorker) value, (AppState) inputValue, completion, 2);
            case 3:
                return new PersistenceLambda((Reaction) value, (View) inputValue, completion, 3);
            case 4:
                PersistenceLambda gestureWatcherJob = new PersistenceLambda((GestureHandler) inputValue, completion);
                // The gesture case uses the receiver as the scope it launches its new job in.
                gestureWatcherJob.value = receiver;
                return gestureWatcherJob;
            default:
                return new PersistenceLambda((Bitmap) value, (InviteSyncWorker) inputValue, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int i = caseIndex;
        // Each call runs on a fresh instance from create, so calls do not share this object's
        // value.
        PersistenceLambda invoke = (PersistenceLambda) create((Clock) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Cases 0, 1 and 3 always yield Unit; cases 2, 4 and the photo case pass on what
        // invokeSuspend returns.
        switch (i) {
            case 0:
                invoke.invokeSuspend(unit);
                return unit;
            case 1:
                invoke.invokeSuspend(unit);
                return unit;
            case 2:
                return invoke.invokeSuspend(unit);
            case 3:
                invoke.invokeSuspend(unit);
                return unit;
            case 4:
                return invoke.invokeSuspend(unit);
            default:
                return invoke.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = caseIndex;
            boolean registered = false;
            Unit unit = Unit.INSTANCE;
            Object inputValue = input;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    Executor2 executor = (Executor2) value;
                    AppState data = (AppState) inputValue;
                    File stateFile = (File) executor.stateFile;
                    File stateDir = (File) executor.stateDir;
                    // Writing to a temporary file in stateDir first means a failed encode or write
                    // throws before stateFile is touched, leaving the previous saved state in
                    // place.
                    File file = new File(stateDir, "state.json.tmp");
                    String text = ((Json) executor.json).encodeToString((KSerializer) AppState.Companion.serializer(), data);
                    Charset charset = Charsets.DEFAULT;
                    FloatParser.checkNotNullParameter(charset, "charset");
                    FileOutputStream writer = new FileOutputStream(file);
                    try {
                        FilesKt.writeText(writer, text, charset);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(writer, th);
                        }
                    }
                    writer.close();
                    // Fall back to delete-then-rename when the direct rename fails
                    if (!file.renameTo(stateFile)) {
                        stateFile.delete();
                        file.renameTo(stateFile);
                    }
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(result);
                    Clock clock = (Clock) value;
                    InviteSyncWorker worker = (InviteSyncWorker) inputValue;
                    // Starts BackgroundWork in the clock's scope and returns at once, without
                    // waiting for it.
                    ChannelCloser.launch(clock, null, null, new BackgroundWork(worker, null, 0), 3);
                    return unit;
                case 2:
                    ResultKt.throwOnFailure(result);
                    InviteSyncWorker inviteSyncWorker = (InviteSyncWorker) value;
                    // The result of setItems for the state's messages becomes this case's result.
                    return ((EmojiItemList) inviteSyncWorker.deferredScopes).setItems(((AppState) inputValue).messages);
                case 3:
                    ResultKt.throwOnFailure(result);
                    Reaction reaction = (Reaction) value;
                    View view = (View) inputValue;
                    // A null reaction leaves the view untouched.
                    if (reaction != null) {
                        ChatUi.advanceSpeedingState(view);
                    }
                    return unit;
                case 4:
                    AtomicReference atomicReference;
                    ResultKt.throwOnFailure(result);
                    Clock launchScope = (Clock) value;
                    GestureHandler handler = (GestureHandler) inputValue;

                    // getAndSet(null) takes the previous job out of the slot and passes it to the
                    // new CoroutineTask, leaving the slot empty for the new job.
                    Job old = (Job) handler.jobRef.getAndSet(null);
                    JobHandle next = ChannelCloser.launch(launchScope, null, null, new CoroutineTask(old, handler, null, 18), 3);
                    // compareAndSet stores next only while the slot is still null; if another
                    // caller filled it first, the loop stops and FALSE is returned, with next
                    // already launched but not stored.
                    while (true) {
                        atomicReference = handler.jobRef;
                        if (atomicReference.compareAndSet(null, next)) {
                            registered = true;
                            break;
                        } else if (atomicReference.get() != null) {
                            break;
                        }
                    }
                    if (registered) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                default:
                    InviteSyncWorker syncWorker = (InviteSyncWorker) inputValue;
                    ResultKt.throwOnFailure(result);
                    Bitmap bitmap = (Bitmap) value;
                    // A null bitmap means the photo file is deleted instead, and whether that
                    // delete worked is returned.
                    if (bitmap != null) {
                        String str = StringsKt.concat(((Executor2) syncWorker.invalidations).photoFile().getPath(), ".tmp");
                        File file2 = new File(str);
                        FloatParser.checkNotNullParameter(bitmap, "source");
                        // Center crop to a square: for a 1200x800 bitmap, m is 800, so the crop
                        // starts at x 200, y 0 and is 800 by 800.
                        int m = Math.min(bitmap.getWidth(), bitmap.getHeight());
                        Bitmap downscaled = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - m) / 2, (bitmap.getHeight() - m) / 2, m, m);
                        FloatParser.checkNotNullExpressionValue(downscaled, "createBitmap(...)");
                        // Scales the square to 256x256 with filtering.
                        Bitmap scaled = Bitmap.createScaledBitmap(downscaled, 256, 256, true);
                        FloatParser.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                        // Lower the JPEG quality step by step until the image fits in 24 KiB or quality reaches 40
                        int quality = 86;
                        ByteArrayOutputStream out;
                        // Qualities tried are 86, 78, 70, 62, 54, 46 and 38; the check runs after
                        // compressing, so an image still over the limit ends at quality 38.
                        do {
                            out = new ByteArrayOutputStream();
                            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
                            if (out.size() <= 24576 || quality <= 40) {
                                break;
                            }
                            quality -= 8;
                        } while (true);
                        // Only the last attempt's bytes are kept; earlier streams are dropped.
                        byte[] jpegBytes = out.toByteArray();
                        FloatParser.checkNotNullExpressionValue(jpegBytes, "toByteArray(...)");
                        // Writes to the photo path plus .tmp, then renames onto the photo file and
                        // returns whether the rename worked.
                        FilesKt.writeBytes(file2, jpegBytes);
                        return file2.renameTo(((Executor2) syncWorker.invalidations).photoFile());
                    } else {
                        return ((Executor2) syncWorker.invalidations).photoFile().delete();
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
