/*
 * Retries at once, with no delay. times 3 allows three calls, and times 0 or 1 still makes one
 * call, because the limit is checked only after a failure.
 */
package app.util

import kotlin.coroutines.cancellation.CancellationException

/** Runs a relay call again when it throws, up to a number of attempts in all. */
object CoroutineRunner {
    suspend fun <T> retry(times: Int, block: suspend () -> T): T {
        var attempt = 1
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The last attempt's failure goes to the caller.
                if (attempt++ >= times) throw e
            }
        }
    }
}
