// Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback under its P name t2.j_2 (only tested with instanceof).
package t2;

public interface j_2 {
}
