/*
 * A binder proxy over an IBinder; all its behaviour comes from BinderProxy.
 */
package app.ipc;

import android.os.IBinder;

import ipc.BinderProxy;

public final class BinderSessionClient extends BinderProxy {
	public BinderSessionClient(IBinder iBinder, String str, int code) {
		super(iBinder, str, code);
	}
}
