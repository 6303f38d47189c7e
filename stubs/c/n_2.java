// P naming of androidx.activity.ComponentActivity (activity is not served here): an Activity that owns its view tree's lifecycle (following its own callbacks), view-model store and saved state, its activity result registry (launches and their results) and its back dispatcher.
package c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public class n_2 extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** The activity result registry: each launcher's request code, and the launcher its result goes to. */
    private final HashMap<Integer, d.f_2> launchers = new HashMap<>();
    /**
     * Codes count up by one from 0x10000 for each new launcher, whereas ComponentActivity's
     * registry draws random codes at or above 0x10000 and draws again on a clash.
     */
    private int nextRequestCode = 0x10000;
    /** OnBackPressedDispatcher: the callbacks in the order they were added. */
    public final ArrayList<BackCallback> backCallbacks = new ArrayList<>();

    /** OnBackPressedCallback: whether it takes Back, and what Back does. */
    public static final class BackCallback {
        public boolean enabled;
        public Runnable onBack;
    }

    /** Back goes to the last enabled callback added; with none, the activity's own default (finish). */
    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).enabled) {
                backCallbacks.get(i).onBack.run();
                return;
            }
        }
        super.onBackPressed();
    }

    /** ActivityResultRegistry.onLaunch as ComponentActivity does it. */
    public final void launch(d.f_2 launcher, Object input) {
        if (launcher.requestCode < 0) {
            launcher.requestCode = nextRequestCode++;
            launchers.put(launcher.requestCode, launcher);
        }
        int requestCode = launcher.requestCode;
        Object[] known = launcher.contract.synchronousResult(this, input);
        if (known != null) {
            new Handler(Looper.getMainLooper()).post(() -> launcher.callback.b(known[0]));
            return;
        }
        Intent intent = launcher.contract.createIntent(this, input);
        if (g.e_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(g.e_2.EXTRA_PERMISSIONS), requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /** ActivityResultRegistry.dispatchResult: false when no launcher has this request code. */
    private boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        // The map lives only in this object and is never saved, so a result that comes back to a
        // recreated activity finds no launcher and goes to super. ComponentActivity's registry
        // saves its request codes in saved state and keeps such a result pending until its
        // launcher registers again.
        d.f_2 launcher = launchers.get(requestCode);
        if (launcher == null) return false;
        launcher.callback.b(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(g.e_2.EXTRA_PERMISSIONS, permissions).putExtra(g.e_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!dispatchResult(requestCode, RESULT_OK, data)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No androidx.startup provider sets up the process lifecycle here, so the first activity does.
        ProcessLifecycleOwner.init(this);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
