/*
 * A binder proxy over an IBinder that is also typed as a RemoteBridge.
 */
package app.ipc;

import android.os.IBinder;

import ipc.BinderProxy;

public final class BinderSessionBridge extends BinderProxy implements RemoteBridge {
	public BinderSessionBridge(IBinder iBinder, String str, int code) {
		super(iBinder, str, code);
	}
}
