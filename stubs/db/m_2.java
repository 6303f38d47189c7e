// P naming of a com.google.android.gms.cloudmessaging request (id, what, data, kind).
package db;

import android.os.Bundle;

public class m_2 {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int kind;

    public m_2(int id, int what, Bundle data, int kind) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.kind = kind;
    }
}
