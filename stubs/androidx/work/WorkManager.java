// Stand-in for androidx.work.WorkManager (WorkManager is not served here): getInstance and enqueueUniqueWork, holding
// each unique work's requests by name for the app (nothing runs them yet). uniqueWork is what tests read in place of
// getWorkInfosForUniqueWork.
package androidx.work;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class WorkManager {
    private static final Map<Context, WorkManager> instances = new WeakHashMap<>();
    private final Map<String, List<OneTimeWorkRequest>> unique = new HashMap<>();

    private WorkManager() {
    }

    public static synchronized WorkManager getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), c -> new WorkManager());
    }

    /** KEEP leaves unfinished work of the name as it is; REPLACE puts the new work in its place; APPEND and APPEND_OR_REPLACE add it after. */
    public synchronized void enqueueUniqueWork(String name, ExistingWorkPolicy policy, List<OneTimeWorkRequest> work) {
        List<OneTimeWorkRequest> existing = unique.get(name);
        if (existing != null && policy == ExistingWorkPolicy.KEEP) return;
        if (existing == null || policy == ExistingWorkPolicy.REPLACE) unique.put(name, existing = new ArrayList<>());
        existing.addAll(work);
    }

    /** The requests enqueued under name, in order (empty when none). */
    public synchronized List<OneTimeWorkRequest> uniqueWork(String name) {
        return new ArrayList<>(unique.getOrDefault(name, new ArrayList<>()));
    }
}
