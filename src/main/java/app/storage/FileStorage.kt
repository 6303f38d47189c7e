/*
 * Maps message and contact ids to fixed paths under the data and cache directories, creating
 * folders as it goes. It also tracks which files open players hold, so that a full-quality
 * original outlives a replaced video until no one needs it. findFile and cleanup work as a pair
 * with helper: a player opens its file through findFile, and when it lets go, cleanup deletes the
 * original once helper no longer counts it and the video exists again.
 */
package app.storage

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Where the app keeps its files: state, photos and message media under the app's files
 * directory, scratch work under its cache directory.
 */
class FileStorage(@JvmField val dataDir: File, @JvmField val cacheDir: File) {
    /**
     * These folders are made when the storage is built. mkdirs does nothing when a folder already
     * exists, so building the storage again is harmless.
     */
    @JvmField val tempDir = File(cacheDir, "tmp").also { it.mkdirs() }
    @JvmField val stagingDir = File(cacheDir, "staging").also { it.mkdirs() }
    private val mediaDir = File(dataDir, "media").also { it.mkdirs() }

    /** Ids of the messages whose video is being sent. */
    @JvmField val sending: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Our own profile photo. */
    fun photoFile() = File(dataDir, "photo.jpg")

    /** A contact's folder; it holds the contact's photo. */
    fun directoryFile(contactId: String) = File(dataDir, "contacts/$contactId").also { it.mkdirs() }

    /**
     * Asking for this path also creates the contact's folder, even when no file is written.
     */
    fun avatarFile(contactId: String) = File(directoryFile(contactId), "photo.jpg")

    /** The video of message [id]: where it is recorded, downloaded and played from. */
    fun videoFile(id: String) = File(mediaDir, "$id.mp4")

    /** The full-quality video kept until tidying makes the message's video smaller. */
    fun originalFile(id: String) = File(mediaDir, "$id.orig.mp4")

    fun voiceFile(id: String) = File(mediaDir, "$id.m4a")

    fun thumbnailFile(id: String) = File(mediaDir, "$id.jpg")

    /** Removes what a finished download leaves behind besides the video. */
    fun cleanUp(id: String) {
        // Only the voice file is removed; the video and thumbnail stay. This is separate from
        // cleanup below, which deals with originals.
        voiceFile(id).delete()
    }

    /**
     * What open players use (MultiRoleHelper role 7): first counts the players that have message
     * id in their playlist, second the players that play id's full-quality original because its
     * video was being replaced when they opened.
     */
    @JvmField val helper = app.support2.MultiRoleHelper(7)

    /** The file to play message [id] from: its video, else its original while tidying replaces the video. */
    fun findFile(id: String): File? =
        videoFile(id).takeIf { it.exists() } ?: originalFile(id).takeIf { it.exists() }

    /** A player let go of [id]'s original: it is deleted once no player holds it and the video is back. */
    fun cleanup(id: String) {
        // Both checks are needed. Deleting while a player still counts the original would remove a
        // file that is being played. Deleting before the video exists would leave findFile with
        // nothing to return.
        if (!helper.hasSecondCount(id) && videoFile(id).exists()) {
            originalFile(id).delete()
        }
    }
}
