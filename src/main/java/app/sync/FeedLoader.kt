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
        // Kind 0 posts the key to the feed path; every other kind goes to the invite path.
        return when (kind) {
            0 -> api.execute(api.postBytes("/feed/" + target, key), ResponseMapper(api, 2))
            else -> api.execute(api.postBytes("/invite/" + target, key), ResponseMapper(api, 0))
        }
    }
}
