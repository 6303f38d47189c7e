// P naming of com.google.android.gms.tasks.OnSuccessListener: f = onSuccess.
package fc;

import com.google.android.gms.tasks.OnSuccessListener;

public interface g_2 extends OnSuccessListener<Object> {
    void f(Object result);

    @Override
    default void onSuccess(Object result) {
        f(result);
    }
}
