/*
 * Handles the supervisor's handler messages. Code 0 drops a connection that no longer has
 * callbacks, and code 1 reports a bind that timed out. Any other code returns false, so the
 * message is not consumed. Both branches look up the ConnectionState by the ServiceBindingKey in
 * message.obj while holding the connections lock, the same lock the connection callbacks take.
 * Both ignore keys that are no longer in the map.
 */
package connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class SupervisorCallback implements Handler.Callback {
    public final ServiceSupervisor supervisor;

    public SupervisorCallback(ServiceSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            synchronized (this.supervisor.connections) {
                ServiceBindingKey key = (ServiceBindingKey) message.obj;
                ConnectionState connectionState = (ConnectionState) this.supervisor.connections.get(key);
                // Only a connection still in state 3, with its bind pending, times out; one that
                // has already connected or disconnected is left alone.
                if (connectionState != null && connectionState.state == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)), new Exception());
                    ComponentName componentName = connectionState.componentName;
                    if (componentName == null) {
                        // the key provides no component name
                        componentName = null;
                    }
                    // With no recorded component, a placeholder is built from the key's package
                    // name, checked non-null first, with class name unknown, so callbacks still
                    // get a non-null component.
                    if (componentName == null) {
                        String packageName = key.packageName;
                        Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    // Reports the timeout to callbacks as a disconnection, which also sets state
                    // 2.
                    connectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (this.supervisor.connections) {
            ServiceBindingKey key2 = (ServiceBindingKey) message.obj;
            ConnectionState connectionState2 = (ConnectionState) this.supervisor.connections.get(key2);
            // The entry is removed only when no callbacks remain; if one was added after the
            // message was posted, the connection stays.
            if (connectionState2 != null && connectionState2.callbacks.isEmpty()) {
                // A bound connection first has its pending timeout cancelled, then is unbound and
                // marked unbound in state 2.
                if (connectionState2.bound) {
                    ServiceSupervisor owner = connectionState2.supervisor;
                    owner.handler.removeMessages(1, connectionState2.key);
                    owner.tracker.unbind(owner.context, connectionState2);
                    connectionState2.bound = false;
                    connectionState2.state = 2;
                }
                this.supervisor.connections.remove(key2);
            }
        }
        return true;
    }
}
