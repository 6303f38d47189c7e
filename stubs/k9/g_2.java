// P naming of androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (sqlite is not served here): keeps what it is made with; no database is opened.
package k9;

import android.content.Context;

public final class g_2 implements j9.c_2 {
    public final Context context;
    public final String name;
    public final state.b0_2 callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public g_2(Context context, String name, state.b0_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
