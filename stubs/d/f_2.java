// P naming of androidx.activity.compose.ManagedActivityResultLauncher (activity is not served here): a = launch, through
// the activity's result registry (c.n_2); the result comes back to the latest contract and callback it was composed with.
package d;

public final class f_2 {
    public final c.n_2 activity;
    public g.e_2 contract;
    public cf.c_2 callback;
    /** The request code the registry gave this launcher, -1 before its first launch. */
    public int requestCode = -1;

    public f_2(c.n_2 activity) {
        this.activity = activity;
    }

    public final void a(Object input) {
        activity.launch(this, input);
    }
}
