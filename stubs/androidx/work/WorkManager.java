// Stand-in for androidx.work.WorkManager (WorkManager is not served here): getInstance and enqueueUniqueWork. Each
// unique work's requests are kept by name and run one after another: the worker class a request names is made with
// the app context and a WorkerParameters, and its startWork runs it off the caller's thread; each request keeps its
// state and result. uniqueWork is what tests read in place of getWorkInfosForUniqueWork.
package androidx.work;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;

public final class WorkManager {
    private static final Map<Context, WorkManager> instances = new WeakHashMap<>();
    private final Context context;
    private final Map<String, List<OneTimeWorkRequest>> unique = new HashMap<>();
    private final Map<String, CompletableFuture<?>> last = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), WorkManager::new);
    }

    /**
     * KEEP leaves unfinished work of the name as it is; otherwise, and with REPLACE, the new work takes the place of
     * the old (unfinished old work is cancelled); APPEND and APPEND_OR_REPLACE add it after.
     */
    public synchronized void enqueueUniqueWork(String name, ExistingWorkPolicy policy, List<OneTimeWorkRequest> work) {
        List<OneTimeWorkRequest> existing = unique.get(name);
        boolean unfinished = existing != null && existing.stream().anyMatch(r -> !r.state.isFinished());
        if (unfinished && policy == ExistingWorkPolicy.KEEP) return;
        if (existing == null || policy == ExistingWorkPolicy.REPLACE || policy == ExistingWorkPolicy.KEEP) {
            // Cancelling only sets the state here: a worker already running goes on, though its
            // result is then not recorded, while the library stops it.
            if (existing != null) existing.forEach(r -> { if (!r.state.isFinished()) r.state = WorkInfo.State.CANCELLED; });
            unique.put(name, existing = new ArrayList<>());
            last.put(name, CompletableFuture.completedFuture(null));
        }
        existing.addAll(work);
        CompletableFuture<?> before = last.get(name);
        for (OneTimeWorkRequest request : work) {
            // Here each request starts when the one before it ends, whatever that one's outcome,
            // while in the library a failed or cancelled prerequisite fails or cancels the work
            // queued after it.
            before = before.handle((r, t) -> null).thenCompose(x -> run(request));
        }
        last.put(name, before);
    }

    /** The requests enqueued under name, in order (empty when none). */
    public synchronized List<OneTimeWorkRequest> uniqueWork(String name) {
        return new ArrayList<>(unique.getOrDefault(name, new ArrayList<>()));
    }

    private CompletableFuture<ListenableWorker.Result> run(OneTimeWorkRequest request) {
        if (request.state == WorkInfo.State.CANCELLED) return CompletableFuture.completedFuture(null);
        request.state = WorkInfo.State.RUNNING;
        CompletableFuture<ListenableWorker.Result> done;
        try {
            done = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters()).startWork();
        } catch (ReflectiveOperationException e) {
            done = CompletableFuture.failedFuture(e);
        }
        return done.whenComplete((result, error) -> {
            if (request.state == WorkInfo.State.CANCELLED) return;
            request.result = result;
            request.state = result instanceof ListenableWorker.Result.Success ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
        });
    }
}
