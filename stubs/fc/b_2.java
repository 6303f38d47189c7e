// P naming of com.google.android.gms.tasks.OnCompleteListener: d = onComplete.
package fc;

public interface b_2 {
    void d(o_2 task);
}
