/*
 * Tracks one service binding shared by many callbacks, stored under a ServiceBindingKey in the
 * supervisor's connections map. bindService starts the bind through the supervisor's tracker and,
 * on success, posts a timeout message (what 1) on the supervisor's handler. onServiceConnected and
 * onServiceDisconnected cancel that message, record the binder and component, and pass the event
 * to every registered callback before updating state. The state field is set to 3 while a bind is
 * pending, 1 after connecting and 2 after disconnecting or a failed bind. The connection callbacks
 * hold the connections map's lock while they run.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import tracking.BindingTracker;

public final class ConnectionState implements ServiceConnection {
    public boolean bound;

    public IBinder binder;

    public ComponentName componentName;
    public final ServiceBindingKey key;
    public final ServiceSupervisor supervisor;
    public final HashMap callbacks = new HashMap();
    /**
     * Starts at 2, the same value used after a disconnection or a failed bind.
     */
    public int state = 2;

    public ConnectionState(ServiceSupervisor supervisor, ServiceBindingKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    public final void bindService(String clientName, Executor executor) {
        // Marks the bind as pending before the call, so the handler's timeout branch, which only
        // acts on state 3, applies.
        this.state = 3;
        // The current policy is saved so the finally block restores it on every path; on API 31
        // and up, unsafe intent launches are permitted only around the bind call.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(vmPolicy);
            StrictMode.setVmPolicy(builder.permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceSupervisor owner = this.supervisor;
            BindingTracker tracker = owner.tracker;
            Context context = owner.context;
            boolean bindService = tracker.bind(context, clientName, this.key.toIntent(context), this, executor);
            this.bound = bindService;
            if (bindService) {
                Handler handler = this.supervisor.handler;
                // The message carries the key, so the timeout handler can find this entry and the
                // connection callbacks can cancel it by key.
                Message message = handler.obtainMessage(1, this.key);
                ServiceSupervisor owner2 = this.supervisor;
                handler.sendMessageDelayed(message, owner2.bindTimeoutMillis);
            } else {
                // A failed bind returns state to 2 and still unbinds; an IllegalArgumentException
                // from unbind, as for a connection that was not registered, is ignored.
                this.state = 2;
                try {
                    ServiceSupervisor owner3 = this.supervisor;
                    BindingTracker tracker2 = owner3.tracker;
                    Context context2 = owner3.context;
                    tracker2.unbind(context2, this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnection.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.supervisor.connections) {
            // Cancels the pending bind timeout; callbacks are notified before state becomes 1.
            this.supervisor.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.supervisor.connections) {
            this.supervisor.handler.removeMessages(1, this.key);
            // Clearing the binder leaves the component name recorded, which the timeout handler
            // can reuse.
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
