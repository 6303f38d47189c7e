// Stand-in for androidx.compose.runtime.CompositionLocalMap under its R name runtime.CompositionLocalMap; the object is an androidx.compose.runtime.PersistentCompositionLocalMap.
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
