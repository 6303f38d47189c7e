// Stand-in for androidx.work.impl.WorkDatabase (WorkManager and Room are not served here), called under its P letters: b = assertNotMainThread, m = query; no database exists, so a query finds no rows.
package androidx.work.impl;

import android.database.Cursor;
import android.database.MatrixCursor;

public abstract class WorkDatabase {
    public final void b() {
    }

    public final Cursor m(d9.o_2 query) {
        return new MatrixCursor(new String[] {"result"});
    }
}
