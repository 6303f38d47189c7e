// Stand-in for androidx.compose.foundation.text's session-job holder (P name j2.f_2): b = the running job's slot.
package j2;

public class f_2 {
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
}
