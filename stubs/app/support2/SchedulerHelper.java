// R naming of a merged WorkManager DAO helper made with the work database (database, kind); it holds them only.
package app.support2;

public final class SchedulerHelper {
    public final Object database;
    public final int kind;

    public SchedulerHelper(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
