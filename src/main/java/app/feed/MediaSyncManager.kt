/*
 * Downloads, decrypts and finishes the voice and video media of incoming chat messages, pulls and
 * opens each contact's encrypted feed entries, acknowledges them and marks sent messages as
 * delivered, and separately uploads batches of queued events to a backend. syncAllContacts drives
 * syncContact and checkDelivery for each contact. syncContact ratchets a chain key to decrypt
 * entries, applies them to the shared app state, then calls fetchMedia, which relies on
 * downloadChunks, finishVideo and updateMessage. Work for one contact is serialized by a Mutex
 * from mutexes, download progress is published through progressFlow, and media retry timing is
 * kept in backoff. Every field is typed Any and each method casts it to the type it uses; the two
 * constructors fill the fields with different kinds of objects.
 */
package app.feed

import android.content.Context
import android.util.Log
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.MediaRef
import co.syvara.kindred.data.Message
import co.syvara.kindred.data.copy
import co.syvara.kindred.messaging.Entry
import crypto.CryptoUtil
import errors.MediaException
import app.audio.LoudnessKt
import app.ui.SwitchedFunction
import app.util.CoroutineRunner
import app.text.acknowledge
import app.text.fetchFeed
import app.text.fetchHeader
import app.text.releaseMedia
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import thumbs.CoverFrames
import app.state.MessageStatus as MessageState
import app.relay.client.StatusException
import app.text.RequestBuilder
import app.actions.ConnectionProbe
import app.storage.FileStorage
import app.state.AppStateStore as AppContext
import app.support2.NotificationHelper as ProgressLambda
import app.support2.TaggedHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.SequenceInputStream
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.math.max

class MediaSyncManager {
    /**
     * Each field is declared as Any and cast where it is used. The primary constructor stores the
     * sync collaborators here, and the second constructor stores the objects that upload reads.
     */
    val app: Any
    val database: Any
    val files: Any
    val notifier: Any
    val relay: Any
    val settings: Any
    val mutexes: Any
    val progressFlow: Any
    @JvmField val backoff: Any

    /**
     * Starts with an empty mutex map and an empty progress map, so no contact is locked and no
     * progress bar is shown until syncContact or setProgress adds one.
     */
    constructor(
        app: AppContext,
        database: RequestBuilder,
        files: FileStorage,
        notifier: ProgressLambda,
        relay: MessageSender,
        settings: ConnectionProbe,
    ) {
        this.app = app
        this.database = database
        this.files = files
        this.notifier = notifier
        this.relay = relay
        this.settings = settings
        // Keyed by contact id; syncContact adds a Mutex on first use, and nothing in this class
        // removes one.
        mutexes = ConcurrentHashMap<String, Mutex>()
        progressFlow = MutableStateFlow<Map<String, Float>>(emptyMap())
        backoff = TaggedHolder(8)
    }

