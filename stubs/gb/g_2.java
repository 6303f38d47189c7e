// Stands in for com.google.android.gms.common.api.internal.TaskApiCall.Builder (P name gb.g_2): b() = builder(); b features, c autoResolveMissingFeatures, d methodKey, e the remote call; a = build.
package gb;

import com.google.android.gms.common.api.internal.TaskApiCall;

public final class g_2 {
    public eb.c_2[] b;
    public boolean c = true;
    public int d;
    public f_2 e;

    private g_2() {
    }

    public static g_2 b() {
        return new g_2();
    }

    public TaskApiCall a() {
        return new TaskApiCall(b, c, d, e);
    }
}
