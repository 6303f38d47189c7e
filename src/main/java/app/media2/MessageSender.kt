package app.media2

import android.util.Log
import audio.convertToM4a
import audio.readMetadata
import audio.retry
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.MediaRef
import co.syvara.kindred.messaging.Entry
import crypto.CryptoUtil
import app.dispatch3.Executor2
import app.feed.HttpRequestBuilder
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import net.SendStatus
import settings.AppConfig
import thumbs.CoverFrames

/**
 * Stamps entries with this device's outgoing chain and ships them to the
 * relay: encode, derive the message key, encrypt, prepend the counter, seal
 * with the header key, send. Sends to one contact are serialized by a
 * per-contact lock. Failures of profile, reaction and seen-receipt sends are
 * logged and swallowed.
 */
class MessageSender(
    val store: Executor2,
    val relay: HttpRequestBuilder,
    val files: Executor2,
    val config: AppConfig
) {
    /**
     * Mutexes are created once per contact and never removed.
     */
    val locks = ConcurrentHashMap<String, Mutex>()

    /** Upload progress keyed by message id. */
    val progress = MutableStateFlow<Map<String, Float>>(emptyMap())

    /**
     * A null value removes the message's entry.
     */
    fun setProgress(messageId: String, value: Float?) {
        progress.value = if (value == null) {
            progress.value - messageId
        } else {
            progress.value + (messageId to value)
        }
    }

    /** Encrypt + queue one entry; returns the counter when the relay took it. */
    suspend fun enqueue(contactId: String, payload: ByteArray): Long {
        val lock = locks.getOrPut(contactId) { Mutex() }
        lock.lock()
        try {
            // Each pass re-reads the contact, picking up the counter stored by the previous pass.
            while (true) {
                val contact = (store.source as StateFlow<AppState>).value
                    .findContact(contactId) ?: throw IllegalStateException("unknown contact")
                val chain = CryptoUtil.decodeBase64(contact.outChain)
                val counter = contact.outNext
                val messageKey = CryptoUtil.hkdfSha256(chain, "kindred/1/mk", CryptoUtil.EMPTY)
                // The AAD is the feed id bytes followed by the counter as 8 big-endian bytes, e.g.
                // counter 5 gives 00 00 00 00 00 00 00 05.
                val aad = contact.outFeed.toByteArray(Charsets.UTF_8) +
                    ByteBuffer.allocate(8).putLong(counter).array()
                val sealed = CryptoUtil.chaCha20Poly1305Encrypt(messageKey, payload, aad)
                val headerKey = CryptoUtil.decodeBase64(contact.outKey)
                // The counter goes in clear ahead of the ciphertext, and both are then sealed with
                // the header key.
                val toSend = CryptoUtil.computeWithPrefixes(
                    headerKey, ByteBuffer.allocate(8).putLong(counter).array() + sealed
                )
                var attempts = 0
                val outcome = retry(6) {
                    attempts++
                    relay.send(contact, counter, toSend, sealed)
                }
                // The counter and the chain advance after every send, whatever the outcome, so a
                // re-send on the next pass never reuses a counter or a message key.
                store.update { state ->
                    state.updateContact(contactId) { it.setOutChain(CryptoUtil.hkdfSha256(chain, "kindred/1/ck", CryptoUtil.EMPTY), counter + 1) }
                }
                // A Duplicate only counts as sent after a retry; otherwise the
                // contact is re-read and the entry is sent again.
                if (outcome == SendStatus.Ok ||
                    (outcome == SendStatus.Duplicate && attempts > 1)
                ) {
                    return counter
                }
            }
        } finally {
            // Unlocking in finally frees the contact's lock even when the contact is unknown or
            // every retry fails.
            lock.unlock()
        }
    }

    suspend fun sendProfile(contactId: String) {
        val me = (store.source as StateFlow<AppState>).value.identity ?: return
        // The avatar is only attached when sharing is on and the file is small.
        val path = files.avatarFile().takeIf {
            // The size limit is 24576 bytes, i.e. 24 KiB.
            me.shareAvatar && it.exists() && it.length() <= 24576L
        }
        runCatching {
            val b64 = path?.let { CryptoUtil.encodeBase64(it.readBytes()) }
            enqueue(contactId, encode(
                Entry("p", myPublicB64 = me.publicKey, myColor = me.avatarColor, avatarB64 = b64)
            ))
            // The remote avatar path is cleared only after the profile was accepted.
            store.update { it.updateContact(contactId) { c: Contact ->
                c.copy(remoteAvatarPath = null)
            } }
        }.onFailure { Log.w("kindred", "profile send failed", it) }
    }

    suspend fun sendReaction(contactId: String, refId: String, emoji: String, reactedAt: Long) {
        runCatching {
            enqueue(contactId, encode(
                Entry("r", refId = refId, emoji = emoji, reactedAt = reactedAt)
            ))
        }.onFailure { Log.w("kindred", "reaction failed", it) }
    }

    suspend fun sendSeenReceipt(contactId: String, messageIds: List<String>) {
        // An empty list sends nothing.
        if (messageIds.isEmpty()) return
        runCatching {
            enqueue(contactId, encode(Entry("s", seenIds = messageIds)))
        }.onFailure { Log.w("kindred", "seen receipt failed", it) }
    }

    /**
     * Upload the voice media, send the meta entry keyed by the message id, and
     * update the local row with the assigned counter.
     */
    suspend fun uploadVoice(
        contactId: String,
        messageId: String,
        tempFile: File,
        thumb: MediaRef
    ) {
        val appState = store
        val local = files
        val info = readMetadata(tempFile)
        val cover = CoverFrames.pickFrame(tempFile, local.thumbFile(messageId))
            // A failed conversion or upload leaves ref null, and the meta entry is still sent
            // without media.
            val ref = runCatching {
                val voicePath = File(local.source as File, "$messageId.m4a")
                try {
                    if (convertToM4a(tempFile, voicePath)) {
                        coroutineScope { relay.upload(voicePath) }
                    } else {
                        null
                    }
                } finally {
                    // The converted file is deleted whether or not the upload succeeded.
                    voicePath.delete()
                }
            }.onFailure {
                Log.w("kindred", "voice upload failed for $messageId", it)
            }.getOrNull()
            setProgress(messageId, 0.9f)
            // The stored createdAt is reused so sentAt matches the local row; the current time is
            // used only if the row is missing.
            val createdAt = (appState.source as StateFlow<AppState>).value
                .findMessage(messageId)?.createdAt
                ?: System.currentTimeMillis()
            // This send is not wrapped in runCatching, so a failure propagates and progress stays
            // at 0.9.
            val counter = enqueue(contactId, encode(
                Entry("v", refId = messageId, thumb = thumb,
                    duration = info.duration, width = info.width,
                    height = info.height, fps = info.fps, sentAt = createdAt,
                    media = ref)
            ))
            setProgress(messageId, 1f)
            appState.update { state ->
                state.updateMessage(messageId) { m ->
                    m.markSent(contactId, createdAt, counter, info, tempFile, cover, thumb)
                }
            }
    }

    companion object {
        fun encode(entry: Entry): ByteArray =
            json.encodeToString(Entry.serializer(), entry)
                .toByteArray(Charsets.UTF_8)
    }
}
