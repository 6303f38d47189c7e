// R naming of kotlinx.coroutines.flow.FlowKt: firstValue is first(), handing on to the real one.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowWaits {
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()
}