    companion object {
        /**
         * Downloads the voice part of [message] and, when [autoDownload] allows it, its video.
         *
         * Returns the updated message, or null when the message is gone or the download should
         * be retried on a later pass.
         */
        @JvmStatic
        suspend fun fetchMedia(manager: MediaSyncManager, message: Message, autoDownload: Boolean): Message? {
            val relayClient = manager.database as RequestBuilder
            val retries = manager.backoff as TaggedHolder
            val files = manager.files as FileStorage
            // current is replaced after every state update, so later checks see the stored status
            // and media rather than the caller's snapshot.
            var current = message
            val id = message.id
            val voice = message.voice
            // Voice is fetched only while no video file exists; once the video is on disk the
            // whole voice step is skipped.
            if (voice != null && !files.videoFile(id).exists()) {
                // An existing voice file is reused, so a pass that stopped after the download but
                // before the state update goes straight to the gain step below.
                if (!files.voiceFile(id).exists()) {
                    try {
                        manager.downloadChunks(voice, files.voiceFile(id)) { progress -> manager.setProgress(id, progress) }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops instead of being counted
                        // as a failed attempt.
                        throw e
                    } catch (e: Throwable) {
                        // A 404 drops the voice reference and makes the message New without
                        // recording an attempt; null is returned if the message has left the
                        // state.
                        current = if (e is StatusException && e.code == 404) {
                            manager.updateMessage(id) { it.copy(status = MessageState.New, voice = null) } ?: return null
                        } else {
                            Log.w("kindred", "voice $id failed", e)
                            // recordAttempt gets the id and whether the error is permanent. When
                            // it returns false the message is left as it is and null is returned
                            // for a later pass. When it returns true the voice reference is
                            // dropped, the same as for a 404.
                            if (!retries.recordAttempt(id, isPermanentError(e))) {
                                return null
                            }
                            manager.updateMessage(id) { it.copy(status = MessageState.New, voice = null) } ?: return null
                        }
                    }
                }
                // This also runs when the voice file was already on disk from an earlier pass, as
                // long as the state or the gain still needs updating.
                if (files.voiceFile(id).exists() &&
                    (current.status == MessageState.Downloading || current.gainDb == null)
                ) {
                    // A loudness probe failure leaves the gain null.
                    val duration = runCatching { LoudnessKt.toGain(LoudnessKt.measureLoudness(files.voiceFile(id))) }.getOrNull()
                    // A failed probe stores a null gain, so the condition above holds again on the
                    // next pass, and the probe and the release are retried.
                    current = manager.updateMessage(id) { it.copy(status = MessageState.New, gainDb = duration) }
                        ?: return null
                    // The relay copy is no longer needed; failing to release it is harmless.
                    runCatching { relayClient.releaseMedia(voice.id) }
                }
            }

            // Media and status are read after the voice step, so a voice 404 that reset the status
            // to New is what the checks below see.
            val video = current.media
            val state = current.status
            if (!files.videoFile(id).exists()) {
                if (autoDownload && video != null) {
                    try {
                        // Video progress is mapped after the voice share. For example, half of the
                        // video gives 0.3 + 0.7 * 0.5 = 0.65 with a voice part, and 0.05 + 0.95 *
                        // 0.5 = 0.525 without one.
                        val share = if (current.voice != null) 0.3f else 0.05f
                        manager.downloadChunks(video, files.videoFile(id)) { progress ->
                            manager.setProgress(id, share + (1 - share) * progress)
                        }
                        // A null result from finishVideo means the message left the state; the
                        // relay copy is then not released.
                        val finished = manager.finishVideo(current) ?: return null
                        runCatching { relayClient.releaseMedia(video.id) }
                        (retries.extra as ConcurrentHashMap<*, *>).remove(id)
                        return finished
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // A video 404 drops the media reference and clears the retry entry and the
                        // progress bar. setProgress runs inside the transform, so the bar is only
                        // cleared when the message still exists.
                        if (e is StatusException && e.code == 404) {
                            (retries.extra as ConcurrentHashMap<*, *>).remove(id)
                            return manager.updateMessage(id) {
                                manager.setProgress(id, null)
                                it.copy(status = MessageState.New, media = null)
                            }
                        }
                        Log.w("kindred", "video $id failed", e)
                        if (!retries.recordAttempt(id, isPermanentError(e))) {
                            return null
                        }
                        Log.w("kindred", "giving up on the video of $id")
                        // After recordAttempt returns true, the scratch pieces are deleted.
                        // mediaDir returns null for an id that resolves outside dataDir, and then
                        // nothing is deleted. The message keeps its other content without media.
                        runCatching { mediaDir(files.dataDir, video.id) }.getOrNull()?.deleteRecursively()
                        return manager.updateMessage(id) {
                            manager.setProgress(id, null)
                            it.copy(status = MessageState.New, media = null)
                        }
                    }
                }
                // With no video file and nothing downloaded, a message that isn't Downloading is
                // returned unchanged. A Downloading one returns null under auto-download, so it is
                // retried, and is returned still Downloading when auto-download is off.
                if (state != MessageState.Downloading) {
                    return current
                }
                return if (autoDownload) null else current
            }
            // The video is already on disk. A message still marked Downloading, for example after
            // a pass stopped between downloadChunks and finishVideo, is finished here.
            if (state != MessageState.Downloading) {
                (retries.extra as ConcurrentHashMap<*, *>).remove(id)
                return current
            }
            val finished = manager.finishVideo(current) ?: return null
            (retries.extra as ConcurrentHashMap<*, *>).remove(id)
            return finished
        }

        // The scratch directory for [mediaId] under [base], or null when the name resolves outside of it.
        private fun mediaDir(base: File, mediaId: String): File? {
            // Canonical paths resolve dot segments and symlinks. With base /data/m, the id abc
            // gives /data/m/abc and is accepted, while . or ../x resolve to the base itself or
            // outside it and give null. The unresolved dir is what gets returned.
            val dir = File(base, mediaId)
            val root = base.canonicalFile
            val resolved = dir.canonicalFile
            return if (resolved != root && resolved.toPath().startsWith(root.toPath())) dir else null
        }

        // Client errors other than rate limiting, and anything that isn't I/O, won't go away on retry.
        @JvmStatic
        fun isPermanentError(throwable: Throwable): Boolean {
            // Examples: 404 gives true, 429 gives false, 503 gives false, any IOException gives
            // false, and IllegalStateException gives true. StatusException is tested first, so its
            // code decides even if it is also an IOException.
            return when (throwable) {
                is StatusException -> throwable.code in 400..499 && throwable.code != 429
                is IOException -> false
                else -> true
            }
        }
    }

