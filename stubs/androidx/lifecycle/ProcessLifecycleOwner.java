// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle is not served here): CREATED once set up, STARTED while any activity is started, RESUMED while any is resumed.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private boolean initialized;
    private int started;
    private int resumed;

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    // What androidx.startup's ProcessLifecycleInitializer does; the ComponentActivity stand-in (c.n_2) calls it, as there is no startup provider here.
    public static synchronized void init(Context context) {
        if (instance.initialized) {
            return;
        }
        instance.initialized = true;
        instance.registry.setCurrentState(Lifecycle.State.CREATED);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (++instance.started == 1 && instance.resumed == 0) {
                    instance.registry.setCurrentState(Lifecycle.State.STARTED);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++instance.resumed == 1) {
                    instance.registry.setCurrentState(Lifecycle.State.RESUMED);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Here the state drops as soon as the last activity pauses or stops, while the
                // library waits a short delay first, so a configuration change sends no ON_PAUSE
                // or ON_STOP.
                if (--instance.resumed == 0) {
                    instance.registry.setCurrentState(instance.started > 0 ? Lifecycle.State.STARTED : Lifecycle.State.CREATED);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--instance.started == 0) {
                    instance.registry.setCurrentState(Lifecycle.State.CREATED);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
