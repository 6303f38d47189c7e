// P naming of androidx.room.RoomSQLiteQuery (Room is not served here): g = acquire(argCount, sql), m = bindString, k = release.
package d9;

public final class o_2 {
    public final String sql;
    public final Object[] args;

    private o_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    public static o_2 g(int argCount, String sql) {
        return new o_2(sql, argCount);
    }

    public final void m(int index, String value) {
        args[index] = value;
    }

    /**
     * The body is empty, while Room puts the query back into its shared pool.
     */
    public final void k() {
    }
}