    /** Records the thumbnail and gain of a downloaded video and marks the message as ready. */
    suspend fun finishVideo(message: Message): Message? {
        val files = files as FileStorage
        val id = message.id
        val file = files.videoFile(id)
        // A failed frame pick leaves info null instead of aborting the finish step.
        val info = runCatching { CoverFrames.pickFrame(file, files.thumbnailFile(id)) }.getOrNull()
        var duration: Float? = null
        // Gain is probed only when none is stored, so a gain set during the voice step is kept.
        if (message.gainDb == null) {
            duration = runCatching { LoudnessKt.toGain(LoudnessKt.measureLoudness(file)) }.getOrNull()
        }
        val updated = updateMessage(id) {
            // Without a new probe, the stored gain is kept.
            SwitchedFunction(4, info, duration).invoke(it) as Message
        }
        // cleanUp runs after the state update whether or not the message was still present.
        files.cleanUp(id)
        return updated
    }

    // Pulls every contact in turn, then checks which of my sent messages they have picked up.
    suspend fun syncAllContacts(forced: Boolean) {
        // Loops over a snapshot of the contact list; contacts added during the pass wait for the
        // next call.
        val contacts = ((app as AppContext).state as StateFlow<AppState>).value.contacts
        for (contact in contacts) {
            // sendProfile is called outside runCatching, so an exception from it leaves this
            // method and skips the remaining contacts.
            if (!contact.profileSent) {
                (relay as MessageSender).sendProfile(contact.id)
            }
            // Pull and delivery failures are only logged, so one failing contact doesn't stop the
            // others.
            runCatching { syncContact(contact.id, forced) }.exceptionOrNull()?.let {
                Log.w("kindred", "pull from ${contact.name} failed", it)
            }
            runCatching { checkDelivery(contact.id) }.exceptionOrNull()?.let {
                Log.w("kindred", "delivery check for ${contact.name} failed", it)
            }
        }
    }

