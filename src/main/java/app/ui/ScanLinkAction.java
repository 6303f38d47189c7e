/*
 * Click action with two behaviours chosen by mode. Mode 0 reads invite text from the clipboard and
 * passes it to ChatUi.handleInviteLink, or writes a hint into messageState when the clipboard
 * gives nothing. Mode 1 finds the hosting activity and checks scanner availability through a chain
 * of pending tasks. It then routes a scan result to ScannedLinkHandler and any failure to a
 * StateAction built on messageState. Both modes return Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;

import java.util.Arrays;

import app.actions.ResultCallback;
import app.actions.StateAction;
import app.api.ApiClient;
import app.api.ApiRequest;
import app.api.AvailabilityCall;
import app.apiconfig.ApiHandle;
import app.apiconfig.ApiOptionSets;
import app.apiconfig.ApiOptions;
import app.apiconfig.ClientSettings;
import app.base.Unit;
import app.callbacks.TaskListener;
import app.calls.CallBuilder;
import app.checks.FloatParser;
import app.errors.ScanException;
import app.executors.MainExecutor;
import app.features.ScannerFeatures;
import app.functions.ComposeFunction0;
import app.listeners.ScanContinuation;
import app.moduleinfo.ModuleAvailability;
import app.options.ClientOptions;
import app.preconditions.NullChecks;
import app.scanclient.ScannerApis;
import app.scanclient.ScannerClient;
import app.scanner.ScannerOptions;
import app.services.ApiFeature;
import app.services.ServicesAvailability;
import app.state.MutableState;
import sync.InviteSyncWorker;
import app.tasks.ContinuationEntry;
import app.tasks.MainThread;
import app.tasks.PendingTask;
import app.time.Clock;

public final class ScanLinkAction implements ComposeFunction0 {
    /**
     * 1, set by the first constructor, launches a scan; 0, set by the second, pastes from the
     * clipboard.
     */
    public final int mode;
    public final Context context;
    public final InviteSyncWorker worker;
    public final Clock clock;
    public final MutableState messageState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ScanLinkAction(Context context, InviteSyncWorker worker, Clock clock, MutableState messageState, MutableState secondState, MutableState thirdState) {
        this.mode = 1;
        this.context = context;
        this.worker = worker;
        this.clock = clock;
        this.messageState = messageState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (mode) {
            case 0: {
                // Only a null result from clipboardText counts as missing; any other text goes to
                // handleInviteLink along with all three states.
                String link = ChatUi.clipboardText(context);
                MutableState messageState = this.messageState;
                if (link == null) {
                    messageState.setValue("Copy the invite link first, then come back.");
                } else {
                    ChatUi.handleInviteLink(this.worker, this.clock, messageState, this.secondState, this.thirdState, link);
                }
                return unit;
            }
            default: {
                InviteSyncWorker worker = this.worker;
                Clock clock = this.clock;
                MutableState messageState = this.messageState;
                MutableState secondState = this.secondState;
                MutableState thirdState = this.thirdState;
                ScannedLinkHandler onScanned = new ScannedLinkHandler(worker, clock, messageState, secondState, thirdState);
                // onUnavailable runs when no activity is found, and it is also the failure
                // listener of the scan task.
                StateAction onUnavailable = new StateAction(messageState, 12);
                FloatParser.checkParameter(context, "<this>");
                // Walk the wrapper chain to find the hosting activity.
                Activity activity;
                // The ContextWrapper test comes first; because an Activity is itself a
                // ContextWrapper, the second test catches it. A base context that is not a wrapper
                // ends the walk with null.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    FloatParser.checkExpression(context, "getBaseContext(...)");
                }
                if (activity == null) {
                    onUnavailable.invoke();
                } else {
                    ScannerOptions options = new ScannerOptions(256);
                    ScannerClient client = new ScannerClient(activity, options);
                    ServicesAvailability.INSTANCE.getClass();
                    Activity clientActivity = client.activity;
                    PendingTask scanTask;
                    // Older services versions lack the code scanner module.
                    if (ServicesAvailability.apkVersion(clientActivity) < 221500000) {
                        // Below the threshold no remote call is made: event 207 is logged with
                        // both clock readings and the task starts out failed with ScanException
                        // 207, so only the failure listener fires.
                        client.logEvent(207, SystemClock.elapsedRealtime(), System.currentTimeMillis());
                        ScanException error = new ScanException(207,
                                "Code scanner module is not supported on current Google Play Services version, please upgrade.");
                        scanTask = new PendingTask();
                        scanTask.setFailure(error);
                    } else {
                        Object defaultOptions = ApiClient.DEFAULT_OPTIONS;
                        ApiOptions noOptions = ApiOptionSets.NONE;
                        ClientSettings settings = ClientSettings.DEFAULT;
                        ClientOptions clientOptions = ApiClient.DEFAULT_OPTIONS;
                        ApiClient apiClient = new ApiClient(clientActivity, clientOptions, noOptions, settings);
                        ApiHandle[] apis = {ScannerApis.API};
                        NullChecks.checkNotNull(apis[0], "Requested API must not be null.");
                        // The request lists only the scanner API. An empty list would skip the
                        // remote call and succeed at once with ModuleAvailability(0, true).
                        ApiRequest request = ApiRequest.of(Arrays.asList(apis), false);
                        PendingTask availabilityTask;
                        if (request.apis.isEmpty()) {
                            ModuleAvailability availability = new ModuleAvailability(0, true);
                            availabilityTask = new PendingTask();
                            availabilityTask.setSuccess(availability);
                        } else {
                            // Otherwise an availability call is built with the scanner feature,
                            // method key 27301 and auto-resolve off, then executed on apiClient to
                            // give availabilityTask.
                            CallBuilder builder = new CallBuilder();
                            builder.features = new ApiFeature[]{ScannerFeatures.SCANNER};
                            builder.methodKey = 27301;
                            builder.autoResolve = false;
                            builder.runner = new AvailabilityCall(apiClient, request, 0);
                            availabilityTask = apiClient.execute(0, builder.build());
                        }
                        // ScanContinuation runs on the main executor after availabilityTask and
                        // settles scanTask; the entry linking them is queued on availabilityTask,
                        // and its queue is then flushed.
                        ScanContinuation continuation = new ScanContinuation(client);
                        availabilityTask.getClass();
                        MainExecutor executor = MainThread.EXECUTOR;
                        scanTask = new PendingTask();
                        ContinuationEntry entry = new ContinuationEntry(executor, continuation, scanTask);
                        availabilityTask.queue.enqueue(entry);
                        availabilityTask.flush();
                    }
                    // Both paths meet here. On success the result, wrapped in ResultCallback,
                    // reaches ScannedLinkHandler on the main executor; on failure onUnavailable
                    // runs.
                    ResultCallback resultCallback = new ResultCallback(19, onScanned);
                    TaskListener successListener = new TaskListener(11, resultCallback);
                    scanTask.addSuccessListener(MainThread.EXECUTOR, successListener);
                    scanTask.addFailureListener(new TaskListener(12, onUnavailable));
                }
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor; it differs from the first one only in parameter order and mode.
     */
    public ScanLinkAction(Context context, MutableState messageState, InviteSyncWorker worker, Clock clock, MutableState secondState, MutableState thirdState) {
        this.mode = 0;
        this.context = context;
        this.messageState = messageState;
        this.worker = worker;
        this.clock = clock;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
}
