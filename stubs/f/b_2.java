// P naming of androidx.activity.result.ActivityResultCallback: a = onActivityResult.
package f;

public interface b_2 {
    void a(Object result);
}
