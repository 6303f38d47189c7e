// Stands in for com.google.android.gms.tasks.TaskExecutors (P name fc.k_2): a = MAIN_THREAD.
package fc;

public final class k_2 {
    public static final h0.h_2 a = new h0.h_2();

    private k_2() {
    }
}
