// Stand-in for androidx.compose.runtime.CompositionLocalMap under its R name runtime.LocalValues; the object is an androidx.compose.runtime.PersistentCompositionLocalMap.
package runtime;

public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
