// Stand-in for androidx.compose.foundation.gestures' scrollable node (P name p1.j1_2): B0 = its coroutine scope; no first-commit file builds one.
package p1;

public abstract class j1_2 {
    public abstract kotlinx.coroutines.CoroutineScope B0();
}
