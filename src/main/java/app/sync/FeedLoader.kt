/*
 * Sends key to the feed or invite path for target, and counts each call in the shared session
 * counter.
 */
package app.sync

import app.relay.client.ResponseMapper
import kotlin.jvm.internal.Ref

class FeedLoader(
    private val kind: Int,
    private val session: Ref.IntRef,
    private val client: InviteManager,
    private val target: String,
    private val key: ByteArray,
) {
    suspend fun load(): Any? {
        session.element++
        val api = client.api
        return when (kind) {
            // Only kind 0 selects the feed path; any other value uses the invite path.
            0 -> api.execute(api.put2("/feed/" + target, key), ResponseMapper(2))
            else -> api.execute(api.put2("/invite/" + target, key), ResponseMapper(0))
        }
    }
}
