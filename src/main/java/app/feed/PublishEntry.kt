/*
 * Posts one feed entry to the relay under the contact's outFeed path. The JSON body carries the
 * sequence number and the base64 signature and ciphertext. It adds a push flag only when
 * requested.
 */
package app.feed

import app.relay.client.ResponseMapper
import co.syvara.kindred.data.Contact
import crypto.CryptoUtil
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.text.jsonType
import vb.i8_2

class PublishEntry(
    private val session: Ref.IntRef,
    private val store: MessageSender,
    private val contact: Contact,
    private val seq: Long,
    private val sig: ByteArray,
    private val ct: ByteArray,
    private val push: Boolean,
) {
    suspend fun publish(): Any? {
        // Counts each publish attempt in the shared session counter before the request is built.
        session.element++
        val relay = store.relay
        val remoteId = contact.outFeed
        val body = buildJsonObject {
            put("seq", seq)
            put("sig", CryptoUtil.toBase64(sig))
            put("ct", CryptoUtil.toBase64(ct))
            if (push) {
                put("push", true)
            }
        }.toString()
        return relay.execute(
            relay.post("/feed/" + remoteId + "/entry", i8_2.a(body, relay.jsonType)),
            ResponseMapper(6),
        )
    }
}
