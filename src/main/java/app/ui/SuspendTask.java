/*
 * Runs one of six suspend bodies picked by kind, following the Kotlin suspend-lambda pattern:
 * invoke calls create to get a fresh task bound to the caller's continuation with the captured
 * first, second and state values, then runs invokeSuspend on that copy. The bodies launch two
 * repository loaders, delete message media files and a folder, run one blocking HTTP call and hand
 * its response to a consumer, decode a photo URI, pause an active recording, or start an upload.
 * The object passed to invoke becomes state for kinds 0, 3 and 5, while kinds 1, 2 and 4 keep the
 * state captured at construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.view.View;

import app.actions.MessageSyncer;
import thumbs.CoverFrames;
import okhttp3.Dispatcher;
import app.text.RequestBuilder;
import app.ui2.BitmapDecodeConfigurator;
import app.ui2.CameraRecorder;

import kotlin.Result.Failure;
import base.ResultKt;
import kotlin.Unit;

import co.syvara.kindred.data.Message;

import okhttp3.internal.connection.RealCall;

import kotlin.coroutines.Continuation;

import functions.ComposableFunction1;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import jobs.Builders;
import kotlinx.coroutines.CoroutineScope;
import jobs.CoroutineStart;

import okhttp3.internal.platform.Platform;

import resources.Closeables;

import runtime.MutableState2;

import store.AppRepository;

import upload.UploadRequest;
import upload.Uploader;

import okhttp3.Request;

import java.util.ArrayDeque;
import java.util.List;

// One coroutine body per kind; each kind uses its own captured values.
public final class SuspendTask extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final int kind;
    /**
     * Not final because create sets it after construction for kinds 0, 3 and 5, and the
     * four-argument constructor leaves it null.
     */
    public Object state;
    public final Object first;
    public final Object second;

    public SuspendTask(Object state, Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    public SuspendTask(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                SuspendTask t = (SuspendTask) this.create((CoroutineScope) p1, (Continuation) p2);
                return t.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                SuspendTask t = (SuspendTask) this.create((CoroutineScope) p1, (Continuation) p2);
                return t.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                SuspendTask t = (SuspendTask) this.create((CoroutineScope) p1, (Continuation) p2);
                return t.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                SuspendTask t = (SuspendTask) this.create((CoroutineScope) p1, (Continuation) p2);
                return t.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                SuspendTask t = (SuspendTask) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit u = Unit.INSTANCE;
                // The body's return value is dropped and Unit is returned; the default branch does
                // the same, while kinds 0 to 3 return whatever the body returns.
                t.invokeSuspend(u);

                return u;
            }
            default: {
                // The default branch expects an Uploader as the first argument instead of a
                // CoroutineScope.
                SuspendTask t = (SuspendTask) this.create((Uploader) p1, (Continuation) p2);
                Unit u = Unit.INSTANCE;
                t.invokeSuspend(u);

                return u;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The scope passed in becomes state, so the body launches its children in the
                // caller's scope.
                SuspendTask t = new SuspendTask((AppRepository) this.first, (ConversationLoader) this.second, continuation, 0);
                t.state = value;
                return t;
            }
            case 1: {
                // The argument is ignored; the message list captured in state is carried into the
                // copy.
                return new SuspendTask((List) this.state, (MessageSyncer) this.first, (String) this.second, continuation, 1);
            }
            case 2: {
                return new SuspendTask((RequestBuilder) this.state, (Request) this.first, (kotlin.jvm.functions.Function1) this.second, continuation, 2);
            }
            case 3: {
                SuspendTask t = new SuspendTask((Context) this.first, (Uri) this.second, continuation, 3);
                t.state = value;
                return t;
            }
            case 4: {
                return new SuspendTask((CameraRecorder) this.state, (View) this.first, (MutableState2) this.second, continuation, 4);
            }
            default: {
                SuspendTask t = new SuspendTask((UploadRequest) this.first, (Long) this.second, continuation, 5);
                t.state = value;
                return t;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // checkResult rethrows if this body was resumed with a failure, so a failed resume
                // never reaches the launches.
                ResultKt.checkResult(result);
                CoroutineScope observer = (CoroutineScope) this.state;
                AppRepository repo = (AppRepository) this.first;
                ConversationLoader loader = (ConversationLoader) this.second;
                // UNDISPATCHED runs each loader on the current thread until its first suspension,
                // so variant 1 starts before variant 2; only the second job is returned.
                Builders.launch(
                        observer,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        new LaunchBlock(repo, loader, null, 1),
                        1
                );
                return Builders.launch(
                        observer,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        new LaunchBlock(repo, loader, null, 2),
                        1
                );
            }
            case 1: {
                ResultKt.checkResult(result);
                MessageSyncer sync = (MessageSyncer) this.first;
                // For each message, five files keyed by its id are removed: the original, the
                // thumbnail, the video, and the board and mask files derived from the video path.
                for (Message msg : (Iterable<Message>) (List) this.state) {
                    String id = msg.id;
                    sync.files.originalFile(id).delete();
                    sync.files.thumbnailFile(id).delete();
                    sync.files.videoFile(id).delete();
                    CoverFrames.boardFile(sync.files.videoFile(id)).delete();
                    CoverFrames.maskFile(sync.files.videoFile(id)).delete();
                }

                // The folder named by second is deleted last, after its files, and that delete's
                // result becomes the body's result.
                return sync.files.directoryFile((String) this.second).delete();
            }
            case 2: {
                ResultKt.checkResult(result);
                OkHttpClient client = (OkHttpClient) ((RequestBuilder) this.state).data;
                Request host = (Request) this.first;
                // The third argument false marks a normal call rather than a WebSocket call, as
                // OkHttpClient.newCall does.
                RealCall call = new RealCall(client, host, false);
                // A call may execute only once; a second attempt throws. The call is new here, so
                // only its own execute would have set the flag.
                if (call.isExecuted()) {
                    throw new IllegalStateException("Already Executed");
                }
                // Entering the timeout before the chain runs lets the client's call timeout cover
                // the whole call, dispatcher handoff included.
                call.timeout().enter();
                Platform p = Platform.Companion.get();
                Object callStackTrace = Platform.Companion.get().getStackTraceForCloseable("response.body().close()");
                Response response;
                try {
                    Dispatcher dispatcher = client.dispatcher();
                    synchronized (dispatcher) {
                        // Registers the call as a running synchronous call; finished$okhttp must
                        // remove it on both success and failure, or the dispatcher keeps counting
                        // it.
                        dispatcher.executed$okhttp(call);
                    }
                    response = call.getResponseWithInterceptorChain$okhttp();
                } catch (Throwable exc) {
                    client.dispatcher().finished$okhttp(call);
                    // Rethrows exc unchanged, as Kotlin does; a plain throw would have to declare
                    // the IOException the call can throw.
                    ResultKt.checkResult(ResultKt.failure(exc));
                    throw new IllegalStateException(exc);
                }
                // The call is marked finished before the consumer runs, so the time the consumer
                // takes is not counted as a running call.
                client.dispatcher().finished$okhttp(call);
                kotlin.jvm.functions.Function1 consumer = (kotlin.jvm.functions.Function1) this.second;

                Object consumerApplied;
                try {
                    consumerApplied = consumer.invoke(response);
                } catch (Throwable apply) {
                    // If the consumer throws, the response is closed with any close error added as
                    // suppressed, and the consumer's exception propagates.
                    try {
                        throw apply;
                    } finally {
                        Closeables.closeFinally(response, apply);
                    }
                }
                // On success the response is closed only after the consumer returns, so the
                // consumer must not keep the body for later reads.
                response.close();
                return consumerApplied;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                ResultKt.checkResult(result);
                Context context = (Context) this.first;
                Uri photoUri = (Uri) this.second;

                Object decoded;
                try {
                    // Any Throwable from opening or decoding becomes a failure and the body
                    // returns null, so callers get a bitmap or null and never a decoding
                    // exception.
                    ImageDecoder.Source src = ImageDecoder.createSource(context.getContentResolver(), photoUri);
                    decoded = ImageDecoder.decodeBitmap(src, new BitmapDecodeConfigurator());
                } catch (Throwable th) {
                    decoded = ResultKt.failure(th);
                }
                return !(decoded instanceof Failure) ? decoded : null;
            }
            case 4: {
                CameraRecorder owner = (CameraRecorder) this.state;
                ResultKt.checkResult(result);

                MutableState2 heldState = (MutableState2) this.second;
                // Pausing needs both the held flag true and a recording in progress; the flag is
                // set to false before setPaused is called.
                if ((Boolean) heldState.getValue() && owner.activeRecording != null) {
                    heldState.setValue(Boolean.FALSE);
                    owner.setPaused((View) this.first, true);
                }

                return Unit.INSTANCE;
            }
            default: {
                ResultKt.checkResult(result);
                Uploader uploader = (Uploader) this.state;
                // The Uploader comes from the invoke argument, and the request and the Long come
                // from construction.
                uploader.upload((UploadRequest) this.first, (Long) this.second);
                return Unit.INSTANCE;
            }
        }
    }

}
