/*
 * Click action whose behaviour is chosen by the constructor that built it, recorded in kind. Kind
 * 0 starts a code scan from the hosting activity, feeding a scanned result to
 * JoinScreenLoadFunction and the unavailable cases to a writer of the result state. Kind 1 reads
 * the first clipboard item and passes it to handlePastedInvite or writes a prompt. Kind 2 reuses
 * the context and view-model fields for two animations and, while not yet started, marks the start
 * and launches the animation jobs.
 */
package app.ui2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;

import app.actions.AnimateAndFinishJob;
import app.actions.MessageSyncer;
import app.support2.TaskListener;
import app.ui.StateWriter;
import app.ui.TaggedLambda;
import java.util.Arrays;
import vb.i7_2;

public final class ScanActions implements cf.a_2 {
    public final int kind;
    public final Object context;
    public final Object viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final t2.x0_2 resultState;
    public final t2.x0_2 linkState;
    public final cf.c_2 onSuccess;
    public final Object onDone;

    /**
     * Kind 1 constructor; it differs from the kind 0 one only in taking resultState second, so
     * argument order alone picks paste instead of scan.
     */
    public ScanActions(Context context, t2.x0_2 resultState, MessageSyncer viewModel, kotlinx.coroutines.CoroutineScope scope, t2.x0_2 linkState, cf.c_2 onSuccess, t2.x0_2 onDone) {
        this.kind = 1;
        this.context = context;
        this.resultState = resultState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.linkState = linkState;
        this.onSuccess = onSuccess;
        this.onDone = onDone;
    }

    /**
     * Kind 2 constructor: the progress and highlight animations are stored in the context and
     * viewModel fields, and resultState serves as the started flag.
     */
    public ScanActions(cf.c_2 onSuccess, kotlinx.coroutines.CoroutineScope scope, l1.c_2 progress, l1.c_2 highlight, cf.a_2 onDone, t2.x0_2 resultState, t2.x0_2 linkState) {
        this.kind = 2;
        this.onSuccess = onSuccess;
        this.scope = scope;
        this.context = progress;
        this.viewModel = highlight;
        this.onDone = onDone;
        this.resultState = resultState;
        this.linkState = linkState;
    }

