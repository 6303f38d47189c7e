/*
 * Configures a GmsClient connection to the module install service. It sets the minimum service APK
 * version, the interface descriptor, the action used to start the service, the feature set it
 * offers and dynamic lookup. When a binder arrives, createServiceInterface wraps it in a
 * ModuleInstallServiceProxy.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import binder.FeatureSets;

import client.AppContext;

import com.google.android.gms.common.internal.GmsClient;

import common.api.ConnectionListener;
import common.api.ResultListener;

import features.Feature;

public final class ModuleInstallServiceClient extends GmsClient {
    public ModuleInstallServiceClient(Context context, Looper looper, int i, AppContext appContext, ConnectionListener connectionListener, ResultListener resultListener) {
        super(context, looper, i, appContext, connectionListener, resultListener);
    }

    @Override
    public final int getMinApkVersion() {
        // Reported to GmsClient as the lowest service APK version this client accepts.
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface and no proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder has a local implementation
        // for this descriptor. An existing proxy is reused; otherwise the binder is wrapped in a
        // new one with the same descriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        return localInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy) localInterface : new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return FeatureSets.MODULE_INSTALL_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // The same string is used in createServiceInterface; change both together.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        // Turns dynamic lookup on for this client.
        return true;
    }
}
