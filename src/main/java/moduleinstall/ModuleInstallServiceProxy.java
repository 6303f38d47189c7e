/*
 * Typed proxy over the module install service binder; all behaviour comes from ServiceProxy.
 */
package moduleinstall;

import android.os.IBinder;

import binder.ServiceProxy;

public final class ModuleInstallServiceProxy extends ServiceProxy {
    public ModuleInstallServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
