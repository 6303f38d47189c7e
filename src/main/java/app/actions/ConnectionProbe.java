/*
 * Supplies, per mode, a value read from the MessageSyncer's current store state: mode 0 gives the
 * relay URL, and any other mode gives whether downloading may go ahead on the active network.
 */
package app.actions;

import android.net.ConnectivityManager;

import co.syvara.kindred.data.AppState;


public final class ConnectionProbe implements cf.a_2 {
    public final int mode;
    public final MessageSyncer scope;

    public ConnectionProbe(MessageSyncer appGraph, int i) {
        this.mode = i;
        this.scope = appGraph;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return ((AppState) this.scope.store.state.getValue()).relayUrl;
            default:
                MessageSyncer graph = this.scope;
                boolean allowMetered = ((AppState) graph.store.state.getValue()).settings.downloadOnMobileData;
                boolean allowed = true;
                // allowed stays true unless the setting is off and a ConnectivityManager reports
                // the active network as metered; a missing manager also leaves it true.
                if (!allowMetered) {
                    ConnectivityManager connectivityManager = graph.context.getSystemService(ConnectivityManager.class);
                    if (connectivityManager != null && connectivityManager.isActiveNetworkMetered()) {
                        allowed = false;
                    }
                }
                return Boolean.valueOf(allowed);
        }
    }
}
