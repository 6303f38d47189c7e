/*
 * Extension functions that give RequestBuilder's relay calls typed Kotlin signatures. putHeader
 * and fetchHeader pair up: one seals a live upload's header on the way up, the other reads the
 * stored bytes back.
 */
package app.text

import app.relay.client.ResponseMapper
import co.syvara.kindred.data.MediaRef
import co.syvara.kindred.relay.FeedEntry
import crypto.CryptoUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * The relay role of RequestBuilder under the names its Kotlin callers use; each hands on to the
 * RequestBuilder member that does the request.
 */

val RequestBuilder.jsonType: MediaType get() = pending as MediaType

/**
 * Uploads of raw bytes, such as the sealed head, are sent with this type.
 */
val RequestBuilder.binaryType: MediaType get() = extra as MediaType

/**
 * The cast is unchecked, so a list of another element type fails only when one of its elements is
 * used.
 */
@Suppress("UNCHECKED_CAST")
suspend fun RequestBuilder.fetchFeed(feed: String, since: Long): List<FeedEntry> =
    fetchFeedSince(feed, since) as List<FeedEntry>

suspend fun RequestBuilder.acknowledge(feed: String, upTo: Long) {
    sendAck(feed, upTo)
}

suspend fun RequestBuilder.releaseMedia(mediaId: String) {
    deleteMedia(mediaId)
}

suspend fun RequestBuilder.uploadChunk(mediaId: String, part: String, body: RequestBody) {
    uploadMedia(mediaId, part, body)
}

/** The header part of a live upload is stored as the part "head", sealed under the media [key]'s
 * head key with the mediaId as associated data, as the receiver opens it. */
suspend fun RequestBuilder.putHeader(mediaId: String, header: ByteArray, key: ByteArray) {
    // The head key comes from the media key and a fixed label, so sender and receiver reach the
    // same key without sending it. A different label or key gives a head the receiver cannot open.
    val headKey = CryptoUtil.hkdfSha256(key, "kindred/1/head", CryptoUtil.EMPTY)
    // The mediaId is bound as associated data, so a sealed head copied under another media id
    // fails to open.
    val sealed = CryptoUtil.chacha20Poly1305Encrypt(headKey, header, mediaId.toByteArray(Charsets.UTF_8))
    uploadChunk(mediaId, "head", sealed.toRequestBody(binaryType))
}

/**
 * Returns the head as it was stored, still sealed; opening it is left to the caller.
 */
suspend fun RequestBuilder.fetchHeader(ref: MediaRef): ByteArray =
    execute(buildGetRequest("/media/${ref.id}/head"), ResponseMapper(1)) as ByteArray
