/*
 * Sets up the common module. The constructor records the context with ContextHolder, creates the
 * AppServiceImpl singleton if absent and queues an init task and a listener task on TaskExecutor.
 * It then looks up a version for common when optionalModules has that key.
 */
package app.init;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

import app.dynamite.ModuleVersions;
import app.executor.IndexedRunnable;
import app.mlkit.ContextHolder;
import app.mlkit.InitListener;
import app.mlkit.TaskExecutor;
import app.vision.ListenerRunnable;

public final class ModuleInitializer {
    public static final ModuleMap optionalModules = ModuleMap.create(1,
            new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String moduleName;

    public ModuleInitializer(Context context, InitListener listener) {
        new HashMap();
        new HashMap();
        context.getPackageName();
        ContextHolder.init(context);
        // Locking on AppServiceImpl.class makes the check and the creation one step for threads
        // using the same lock, so only one instance is stored.
        synchronized (AppServiceImpl.class) {
            if (AppServiceImpl.instance == null) {
                AppServiceImpl.instance = new AppServiceImpl();
            }
        }
        this.moduleName = "common";
        TaskExecutor executor = TaskExecutor.getInstance();
        IndexedRunnable initTask = new IndexedRunnable(2, this);
        executor.getClass();
        TaskExecutor.execute(initTask);
        TaskExecutor executor2 = TaskExecutor.getInstance();
        // A null listener throws here, after the init task has already been queued.
        Objects.requireNonNull(listener);
        ListenerRunnable listenerTask = new ListenerRunnable(listener, 1);
        executor2.getClass();
        TaskExecutor.execute(listenerTask);
        ModuleMap modules = optionalModules;
        if (modules.containsKey("common")) {
            ModuleVersions.getVersion(context, (String) modules.get("common"), false);
        }
    }
}
