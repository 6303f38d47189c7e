// P naming of Firebase datatransport's SQLiteEventStore (no database here): the event store, guard and metrics store; o runs a critical section under its lock.
package xa;

public class g_2 implements d_2, ya.c_2, c_2 {
    @Override
    public synchronized Object o(ya.c_2.CriticalSection section) {
        // Lock only, no SQLite transaction.
        return section.execute();
    }
}
