// R naming of Firebase datatransport's SQLiteEventStore: an in-memory database with its three tables, a wall clock and a 7-day event TTL; nothing is ever logged into it here.
package app.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.filters.EventFilter;
import app.metrics.DropReason;
import app.text.TaskRunner;

import java.time.Clock;
import java.util.Collections;

public class EventStore implements ClientHealthStore, EventStoreView {
    public final Clock clock = Clock.systemUTC();
    public final EventStoreConfig config = new EventStoreConfig(604800000L);
    private SQLiteDatabase database;

    public EventStore() {
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT, timestamp_ms INTEGER)");
            database.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL)");
            database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        }
        return database;
    }

    /**
     * Does nothing here; Firebase's store adds count to the log_event_dropped row for this source
     * and reason.
     */
    public void recordDropped(int count, DropReason reason, String transportName) {
    }

    public Iterable loadTargets(EventFilter filter) {
        return Collections.emptyList();
    }

    public static Object readAll(Cursor cursor, TaskRunner reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class EventStoreConfig {
        public final long eventTtlMs;

        public EventStoreConfig(long eventTtlMs) {
            this.eventTtlMs = eventTtlMs;
        }
    }
}
