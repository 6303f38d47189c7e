// P naming of com.google.firebase.FirebaseApp, the supertype of the stand-in under the real name: a = the application context, a() = checkNotDeleted.
package rc;

import android.content.Context;

public class f_2 {
    public final Context a;

    public f_2(Context context) {
        this.a = context;
    }

    /**
     * Does nothing, while FirebaseApp's checkNotDeleted throws IllegalStateException once the app
     * is deleted.
     */
    public final void a() {
    }
}