    /**
     * Pulls one contact's new entries, opens and applies them in order, fetches pending media and
     * acknowledges what has been consumed. Notifications are suppressed when [forced] is set.
     */
    suspend fun syncContact(name: String, forced: Boolean) {
        val relayClient = database as RequestBuilder
        val app = app as AppContext
        val appState = app.state as StateFlow<AppState>
        // getOrPut on a ConcurrentHashMap never replaces an existing mapping, so concurrent
        // callers for the same contact lock the same Mutex and their pulls run one after another.
        val mutex = (mutexes as ConcurrentHashMap<String, Mutex>).getOrPut(name) { Mutex() }
        mutex.withLock {
            // The contact is read inside the lock, so inChain, inNext and inAcked include any pull
            // that finished just before. An unknown contact ends the call.
            var contact = appState.value.findContact(name) ?: return
            val entries = relayClient.fetchFeed(contact.inFeed, contact.inAcked)
            // Entries must be handled in seq order because each one advances inChain and inNext
            // from the one before.
            for (entry in entries.sortedBy { it.seq }) {
                // Entries that were already applied are skipped, including ones returned again
                // because they are not yet acknowledged.
                if (entry.seq < contact.inNext) continue
                // Ratchet the chain key forward to the entry's position.
                var chainKey = CryptoUtil.fromBase64(contact.inChain)
                var seq = contact.inNext
                // Example: with inNext 3 and an entry at seq 5, the chain key takes two ck steps,
                // passing the keys for 3 and 4.
                while (seq < entry.seq) {
                    chainKey = CryptoUtil.hkdfSha256(chainKey, "kindred/1/ck", CryptoUtil.EMPTY)
                    seq++
                }
                val opened = runCatching {
                    val messageKey = CryptoUtil.hkdfSha256(chainKey, "kindred/1/mk", CryptoUtil.EMPTY)
                    val ciphertext = CryptoUtil.fromBase64(entry.ct)
                    val feed = contact.inFeed
                    val feedBytes = feed.toByteArray(Charsets.UTF_8)
                    // ByteBuffer is big-endian by default, so the feed name's UTF-8 bytes followed
                    // by the 8-byte seq form the third argument to decryptWithPrefix.
                    val seqBytes = ByteBuffer.allocate(8).putLong(entry.seq).array()
                    val plain = CryptoUtil.decryptWithPrefix(messageKey, ciphertext, feedBytes + seqBytes)
                    entryJson.decodeFromString(Entry.Companion.serializer() as KSerializer<Entry>, String(plain, Charsets.UTF_8))
                }
                // A failed open is logged but not fatal: decoded stays null and the contact still
                // advances past this seq.
                opened.exceptionOrNull()?.let {
                    Log.w("kindred", "couldn't open entry ${entry.seq} from ${contact.name}", it)
                }
                val decoded = opened.getOrNull()
                // The stored chain key is one ck step past the one used here, and inNext points
                // after this entry. For example, entry 5 stores the chain key for 6 and sets
                // inNext to 6.
                val advanced = contact.copy(
                    inChain = CryptoUtil.toBase64(CryptoUtil.hkdfSha256(chainKey, "kindred/1/ck", CryptoUtil.EMPTY)),
                    inNext = entry.seq + 1L,
                )
                // hasAvatar is true only for a decoded entry whose text is "p" and whose photo
                // saveBlob managed to write.
                val hasAvatar = decoded != null && decoded.text == "p" &&
                    decoded.photo.let { it != null && saveBlob(name, it) }
                app.update { state -> state.applyEntry(advanced, decoded, name, entry, hasAvatar) }
                // Re-reading the contact makes the next entry ratchet from the chain key just
                // stored; a contact removed meanwhile ends the call.
                contact = appState.value.findContact(name) ?: return
            }

            val files = files as FileStorage
            // Pending means incoming messages of this contact that are Downloading, or that are
            // New or Seen with media but no video file yet.
            val pending = appState.value.messages.filter {
                it.contactId == name && !it.outgoing && (it.status == MessageState.Downloading ||
                    it.media != null && !files.videoFile(it.id).exists() &&
                    listOf(MessageState.New, MessageState.Seen).contains(it.status))
            }
            val retries = backoff as TaggedHolder
            for (message in pending.sortedBy { it.seq }) {
                val retry = (retries.extra as ConcurrentHashMap<String, RetryCounter>)[message.id]
                // A message is tried when it has no RetryCounter, or when its nextAttemptAt is not
                // later than the value from retries.data.
                if ((retry?.nextAttemptAt ?: 0L) <= (retries.data as () -> Number)().toLong()) {
                    val before = message.status
                    // The setting is read for each message, so a change during the pass applies to
                    // the messages that follow.
                    val autoDownload = (settings as ConnectionProbe).invoke() as Boolean
                    // fetchMedia does file and network work, so it runs on the IO dispatcher while
                    // the contact's Mutex stays held.
                    val fetched = withContext(Dispatchers.IO) {
                        fetchMedia(this@MediaSyncManager, message, autoDownload)
                    }
                    // A notification goes out only for the change from Downloading to New, and
                    // never for a forced sync.
                    if (fetched != null && !forced && before == MessageState.Downloading &&
                        fetched.status == MessageState.New
                    ) {
                        (notifier as ProgressLambda).notifyNewMessage(contact, fetched)
                    }
                }
            }

            // Acknowledge up to just before the oldest entry whose media is still downloading.
            val downloading = appState.value.messages.filter {
                it.contactId == name && !it.outgoing && it.status == MessageState.Downloading
            }
            val oldest = downloading.minOfOrNull { it.seq }
            // Example: with inNext 10 and the oldest Downloading message at seq 7, ackSeq is 6.
            // With nothing Downloading it is 9.
            val ackSeq = (oldest ?: contact.inNext) - 1L
            // Nothing is sent unless ackSeq is past inAcked, as on a second pass with no new
            // entries.
            if (ackSeq <= contact.inAcked) return
            // The relay is acknowledged before inAcked is stored. If acknowledge throws, inAcked
            // stays unchanged and the next pass sends the acknowledgement again.
            relayClient.acknowledge(contact.inFeed, ackSeq)
            app.update { state ->
                state.copy(contacts = state.contacts.map { if (it.id == name) it.copy(inAcked = ackSeq) else it })
            }
        }
    }