    public ScanActions(Context context, MessageSyncer viewModel, kotlinx.coroutines.CoroutineScope scope, t2.x0_2 resultState, t2.x0_2 linkState, cf.c_2 onSuccess, t2.x0_2 onDone) {
        this.kind = 0;
        this.context = context;
        this.viewModel = viewModel;
        this.scope = scope;
        this.resultState = resultState;
        this.linkState = linkState;
        this.onSuccess = onSuccess;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        int selector = kind;
        kotlin.Unit unit = pe.y_2.a;
        Object done = onDone;
        Object second = viewModel;
        Object first = context;
        Activity activity = null;
        switch (selector) {
            case 0:
                {
                    Context current = (Context) first;
                    MessageSyncer syncer = (MessageSyncer) second;
                    t2.x0_2 doneState = (t2.x0_2) done;
                    kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                    t2.x0_2 result = resultState;
                    t2.x0_2 link = linkState;
                    cf.c_2 success = onSuccess;
                    JoinScreenLoadFunction onScanned = new JoinScreenLoadFunction(syncer, coroutineScope, result, link, success, doneState);
                    // Both callbacks are built before the activity search, so onUnavailable is
                    // ready for the no-activity case below and as the scan task's second listener.
                    StateWriter onUnavailable = new StateWriter(result, 13);
                    df.j_2.e(current, "<this>");
                    // Unwrap the context until the hosting activity is found.
                    while (current instanceof ContextWrapper) {
                        // Activity is itself a ContextWrapper, so it must be tested inside the
                        // loop; a base context that is not a wrapper ends the loop with activity
                        // still null.
                        if (current instanceof Activity) {
                            activity = (Activity) current;
                            break;
                        }
                        current = ((ContextWrapper) current).getBaseContext();
                        df.j_2.d(current, "getBaseContext(...)");
                    }
                    // No hosting activity means no scan: onUnavailable runs at once and no task is
                    // created.
                    if (activity == null) {
                        onUnavailable.a();
                    } else {
                        yd.a_2 scannerOptions = new yd.a_2(256);
                        zd.b_2 scanner = new zd.b_2(activity, scannerOptions);
                        eb.e_2.b.getClass();
                        Activity scannerActivity = scanner.V;
                        fc.o_2 scanTask;
                        // Below the version threshold no scan is started: scanner.a gets code 207
                        // with both clock readings, and scanTask comes from i7_2.d with an error
                        // object carrying that code and the message.
                        if (eb.e_2.a(scannerActivity) < 221500000) {
                            scanner.a(207, SystemClock.elapsedRealtime(), System.currentTimeMillis());
                            scanTask = i7_2.d(new rd.a_2(207,
                                    "Code scanner module is not supported on current Google Play Services version, please upgrade."));
                        } else {
                            fb.a_2 apiOptions = fb.b_2.a;
                            fb.h_2 apiSettings = fb.h_2.b;
                            z9.l_2 api = lb.e_2.j;
                            fb.i installClient = new lb.e_2(scannerActivity, api, apiOptions, apiSettings);
                            fb.m_2[] requestedApis = {zd.a_2.V};
                            hb.t_2.f(requestedApis[0], "Requested API must not be null.");
                            lb.a_2 availabilityRequest = lb.a_2.a(Arrays.asList(requestedApis), false);
                            fc.o_2 availabilityTask;
                            // An empty API list skips the remote call built below and yields a
                            // task made directly from kb.a_2.
                            if (availabilityRequest.V.isEmpty()) {
                                availabilityTask = i7_2.e(new kb.a_2(0, true));
                            } else {
                                gb.g_2 callBuilder = gb.g_2.b();
                                callBuilder.b = new eb.c_2[]{sb.d_2.d};
                                callBuilder.d = 27301;
                                callBuilder.c = false;
                                callBuilder.e = new z9.c_2(12, installClient, availabilityRequest);
                                availabilityTask = installClient.b(0, callBuilder.a());
                            }
                            u0.v_2 continuation = new u0.v_2(17, scanner);
                            availabilityTask.getClass();
                            h0.h_2 executor = fc.k_2.a;
                            // scanTask is created empty and handed, with the executor and the
                            // continuation wrapping scanner, to a listener registered on
                            // availabilityTask, so its outcome comes from that chain rather than
                            // from this method.
                            scanTask = new fc.o_2();
                            fc.m_2 continuationListener = new fc.m_2(executor, continuation, scanTask);
                            availabilityTask.b.s(continuationListener);
                            availabilityTask.p();
                        }
                        // Both listeners attach to whichever scanTask was chosen, so the version
                        // failure and the chained task reach the same callbacks.
                        TaggedLambda scanCallback = new TaggedLambda(26, onScanned);
                        TaskListener successListener = new TaskListener(15, scanCallback);
                        scanTask.d(fc.k_2.a, successListener);
                        scanTask.b(new TaskListener(16, onUnavailable));
                    }
                    return unit;
                }
            case 1:
                {
                    Context current = (Context) first;
                    MessageSyncer syncer = (MessageSyncer) second;
                    t2.x0_2 doneState = (t2.x0_2) done;
                    df.j_2.e(current, "<this>");
                    ClipboardManager clipboard = current.getSystemService(ClipboardManager.class);
                    String pasted;
                    if (clipboard != null) {
                        ClipData primaryClip = clipboard.getPrimaryClip();
                        if (primaryClip != null) {
                            // A clip with no items counts as no clip, so getItemAt(0) is never
                            // called on an empty clip.
                            if (primaryClip.getItemCount() <= 0) {
                                primaryClip = null;
                            }
                            ClipData.Item firstItem;
                            CharSequence text;
                            // Any missing step, a null item, text or string, or text for which
                            // mf.k_2.x returns true, leaves pasted null.
                            if (primaryClip == null || (firstItem = primaryClip.getItemAt(0)) == null
                                    || (text = firstItem.coerceToText(current)) == null
                                    || (pasted = text.toString()) == null || mf.k_2.x(pasted)) {
                                pasted = null;
                            }
                        } else {
                            pasted = null;
                        }
                    } else {
                        pasted = null;
                    }
                    t2.x0_2 result = resultState;
                    if (pasted == null) {
                        // Each null case, including a missing clipboard service, ends here with a
                        // prompt written to the result state instead of a join attempt.
                        result.setValue("Copy the invite link first, then come back.");
                    } else {
                        // The pasted text goes to handlePastedInvite with the same view model,
                        // scope and states that kind 0 hands to its scan callback.
                        ScreenActionsKt.handlePastedInvite(syncer, scope, result, linkState, onSuccess, doneState, pasted);
                    }
                    return unit;
                }
            default:
                {
                    l1.c_2 progressAnimation = (l1.c_2) first;
                    l1.c_2 highlightAnimation = (l1.c_2) second;
                    cf.a_2 finish = (cf.a_2) done;
                    t2.x0_2 started = resultState;
                    // The started flag is set to true before any job is launched, and the block is
                    // guarded by PrintUi.currentFlag on it, so a repeat click while it reads true
                    // does nothing.
                    if (!app.ui.PrintUi.currentFlag(started)) {
                        Boolean startedValue = Boolean.TRUE;
                        started.setValue(startedValue);
                        if ((Boolean) linkState.getValue()) {
                            // When already linked, onSuccess is told true before the animations
                            // start.
                            onSuccess.b(startedValue);
                        }
                        boolean linked = (Boolean) linkState.getValue();
                        kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                        // The progress animation runs only when not linked; the highlight job
                        // always runs and receives the linked flag and the finish action.
                        if (!linked) {
                            pf.a0_2.t(coroutineScope, null, null, new AnimatableJob(progressAnimation, null, 4), 3);
                        }
                        pf.a0_2.t(coroutineScope, null, null, new AnimateAndFinishJob(highlightAnimation, linked, finish, null), 3);
                    }
                    return unit;
                }
        }
    }
}
