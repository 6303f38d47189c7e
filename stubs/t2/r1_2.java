// Stand-in for androidx.compose.runtime.Recomposer.State under its P name t2.r1_2.
package t2;

public enum r1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
