// Stand-in for androidx.compose.runtime.snapshotFlow under the R name app.state.StateFlows: observe(block).
package app.state

import kotlinx.coroutines.flow.Flow

object StateFlows {
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)
}
