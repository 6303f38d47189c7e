package app.feed

import android.util.Log
import app.actions.ContactAction
import app.actions.ReactionAction
import app.media2.SentMessageFunction
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import crypto.CryptoUtil
import thumbs.CoverFrames
import app.text.RequestBuilder
import app.relay.client.WriteResult
import app.storage.FileStorage
import app.state.AppStateStore
import app.util.AudioTranscoder
import app.util.CoroutineRunner
import app.audio.MediaMetadataKt
import co.syvara.kindred.data.MediaRef
import co.syvara.kindred.messaging.Entry
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private const val TAG = "kindred"

/**
 * Sends entries to contacts: encryption, delivery, media upload and upload progress.
 */
class MessageSender(
    val store: AppStateStore,
    @JvmField val relay: RequestBuilder,
    @JvmField val storage: FileStorage,
    @JvmField val scope: CoroutineScope,
) {
    /* One mutex per contact, so concurrent deliveries to a contact don't race on its send sequence. */
    private val sendLocks = ConcurrentHashMap<String, Mutex>()
    /* Per-message upload progress. */
    @JvmField val _uploadProgress = MutableStateFlow<Map<String, Float>>(emptyMap())
    @JvmField val pendingSends = ConcurrentHashMap<String, Job>()
    /* messageIds a send (LiveUploadTask) or resend is running for. */
    @JvmField val sentReceipts: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val pendingReceipts: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val chatLocks = ConcurrentHashMap<String, Mutex>()

    fun setProgress(mid: String, frac: Float?) {
        // A null fraction removes the message from the progress map.
        if (frac == null) _uploadProgress.value = _uploadProgress.value - mid
        else _uploadProgress.value = _uploadProgress.value + (mid to frac)
    }

    /** Sends failed message [mid] again (MediaResender), one run per message at a time. */
    fun resend(mid: String) {
        // add() returns false while a send or resend of mid runs; MediaResender removes it when done.
        if (!sentReceipts.add(mid)) return
        scope.launch(Dispatchers.IO) { MediaResender(this@MessageSender, mid).resend() }
    }

    /**
     * Voice: the recording is converted to m4a and uploaded as an attachment (an upload failure is only
     * logged and the entry goes out without it), then a "v" entry is delivered and the sent message
     * is recorded in the store.
     */
    suspend fun sendVoice(
        contactId: String, messageId: String, f: File, media: MediaRef?,
    ) {
        val info = MediaMetadataKt.readMetadata(f)
        val handle = CoverFrames.pickFrame(f, storage.thumbnailFile(messageId))
        var waveform: MediaRef? = null
        // A transcoding or upload failure leaves waveform null, and the entry is still sent.
        runCatching {
            val temp = File(storage.tempDir, "$messageId.m4a")
            try {
                if (AudioTranscoder.toM4a(f, temp)) waveform = storeMedia(temp)
            } finally {
                // Runs whether or not transcoding succeeded, so no temp m4a is left behind.
                temp.delete()
            }
        }.onFailure { e -> Log.w(TAG, "voice upload failed for $messageId", e) }
        setProgress(messageId, 0.9f)
        val m = store.state.value.findMessage(messageId)
        // Falls back to now when the message is not in the store.
        val createdAt = m?.createdAt ?: System.currentTimeMillis()
        val entry = Entry(
            t = "v",
            id = messageId,
            media = media,
            dur = info.duration,
            w = info.width,
            h = info.height,
            fps = info.aspectRatio,
            at = createdAt,
            voice = waveform,
        )
        // A delivery failure propagates out of sendVoice, so progress stays at 0.9 and the store
        // is not updated.
        val sentAt = deliver(contactId, encode(entry), mirror = true)
        setProgress(messageId, 1f)
        store.update(SentMessageFunction(
            info,
            f,
            handle,
            messageId,
            contactId,
            createdAt,
            sentAt,
            media,
        ))
    }

    suspend fun sendReaction(
        contactId: String, targetMessageId: String, emoji: String?, reactedAt: Long,
    ) {
        runCatching {
            val entry = Entry(
                t = "r",
                id = targetMessageId,
                e = emoji,
                ms = reactedAt,
            )
            deliver(contactId, encode(entry), mirror = false)
        }.onFailure { Log.w(TAG, "reaction failed", it) }
    }

    /**
     * Sends a "b" entry to the contact, with at most three delivery attempts.
     * Failures are only logged.
     */
    suspend fun sendBye(contactId: String) {
        runCatching {
            val bytes = encode(Entry(t = "b"))
            deliver(contactId, bytes, mirror = false, maxAttempts = 3)
        }.onFailure { Log.w(TAG, "bye failed", it) }
    }

    /**
     * Send our current name (+ photo when opted-in) to a contact as a "p" profile entry.
     * The photo is sent only when the user shares it AND the cached photo exists and is at most
     * 24576 bytes; otherwise name-only. Delivery failures are only logged.
     */
    suspend fun sendProfile(contactId: String) {
        val id = store.state.value.identity ?: return
        val img = storage.photoFile()
        // 24576 bytes is 24 KiB; a larger photo means a name-only profile.
        val preview = if (id.photo && img.exists() &&
            img.length() <= 24576L)
            CryptoUtil.toBase64(img.readBytes()) else null
        runCatching {
            val entry = Entry(t = "p", name = id.name, color = id.color, photo = preview)
            deliver(contactId, encode(entry), mirror = false)
            // Reached only after deliver returns, because a failed delivery throws first.
            store.update(ContactAction(
                4,
                contactId,
            ))
        }.onFailure { Log.w(TAG, "profile send failed", it) }
    }

    /** Sends one "s" seen receipt listing [messageIds]; nothing is sent for an empty list. */
    suspend fun sendSeen(contactId: String, messageIds: List<String>) {
        if (messageIds.isEmpty()) return
        runCatching {
            val entry = Entry(t = "s", ids = messageIds)
            deliver(contactId, encode(entry), mirror = false)
        }.onFailure { Log.w(TAG, "seen receipt failed", it) }
    }

    /**
     * Encrypts and uploads [inner] using a fresh staging directory. If the upload fails, the staged
     * upload is cleaned up before the error is rethrown; the staging directory is always deleted.
     */
    suspend fun storeMedia(inner: File): MediaRef {
        val assetId = CryptoUtil.randomBase64Token()
        // 32 random bytes, a fresh key for each stored asset.
        val aesKey = ByteArray(32).also { CryptoUtil.random.nextBytes(it) }
        val workDir = File(storage.stagingDir, assetId).also { it.mkdirs() }
        return try {
            val result = coroutineScope { storeMedia(workDir, assetId, aesKey, relay, inner) }
            result
        } catch (t: Throwable) {
            // NonCancellable so the staged upload is still cleaned up when the failure is a
            // cancellation.
            withContext(NonCancellable + Dispatchers.IO) { relay.deleteMedia(assetId) }
            throw t
        } finally {
            workDir.deleteRecursively()
        }
    }

    fun encode(entry: Entry): ByteArray =
        entryJson.encodeToString(Entry.Companion.serializer() as KSerializer<Entry>, entry).toByteArray(Charsets.UTF_8)

    /**
     * Encrypt [bytes] for this contact's current feed, sign it and post it, one delivery per contact at
     * a time. Each attempt records the used sequence in the store; attempts repeat until the relay
     * accepts the write or [maxAttempts] is reached. Returns the sequence the entry was sent with.
     */
    suspend fun deliver(
        contactId: String,
        bytes: ByteArray,
        mirror: Boolean = false,
        maxAttempts: Int = Int.MAX_VALUE,
    ): Long = sendLocks.getOrPut(contactId) { Mutex() }.withLock {
        var attempt = 0
        var seq: Long
        do {
            // Checked before any work, so with maxAttempts = 3 the fourth pass throws. The default
            // makes the loop effectively unbounded.
            if (attempt++ >= maxAttempts) throw IllegalStateException("couldn't find a free seq")
            // Read afresh on every attempt so each one uses the store's current outNext.
            val contact = store.state.value.findContact(contactId)
                ?: throw IllegalStateException("unknown contact")
            val feedKey = CryptoUtil.fromBase64(contact.outChain)
            seq = contact.outNext
            val messageKey = CryptoUtil.hkdfSha256(feedKey, "kindred/1/mk", CryptoUtil.EMPTY)
            /* The feed id and sequence are bound to the ciphertext as associated data. */
            val aad = contact.outFeed.toByteArray(Charsets.UTF_8) + ByteBuffer.allocate(8).putLong(seq).array()
            val sealed = CryptoUtil.chacha20Poly1305Encrypt(messageKey, bytes, aad)
            val signKey = CryptoUtil.fromBase64(contact.outKey)
            // The signature covers the 8-byte big-endian sequence followed by the sealed bytes,
            // e.g. seq 5 is prefixed as 00 00 00 00 00 00 00 05.
            val signature = CryptoUtil.ed25519Sign(signKey, ByteBuffer.allocate(8).putLong(seq).array() + sealed)
            // Kept in a val so every retried post sends the same sequence that was sealed and
            // signed.
            val postSeq = seq
            // Counts relay posts inside the retry for this sequence; the loop condition uses it to
            // tell our own duplicate from someone else's.
            var posts = 0
            val result = CoroutineRunner.retry(6) {
                posts++
                PublishEntry(Ref.IntRef(), this@MessageSender, contact, postSeq, signature, sealed, mirror).publish() as WriteResult
            }
            // Dispatched after every post, whether it succeeded or not.
            store.update(ReactionAction(contactId, feedKey, seq, 1))
            /* A duplicate after more than one post means an earlier post of ours got through. */
        } while (result != WriteResult.Ok && (result != WriteResult.Duplicate || posts <= 1))
        seq
    }
}
