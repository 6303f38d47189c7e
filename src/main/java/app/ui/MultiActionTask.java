/*
 * Holds four captured objects and a kind code, and on each call to a() switches on that code.
 * Kinds 0 to 6 and the default each run a separate action: handing new task objects to ke.z_2.t,
 * updating state holders, copying anchors into fields, or moving a work item to the foreground.
 * The three typed constructors fix kinds 3, 2 and 6 and put their arguments into the slots the
 * matching case reads. The generic constructor takes any kind and maps first, second, third and
 * fourth to source2, callback, source and target. Callers must pass the types the chosen case
 * casts to, or a ClassCastException follows.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import app.dispatch.CoroutineTask;
import sync.InviteSyncWorker;
import co.syvara.kindred.data.Message;
import emojipicker.SuspendTask;

import java.util.UUID;

import ob.c8_2;

public final class MultiActionTask implements yd.a_2 {
    public final int kind;
    public final Object source2;
    public final Object source;
    public final Object target;
    public final Object callback;

    public MultiActionTask(View view, InviteSyncWorker worker, Message message, t2.x0_2 state) {
        kind = 3;
        source2 = view;
        this.source = worker;
        this.target = message;
        callback = state;
    }

    /**
     * The first state goes into callback and the second into target, which is the order case 2
     * reads them in.
     */
    public MultiActionTask(InviteSyncWorker worker, ke.w_2 scope, t2.x0_2 state, t2.x0_2 messageState) {
        kind = 2;
        source2 = scope;
        source = worker;
        callback = state;
        this.target = messageState;
    }

    /**
     * The sheet controller is stored in callback rather than source2, because case 6 reads it from
     * callback.
     */
    public MultiActionTask(q2.u1_2 sheetController, ke.w_2 scope, l1.c_2 name, yd.a_2 listener) {
        kind = 6;
        callback = sheetController;
        source2 = scope;
        this.source = name;
        this.target = listener;
    }

    public MultiActionTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        source2 = first;
        callback = second;
        source = third;
        target = fourth;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                ke.w_2 clock = (ke.w_2) source2;
                t2.x0_2 mutableState = (t2.x0_2) callback;
                KeyedState element = (KeyedState) this.source;
                yd.a_2 composeFunction0 = (yd.a_2) this.target;
                // The flag acts as a guard: a task is created only while it is false. It is set to
                // true before the task is created, so a repeated call cannot create a second task.
                if (!(Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    ke.z_2.t(clock, null, null, new CoroutineTask(element, composeFunction0, null, 10), 3);
                }
                return ld.y_2.a;
            }
            case 1: {
                ke.w_2 clock2 = (ke.w_2) source2;
                t2.o2 textState = (t2.x0_2) callback;
                InviteSyncWorker worker = (InviteSyncWorker) this.source;
                yd.a_2 composeFunction03 = (yd.a_2) this.target;
                // No task is created when he.k_2.x returns true for the current text. The state
                // itself, not its value, is handed to the task.
                if (!he.k_2.x((String) textState.getValue())) {
                    ke.z_2.t(clock2, null, null, new SuspendTask(worker, composeFunction03, textState, null, 7), 3);
                }
                return ld.y_2.a;
            }
            case 2: {
                ke.w_2 clock3 = (ke.w_2) source2;
                InviteSyncWorker worker2 = (InviteSyncWorker) this.source;
                t2.x0_2 mutableState2 = (t2.x0_2) callback;
                t2.x0_2 mutableState3 = (t2.x0_2) this.target;
                ke.z_2.t(clock3, null, null, new SuspendTask(worker2, mutableState2, mutableState3, null, 8), 3);
                break;
            }
            case 3: {
                View view = (View) source2;
                InviteSyncWorker worker3 = (InviteSyncWorker) this.source;
                Message message = (Message) this.target;
                t2.x0_2 mutableState4 = (t2.x0_2) callback;
                // The haptic call and the task start both happen before the flag is set to true,
                // so the flag is only set once the action has begun.
                ChatUi.performTapHaptic(view);
                ke.z_2.t((pe.d_2) worker3.scope, null, null, new CoroutineTask(worker3, message, null, 14), 3);
                mutableState4.setValue(Boolean.TRUE);
                break;
            }
            case 4: {
                Float f = (Float) source2;
                l1.c0_2 range = (l1.c0_2) callback;
                Float f2 = (Float) this.source;
                l1.b0_2 slider = (l1.b0_2) this.target;
                // The boxed Floats are compared with equals, so U, V, X and the two flags are
                // reassigned only when either bound differs. Repeating the same pair leaves range
                // untouched.
                if (!f.equals(range.U) || !f2.equals(range.V)) {
                    range.U = f;
                    range.V = f2;
                    range.X = new l1.v0_2(slider, l1.d_2.j, f, f2, null);
                    range.b0.b.setValue(Boolean.TRUE);
                    range.Y = false;
                    range.Z = true;
                }
                return ld.y_2.a;
            }
            case 5: {
                q2.u1_2 initializer = (q2.u1_2) source2;
                l1.q0_2 anchor = (l1.q0_2) callback;
                l1.q0_2 anchor2 = (l1.q0_2) this.source;
                l1.q0_2 anchor3 = (l1.q0_2) this.target;
                // The anchors go from callback, source and target into e, f and c respectively.
                initializer.e = anchor;
                initializer.f = anchor2;
                initializer.c = anchor3;
                break;
            }
            case 6: {
                q2.u1_2 owner = (q2.u1_2) callback;
                ke.w_2 clock4 = (ke.w_2) source2;
                l1.c_2 slider2 = (l1.c_2) this.source;
                yd.a_2 composeFunction06 = (yd.a_2) this.target;
                // From the expanded state, step down to partially expanded when that anchor exists
                if ((q2.v1_2) owner.d.g.getValue() == q2.v1_2.Expanded) {
                    r2.y_2 anchors = owner.d.d();
                    q2.v1_2 sheetValue = q2.v1_2.PartiallyExpanded;
                    if (anchors.a.containsKey(sheetValue)) {
                        // Two tasks start on the same scope and the method returns at once, so the
                        // fallback path below, with its completion handler, is skipped.
                        ke.z_2.t(clock4, null, null, new DelayedAnimationEffect(slider2, null, 5), 3);
                        ke.z_2.t(clock4, null, null, new q2.g0_2(owner, null, 0), 3);
                        return ld.y_2.a;
                    }
                }
                // Fallback path: q2.g0_2 with mode 1 is started, and a ContactActionLambda
                // wrapping the listener is attached to the returned object through U.
                ke.z_2.t(clock4, null, null, new q2.g0_2(owner, null, 1), 3).U(new ContactActionLambda(composeFunction06, 4));
                return ld.y_2.a;
            }
            default: {
                // Any kind outside 0 to 6 lands here. It looks up the work spec by the UUID string
                // and throws when there is none or when l9.u_2.a returns true for workSpec.b.
                v9.n_2 startCommand = (v9.n_2) source2;
                UUID workUUID = (UUID) callback;
                l9.l_2 foregroundInfo = (l9.l_2) this.source;
                Context applicationContext = (Context) this.target;
                String workSpecId = workUUID.toString();
                u9.o_2 workSpec = startCommand.c.h(workSpecId);
                if (workSpec == null || l9.u_2.a(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                m9.e_2 processor = startCommand.b;
                // Holding processor.k makes the removal from g and the insertion into f one step
                // for other code that locks on the same object. The lock in processor.a is created
                // and acquired only when it is still null.
                synchronized (processor.k) {
                    l9.t_2.d().e(m9.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    m9.c0_2 workerWrapper = (m9.c0_2) processor.g.remove(workSpecId);
                    // Only a wrapper found in g is moved into f and triggers
                    // startForegroundService; otherwise the block only logs.
                    if (workerWrapper != null) {
                        if (processor.a == null) {
                            (processor.a = v9.k_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent createIntent = t9.a_2.a(processor.b, c8_2.a(workerWrapper.a), foregroundInfo);
                        processor.b.startForegroundService(createIntent);
                    }
                }
                u9.j_2 workSpecId2 = c8_2.a(workSpec);
                String str = t9.a_2.d0;
                // This notify intent is sent whether or not a wrapper was found. It carries the
                // notification id, service type, notification, work spec id and generation to
                // SystemForegroundService.
                Intent intent = new Intent(applicationContext, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", workSpecId2.a);
                intent.putExtra("KEY_GENERATION", workSpecId2.b);
                applicationContext.startService(intent);
                // Returns null here, whereas every other case ends with ld.y_2.a.
                return null;
            }
        }
        return ld.y_2.a;
    }
}
