// P naming of a merged WorkManager DAO helper made with the work database (database, kind); it holds them only.
package z9;

public final class b_2 {
    public final Object database;
    public final int kind;

    public b_2(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
