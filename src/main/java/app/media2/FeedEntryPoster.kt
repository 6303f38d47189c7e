/*
 * Posts one signed, encrypted entry as JSON to the relay path of the contact's outgoing feed,
 * returning the relay's execute result.
 */
package app.media2

import app.dispatch.IndexedFunction
import co.syvara.kindred.data.Contact
import crypto.CryptoUtil
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.RequestBody.Companion.toRequestBody

/** POSTs a feed entry. */
class FeedEntryPoster(
    private val counter: Ref.IntRef,
    private val repository: MessageSender,
    private val contact: Contact,
    private val seq: Long,
    private val signature: ByteArray,
    private val ciphertext: ByteArray,
) {
    suspend operator fun invoke(): Any? {
        // Incremented before the request is built, so the shared counter counts attempts,
        // including ones whose post later fails.
        counter.element++
        val relay = repository.relay
        val feed = contact.outFeed
        val body = buildJsonObject {
            put("seq", seq)
            // Raw bytes become Base64 strings to fit in JSON.
            put("sig", CryptoUtil.encodeBase64(signature))
            put("ct", CryptoUtil.encodeBase64(ciphertext))
        }.toString()
        return relay.execute(
            relay.buildPost("/feed/$feed/entry", body.toRequestBody(relay.jsonMediaType)),
            IndexedFunction(relay, 24),
        )
    }
}
