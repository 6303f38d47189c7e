// Stand-in for androidx.compose.runtime.State: a value that composables read; reading it in composition subscribes the reading scope.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
