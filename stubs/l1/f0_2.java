// Stand-in for androidx.compose.animation.core.InfiniteTransition (P name l1.f0_2): a = its animations, b = isRunning,
// a(changed, composer) = run (the frame loop: no frames run here, so it sets nothing up).
package l1;

public class f0_2 {
    public final v2.b_2 a = new v2.b_2();
    public final androidx.compose.runtime.MutableState b = new androidx.compose.runtime.SnapshotMutableStateImpl(Boolean.FALSE);
    public final String label;

    public f0_2(String label) {
        this.label = label;
    }

    public final void a(int changed, androidx.compose.runtime.Composer composer) {
    }
}
