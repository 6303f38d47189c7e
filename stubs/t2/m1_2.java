// Stand-in for androidx.compose.runtime.CompositionLocalMap under its P name t2.m1_2; the object is an androidx.compose.runtime.PersistentCompositionLocalMap.
package t2;

public interface m1_2 extends androidx.compose.runtime.CompositionLocalMap {
}
