// Stand-in for kotlinx.coroutines.android.HandlerContext (P name; kotlinx-coroutines-android is not on the class path): X is the handler it posts to.
package qf;

import android.os.Handler;

public final class d_2 {
    public Handler X;
}
