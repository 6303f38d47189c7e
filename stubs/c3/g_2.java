// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under its P name c3.g_2: c(value) = canBeSaved.
package c3;

public interface g_2 {
    boolean c(Object value);
}
