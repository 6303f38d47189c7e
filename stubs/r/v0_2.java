// P naming of the R8-merged class r.v0_2 in its Firebase messaging GmsRpc role (its okhttp3.Request role is the real Request): b = the app, d = the Rpc client, o = setDefaultAttributesToBundle.
package r;

import android.os.Bundle;

import java.util.concurrent.ExecutionException;

public class v0_2 {
    public final rc.f_2 b;
    public final db.c_2 d;

    public v0_2(rc.f_2 app, db.c_2 rpc) {
        this.b = app;
        this.d = rpc;
    }

    /**
     * Unlike GmsRpc, only scope, sender and subtype are set.
     */
    public final void o(String authority, Bundle bundle, boolean installationIdEnabled) throws InterruptedException, ExecutionException {
        bundle.putString("scope", "*");
        bundle.putString("sender", authority);
        bundle.putString("subtype", authority);
    }
}
