// P naming of com.google.android.gms.cloudmessaging.MessengerIpcClient (Play services is not served here): e = getInstance, V = the next request id, f = send, which fails as there is no service.
package db;

import android.content.Context;

import java.io.IOException;

public class n_2 {
    private static n_2 instance;

    public int V;

    private n_2() {
    }

    public static synchronized n_2 e(Context context) {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    public final fc.o_2 f(m_2 request) {
        return vb.i7_2.d(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
