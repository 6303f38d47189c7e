// P naming of the binder callback a Play services API call hands to the service (callbacks, task source, kind); no service calls it back here.
package lb;

import android.os.Binder;

public class d_2 extends Binder {
    public final e_2 callbacks;
    public final fc.j_2 source;
    public final int kind;

    public d_2(e_2 callbacks, fc.j_2 source, int kind) {
        this.callbacks = callbacks;
        this.source = source;
        this.kind = kind;
    }
}
