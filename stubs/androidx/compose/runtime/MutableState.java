// Stand-in for androidx.compose.runtime.MutableState: a State whose writes recompose the scopes that read it.
package androidx.compose.runtime;

/**
 * Unlike Compose, this stub declares no component1 or component2.
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
