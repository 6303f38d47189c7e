// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt under the R name owners.LifecycleLocals: LOCAL_LIFECYCLE_OWNER is the one LocalLifecycleOwner (P n6.c_2.a).
package owners;

public final class LifecycleLocals {
    public static final t2.o2 LOCAL_LIFECYCLE_OWNER = n6.c_2.a;

    private LifecycleLocals() {
    }
}
