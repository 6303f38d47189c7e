// Stand-in for androidx.compose.material3.internal.AnchoredDraggableKt (P name ...material3.internal.a_2): a = restartable(inputs, block),
// run once with the current inputs (no snapshot flow is watched here).
package androidx.compose.material3.internal

object a_2 {
    @JvmStatic
    suspend fun a(inputs: () -> Any?, block: Any) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (Any?) -> Any?)(inputs())
    }
}
