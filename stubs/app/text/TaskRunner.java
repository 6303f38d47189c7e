// R naming of a merged Firebase datatransport lambda (store, counts, builder, kind); kind 12 reads the dropped-event rows into the counts and yields the client metrics.
package app.text;

import android.database.Cursor;

import java.util.Map;

public final class TaskRunner {
    public final Object store;
    public final Map counts;
    public final app.support2.MetricsBuilder builder;
    public final int kind;

    public TaskRunner(Object store, Map counts, app.support2.MetricsBuilder builder, int kind) {
        this.store = store;
        this.counts = counts;
        this.builder = builder;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            Long dropped = cursor.getLong(2);
            Object previous = counts.get(logSource);
            // Sums counts per source and skips the reason column; Firebase keeps each source's
            // dropped counts per reason.
            counts.put(logSource, previous == null ? dropped : (Long) previous + dropped);
        }
        return new app.metrics.UsageMetrics();
    }
}
