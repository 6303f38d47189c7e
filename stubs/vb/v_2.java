// P naming of androidx.activity.compose.ActivityResultRegistryKt: a = rememberLauncherForActivityResult, a remembered
// launcher on the activity (the ActivityResultRegistryOwner found from LocalContext) that keeps the latest contract and callback.
package vb;

import android.content.Context;
import android.content.ContextWrapper;

public final class v_2 {
    private v_2() {
    }

    public static d.f_2 a(g.e_2 contract, cf.c_2 callback, t2.r_2 composer) {
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (!(context instanceof c.n_2) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof c.n_2)) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        // Unlike androidx.activity, no saveable key or DisposableEffect here registers and
        // unregisters the launcher with a registry.
        Object slot = composer.L();
        if (slot == t2.n_2.a) {
            slot = new d.f_2((c.n_2) context);
            composer.g0(slot);
        }
        d.f_2 launcher = (d.f_2) slot;
        launcher.contract = contract;
        launcher.callback = callback;
        return launcher;
    }
}