    /** Marks my sent messages to [contactId] that have left my outbox feed as delivered. */
    suspend fun checkDelivery(contactId: String) {
        val app = app as AppContext
        val appState = app.state as StateFlow<AppState>
        val sent = appState.value.messages.filter {
            it.contactId == contactId && it.outgoing && it.status == MessageState.Sent
        }
        // Returns before any network call when nothing is in Sent.
        if (sent.isEmpty()) return
        val contact = appState.value.findContact(contactId) ?: return
        val relayClient = database as RequestBuilder
        val oldest = sent.minOf { it.seq }
        // Anything no longer in the outbox feed counts as picked up. Example: sent seqs 5, 6 and 7
        // with only 7 still queued marks 5 and 6 as Delivered.
        val stillQueued = relayClient.fetchFeed(contact.outFeed, oldest - 1L).map { it.seq }.toSet()
        val delivered = sent.filter { it.seq !in stillQueued }.map { it.id }.toSet()
        // State is only touched when at least one Sent message left the feed.
        if (delivered.isEmpty()) return
        app.update { state ->
            state.copy(messages = state.messages.map {
                if (it.id in delivered) it.copy(status = MessageState.Delivered) else it
            })
        }
    }

    /**
     * Downloads [ref]'s chunks into a scratch directory, then decrypts and joins them into [output],
     * checking the result against the reference's checksum.
     */
    suspend fun downloadChunks(ref: MediaRef, output: File, progress: (Float) -> Unit) {
        val relayClient = database as RequestBuilder
        val key = CryptoUtil.fromBase64(ref.key)
        // mediaDir rejects an id that resolves outside dataDir before any directory is created.
        val dir = mediaDir((files as FileStorage).dataDir, ref.id)
            ?: throw IllegalArgumentException("invalid media id")
        dir.mkdirs()
        // Output is written to a .part file next to the target, so the target only appears after
        // the checksum has passed.
        val partial = File("${output.path}.part")
        var done = false
        try {
            val pieces = (0 until ref.parts).map { File(dir, it.toString()) }
            var index = 0
            for (piece in pieces) {
                // Pieces already on disk from an interrupted attempt are reused, so only the
                // missing ones are fetched again.
                if (!piece.exists()) {
                    val tmp = File(dir, "$index.tmp")
                    val part = index
                    // Each missing piece is written under index.tmp and renamed only after
                    // CoroutineRunner.retry returns. A piece that failed every attempt keeps its
                    // .tmp name, which the exists check above ignores.
                    CoroutineRunner.retry(6) { MediaDownloader(tmp, this, ref, part)() }
                    check(tmp.renameTo(piece)) { "couldn't keep part $index" }
                }
                // Example: with 4 parts the callback gets 0.25, 0.5, 0.75 and 1.0. With 0 parts
                // the loop never runs and no progress is reported.
                progress((index + 1f) / max(1, ref.parts))
                index++
            }
            // The header is fetched only when headLen is positive, also with up to the same retry
            // count.
            val header: ByteArray? = if (ref.headLen > 0L) {
                CoroutineRunner.retry(6) { relayClient.fetchHeader(ref) }
            } else {
                null
            }
            // From here any failure deletes the whole scratch directory, so the next attempt
            // downloads every piece again. Failures in the piece loop above keep the pieces
            // already finished.
            try {
                FileOutputStream(partial).use { out ->
                    if (header != null) {
                        // The header uses its own key, derived from the media key with the head
                        // label, and the media id's bytes are passed with it.
                        val headKey = CryptoUtil.hkdfSha256(key, "kindred/1/head", CryptoUtil.EMPTY)
                        out.write(CryptoUtil.decryptWithPrefix(headKey, header, ref.id.toByteArray(Charsets.UTF_8)))
                    }
                    // Pieces are read back in index order as a single stream, decrypted with the
                    // media id's bytes and copied in 64 KiB buffers after the header.
                    val streams = pieces.map { FileInputStream(it) }
                    val input = SequenceInputStream(Collections.enumeration(streams))
                    CryptoUtil.newStreamingHkdf(key)
                        .newDecryptingStream(input, ref.id.toByteArray(Charsets.UTF_8))
                        .use { it.copyTo(out, 65536) }
                }
                // The SHA-256 is taken over the whole decrypted file, header included, and
                // compared with the decoded ref.sha.
                if (!CryptoUtil.sha256File(partial).contentEquals(CryptoUtil.fromBase64(ref.sha))) {
                    throw IllegalStateException("checksum mismatch")
                }
            } catch (e: Exception) {
                dir.deleteRecursively()
                // Any assembly failure, checksum mismatch included, reaches the caller as a
                // MediaException that carries the original cause.
                throw MediaException(5, e.message, e)
            }
            check(partial.renameTo(output)) { "couldn't move ${output.name} into place" }
            done = true
        } finally {
            // The .part file is always removed; after a successful rename the path no longer
            // exists. The scratch directory is removed only on success.
            partial.delete()
            if (done) dir.deleteRecursively()
        }
    }

