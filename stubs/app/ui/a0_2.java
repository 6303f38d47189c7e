// Stand-in for the merged Function0 (P name app.ui.a0_2) that SnapshotStateObserver hands its executor: kind 7 = sendNotifications.
// The stand-in observer (d3.a0_2) keeps no per-scope maps, so there is nothing to notify.
package app.ui;

public final class a0_2 implements cf.a_2 {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
