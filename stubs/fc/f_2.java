// P naming of com.google.android.gms.tasks.OnFailureListener: z = onFailure.
package fc;

import com.google.android.gms.tasks.OnFailureListener;

public interface f_2 extends OnFailureListener {
    void z(Exception e);

    @Override
    default void onFailure(Exception e) {
        z(e);
    }
}
