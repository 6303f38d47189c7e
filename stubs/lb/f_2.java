// P naming of a Play services client (a BaseGmsClient); it is never connected here, so it has no service.
package lb;

import android.os.IInterface;

public class f_2 extends com.google.android.gms.common.internal.a_2 {
    @Override
    public IInterface i() {
        return null;
    }
}