    /** Sends the pending events of [transportContext] to its backend, batch by batch. */
    fun upload(transportContext: qa.i, attempt: Int) {
        // extras decides whether a metrics request is appended and whether the URL and API key are
        // taken from it.
        val extras = transportContext.b
        // A null lookup result makes every batch end with code 3 without any request being made.
        val backend = (database as ra.d_2).a(transportContext.a)
        var maxNextRequestWait = 0L
        val store = (settings as ya.c_2) as xa.g_2
        // Each round asks the store whether to go on, reads a batch, sends it and records the
        // outcome. An empty batch returns at once and skips the store call after the loop.
        while (true) {
            if (!(store.o(wa.e_2(this, transportContext, 0)) as Boolean)) {
                break
            }
            val events = store.o(wa.e_2(this, transportContext, 1)) as Iterable<xa.b_2>
            if (!events.iterator().hasNext()) {
                return
            }
            // Every exit from send builds the response with 1, 2, 3 or 4 as its first argument,
            // and the checks after the block compare response.a with these values.
            val response: ra.a_2 = run send@{
                if (backend == null) {
                    xb.c8_2.a("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext)
                    return@send ra.a_2(3, -1L)
                }
                val requests = ArrayList<qa.h_2>()
                for (event in events) {
                    requests.add(event.c)
                }
                if (extras != null) {
                    // The metrics request is timestamped from the objects held in mutexes and
                    // progressFlow and sent with the other requests of the batch.
                    val metricsStore = backoff as xa.c_2
                    val metrics = store.o(s7.a_2(6, metricsStore)) as ta.a_2
                    val builder = qa.EventBuilder()
                    builder.state = HashMap<String, String>()
                    builder.eventMillis = (mutexes as za.a_2).s()
                    builder.uptimeMillis = (progressFlow as za.a_2).s()
                    builder.transportName = "GDT_CLIENT_METRICS"
                    val encoding = na.c_2("proto")
                    val encoder = qa.n_2.a
                    val stream = ByteArrayOutputStream()
                    try {
                        encoder.r(metrics, stream)
                    } catch (e: IOException) {
                        // An encoding failure leaves the metrics payload empty.
                    }
                    builder.payload = qa.l_2(encoding, stream.toByteArray())
                    requests.add((backend as oa.b_2).a(builder.build()))
                }
                val cct = backend as oa.b_2
                // Requests are grouped by their a value. For example, keys 1000, 1000 and log give
                // two groups, one holding two requests.
                val grouped = HashMap<String, MutableList<qa.h_2>>()
                for (request in requests) {
                    val name = request.a
                    if (!grouped.containsKey(name)) {
                        val list = ArrayList<qa.h_2>()
                        list.add(request)
                        grouped[name] = list
                    } else {
                        grouped[name]!!.add(request)
                    }
                }
                val logRequests = ArrayList<pa.l_2>()
                for (entry in grouped.entries) {
                    // Client fields for a whole group are taken from its first request only.
                    val first = entry.value[0]
                    val requestTime = cct.f.s()
                    val requestUptime = cct.e.s()
                    val clientInfo = pa.j_2(
                        pa.h_2(
                            first.b("sdk-version"),
                            first.a("model"),
                            first.a("hardware"),
                            first.a("device"),
                            first.a("product"),
                            first.a("os-uild"),
                            first.a("manufacturer"),
                            first.a("fingerprint"),
                            first.a("locale"),
                            first.a("country"),
                            first.a("mcc_mnc"),
                            first.a("application_build"),
                        ),
                    )
                    var code: Int?
                    var name: String?
                    try {
                        // A numeric key becomes the code with no name; any other key becomes the
                        // name with no code. For example, 1000 gives code 1000, and log gives the
                        // name log.
                        code = entry.key.toInt()
                        name = null
                    } catch (e: NumberFormatException) {
                        name = entry.key
                        code = null
                    }
                    val logEvents = ArrayList<pa.k_2>()
                    for (event in entry.value) {
                        val payload = event.c
                        val encoding = payload.a
                        val bytes = payload.b
                        val eventBuilder: pa.LogEventBuilder
                        // proto payloads are sent as raw bytes and json payloads as UTF-8 text.
                        // Events in any other encoding are dropped from the group with a warning.
                        if (encoding.equals(na.c_2("proto"))) {
                            eventBuilder = pa.LogEventBuilder()
                            eventBuilder.data = bytes
                        } else {
                            if (!encoding.equals(na.c_2("json"))) {
                                val tag = "TRuntime.".plus("CctTransportBackend")
                                if (Log.isLoggable(tag, 5)) {
                                    Log.w(tag, "Received event of unsupported encoding $encoding. Skipping...")
                                }
                                continue
                            }
                            val text = String(bytes, Charset.forName("UTF-8"))
                            eventBuilder = pa.LogEventBuilder()
                            eventBuilder.json = text
                        }
                        eventBuilder.eventTime = event.d
                        eventBuilder.uptime = event.e
                        // A missing tz-offset gives 0. Otherwise toLong parses it and throws
                        // NumberFormatException on non-numeric text.
                        val offset = event.f.get("tz-offset") as String?
                        eventBuilder.timezoneOffset = if (offset == null) 0L else offset.toLong()
                        val netType = event.b("net-type")
                        // Unknown network types and mobile subtypes give null in the network info.
                        val networkType = pa.u_2.V.get(netType) as pa.u_2?
                        val subtype = event.b("mobile-subtype")
                        val mobileSubtype = pa.t_2.V.get(subtype) as pa.t_2?
                        eventBuilder.network = pa.n_2(networkType, mobileSubtype)
                        val eventCode = event.b
                        if (eventCode != null) {
                            eventBuilder.code = eventCode
                        }
                        // The names of the missing fields are joined into one message, and any
                        // missing field aborts the whole upload with IllegalStateException.
                        var missing = if (eventBuilder.eventTime as Long? == null) " eventTimeMs" else ""
                        if (eventBuilder.uptime as Long? == null) {
                            missing = missing.plus(" eventUptimeMs")
                        }
                        if (eventBuilder.timezoneOffset as Long? == null) {
                            missing = missing + " timezoneOffsetSeconds"
                        }
                        if (missing.isNotEmpty()) {
                            throw IllegalStateException("Missing required properties:".plus(missing))
                        }
                        logEvents.add(
                            pa.k_2(
                                eventBuilder.eventTime as Long,
                                eventBuilder.code as Int?,
                                eventBuilder.uptime as Long,
                                eventBuilder.data as ByteArray?,
                                eventBuilder.json as String?,
                                eventBuilder.timezoneOffset as Long,
                                eventBuilder.network as pa.n_2?,
                            ),
                        )
                    }
                    logRequests.add(pa.l_2(requestTime, requestUptime, clientInfo, code, name, logEvents))
                }
                val batch = pa.i(logRequests)
                var url: URL = cct.d
                var apiKey: String? = null
                // An endpoint in extras replaces the default URL. An IllegalArgumentException
                // while parsing extras ends with code 3 before any request is made.
                if (extras != null) {
                    try {
                        val parsed = oa.a_2.a(extras)
                        apiKey = parsed.b
                        val endpoint = parsed.a
                        if (endpoint != null) {
                            url = oa.b_2.b(endpoint)
                        }
                    } catch (e: IllegalArgumentException) {
                        return@send ra.a_2(3, -1L)
                    }
                }
                try {
                    var request: o3.b_2? = o3.b_2(url, batch, apiKey, 1)
                    val send = a7.f_2(24, cct)
                    // The counter is decremented after every redirect, so at most five requests
                    // are sent: the first plus four redirects.
                    var redirectsLeft = 5
                    var httpResponse: d7.g_2
                    do {
                        httpResponse = send.g(request!!)
                        val redirect = httpResponse.c as URL?
                        if (redirect != null) {
                            xb.c8_2.a("CctTransportBackend", "Following redirect to: %s", redirect)
                            // A redirected request keeps the batch and API key of the previous
                            // one.
                            request = o3.b_2(redirect, request.X as pa.i, request.Y as String?, 1)
                        } else {
                            request = null
                        }
                    } while (request != null && --redirectsLeft >= 1)
                    // HTTP 200 gives 1 together with httpResponse.b, 400 gives 4, other codes
                    // below 500 except 404 give 3, and 404, 5xx and any IOException give 2.
                    val status = httpResponse.a
                    if (status == 200) {
                        ra.a_2(1, httpResponse.b)
                    } else if (status < 500 && status != 404) {
                        if (status == 400) ra.a_2(4, -1L) else ra.a_2(3, -1L)
                    } else {
                        ra.a_2(2, -1L)
                    }
                } catch (e: IOException) {
                    xb.c8_2.b("CctTransportBackend", "Could not make request to the backend", e)
                    ra.a_2(2, -1L)
                }
            }
            val status = response.a
            // With code 2 the batch is handed back to the store, the work is rescheduled with
            // attempt + 1, and the method returns without the final store call.
            if (status == 2) {
                store.o(vc.b_2(this, events, transportContext, maxNextRequestWait))
                (notifier as o3.b_2).G(transportContext, attempt + 1, true)
                return
            }
            // Every other code passes the batch events to the store before the code-specific
            // handling below.
            store.o(a7.b_2(17, this, events))
            if (status == 1) {
                // The largest wait seen over all rounds is kept and passed to the store call after
                // the loop.
                maxNextRequestWait = max(maxNextRequestWait, response.b)
                if (extras != null) {
                    store.o(s7.a_2(8, this))
                }
            } else if (status == 4) {
                // Events are counted per request name. For example, names a, a and b give {a=2,
                // b=1}.
                val counts = HashMap<String, Int>()
                for (event in events) {
                    val name = event.c.a
                    if (!counts.containsKey(name)) {
                        counts[name] = 1
                        continue
                    }
                    counts[name] = counts[name]!! + 1
                }
                store.o(a7.b_2(18, this, counts))
            }
        }
        // Reached only when the store check ends the loop, never after an empty batch or code 2.
        store.o(i0.f_2(maxNextRequestWait, this, transportContext))
    }

    // `null` clears the bar.
    fun setProgress(id: String, value: Float?) {
        val flow = progressFlow as MutableStateFlow<Map<String, Float>>
        // A new map is assigned each time, so StateFlow collectors see the change. For example,
        // {a=0.5} plus (b, 0.2) gives {a=0.5, b=0.2}, and then (a, null) leaves {b=0.2}.
        flow.value = if (value == null) {
            flow.value - id
        } else {
            flow.value + (id to value)
        }
    }

    /** Marks the messages in [messages] that are still `New` as seen and sends receipts for them to [sender]. */
    suspend fun enqueueNew(sender: String, messages: ArrayList<String>) {
        val app = app as AppContext
        val fresh = ArrayList<String>()
        // Each id is looked up in the current state. Missing ids and those with any status other
        // than New are skipped, so ids already marked Seen get no second receipt.
        for (id in messages) {
            val message = (app.state as StateFlow<AppState>).value.findMessage(id)
            if (message?.status == MessageState.New) {
                fresh.add(id)
            }
        }
        if (fresh.isEmpty()) return
        // State is updated before sendSeen, so a failing send leaves the messages Seen with no
        // receipt sent.
        app.update { state ->
            state.copy(messages = state.messages.map {
                if (it.id in fresh) it.copy(status = MessageState.Seen) else it
            })
        }
        (relay as MessageSender).sendSeen(sender, fresh)
    }

    /** Applies [transform] to message [id] in the app state and returns the result. */
    suspend fun updateMessage(id: String, transform: (Message) -> Message): Message? {
        val app = app as AppContext
        // transform runs only for a message with this id, so side effects inside it, such as
        // setProgress in fetchMedia, are skipped when the message is gone.
        app.update { state ->
            state.copy(messages = state.messages.map { if (it.id == id) transform(it) else it })
        }
        // Re-reading after the update returns what was actually stored, or null when no message
        // has this id.
        return (app.state as StateFlow<AppState>).value.findMessage(id)
    }

    /** Stores the encoded avatar [data] for [mediaRef]; returns whether it was written. */
    fun saveBlob(mediaRef: String, data: String): Boolean {
        // Data that can't be decoded, is empty, or is larger than 24576 bytes is rejected before
        // any file is touched.
        val bytes = runCatching { CryptoUtil.fromBase64(data) }.getOrNull()
        if (bytes == null || bytes.isEmpty() || bytes.size > 24576) {
            return false
        }
        return runCatching {
            // mediaRef is used as the avatar key; syncContact passes the contact id.
            val file = (files as FileStorage).avatarFile(mediaRef)
            val tmp = File(file.path + ".tmp")
            // Bytes go to a .tmp file first, and the result of renameTo is returned. Any exception
            // while writing gives false.
            tmp.writeBytes(bytes)
            tmp.renameTo(file)
        }.getOrDefault(false)
    }

    /**
     * Stores the event-upload collaborators in the same fields; upload casts database, settings,
     * notifier, mutexes, progressFlow and backoff back to these parameter types.
     */
    constructor(
        context: Context,
        backendRegistry: ra.d_2,
        eventStore: xa.d_2,
        workScheduler: o3.b_2,
        executor: Executor,
        guard: ya.c_2,
        clock: za.a_2,
        uptimeClock: za.a_2,
        metricsStore: xa.c_2,
    ) {
        app = context
        database = backendRegistry
        files = eventStore
        notifier = workScheduler
        relay = executor
        settings = guard
        mutexes = clock
        progressFlow = uptimeClock
        backoff = metricsStore
    }
}
