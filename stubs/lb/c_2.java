// P naming of a Play services service proxy (its IInterface), a subclass of the proxy base sb.a_2.
package lb;

import android.os.IBinder;

public class c_2 extends sb.a_2 {
    public c_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
