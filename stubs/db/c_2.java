// P naming of com.google.android.gms.cloudmessaging.Rpc (Play services is not served here): b = the context, c = the metadata, b(bundle) = send, which fails as there is no instance-id service.
package db;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class c_2 extends RpcClient {
    public final Context b;
    public final o_2 c;

    public c_2(Context context) {
        this.b = context;
        this.c = new o_2();
    }

    public final fc.o_2 b(Bundle request) {
        return vb.i7_2.d(new IOException("MISSING_INSTANCEID_SERVICE"));
    }

    @Override
    public fc.AsyncResult sendRequest(Bundle request) {
        return b(request);
    }
}
