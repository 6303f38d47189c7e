// P naming of androidx.lifecycle.ViewTreeLifecycleOwner (c = get, f = set) and ViewTreeViewModelStoreOwner (d = get): owners are view tags, found on the view or its nearest parent.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import co.syvara.kindred.R;

public final class o0_2 {
    private o0_2() {
    }

    public static LifecycleOwner c(View view) {
        return (LifecycleOwner) find(view, R.id.view_tree_lifecycle_owner);
    }

    public static ViewModelStoreOwner d(View view) {
        return (ViewModelStoreOwner) find(view, R.id.view_tree_view_model_store_owner);
    }

    public static void f(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    static Object find(View view, int key) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
