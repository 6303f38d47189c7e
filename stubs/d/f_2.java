// P naming of androidx.activity.compose.ManagedActivityResultLauncher (activity is not served here): a = launch; no activity result is produced, so the callback is never called.
package d;

public final class f_2 {
    public final g.e_2 contract;
    public final cf.c_2 callback;

    public f_2(g.e_2 contract, cf.c_2 callback) {
        this.contract = contract;
        this.callback = callback;
    }

    public final void a(Object input) {
    }
}
