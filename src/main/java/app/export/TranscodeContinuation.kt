/*
 * Runs one export as a suspending call. It sets up a transformer builder for HEVC video, with a
 * fixed requested encoder setting and fallback turned on. It then builds a composition holding one
 * edited item, whose only effect is a scale effect built from startMs and endMs, and starts that
 * composition on a RecorderSession. The coroutine is never resumed here: ExportListener holds the
 * continuation and the input file and resumes it. The call must run on the session's looper
 * thread.
 */
package app.export

import android.net.Uri
import android.os.Looper
import app.audio.AudioUtils
import app.collections.EmptyValues
import app.dispatch.ActionCallback
import app.effect.ScaleEffect
import app.lists.FrozenList
import app.lists.ListBuilderImpl
import app.media.CompositorSettings
import app.media.MediaItem
import app.media.MimeTypes
import store.MediaStore
import app.request.RequestBuilder
import app.timing.TimeoutLock
import app.transform.CompositionBuilder
import app.transform.EditedMediaItem
import app.transform.EditedMediaItemSequence
import app.transform.Effects
import app.transform.EncoderFactory
import app.transform.EncoderSettings
import app.transform.MuxerWrapper
import app.transform.RecorderSession
import app.transform.SessionReleaser
import app.transform.TransformerBuilder
import app.dispatch2.StringUtil
import app.util.TaskRunnable
import app.dispatch2.ViewHelper
import co.syvara.kindred.KindredApp
import java.io.File
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine

class TranscodeContinuation
    (private val owner: MediaStore, val inputFile: File, val startMs: Int, val endMs: Int, val outputFile: File) {
    suspend fun transcode(): Any? {
        val context = owner.app
        return suspendCancellableCoroutine<Any?> { cont ->
            val transformerBuilder = TransformerBuilder(context)
            // The MIME type is normalized before the check, so the check and the builder both see
            // the same string. A type that is not video fails the require with the message shown.
            val str = MimeTypes.normalize("video/hevc")
            ViewHelper.require("Not a video MIME type: $str", MimeTypes.isVideo(str))
            transformerBuilder.mimeType = str
            val encoderBuilder = EncoderFactory(context)
            encoderBuilder.requestedSettings = EncoderSettings(2000000, 1, -1, -1, 1.0f, -1, -1, -1L, -1, -1, -1)
            encoderBuilder.fallbackEnabled = true
            // The configured EncoderFactory is wrapped in a second EncoderFactory, and that
            // wrapper becomes the video settings that are passed on to the session.
            transformerBuilder.videoSettings = EncoderFactory(encoderBuilder)
            val listener = ExportListener(cont, inputFile)
            transformerBuilder.listeners.add(listener)
            val current = transformerBuilder.editor
            // If the builder has no editor yet, a new RequestBuilder is made with mode -1.
            // Otherwise the existing editor is reopened through buildUpon.
            val edit: RequestBuilder = if (current == null) {
                val fresh = RequestBuilder(7, 0.toByte())
                fresh.mode = -1
                fresh
            } else {
                current.buildUpon()
            }
            val m2 = transformerBuilder.mimeType
            if (m2 != null) {
                edit.setVideoMimeType(m2)
            }
            val edit2 = edit.build()
            transformerBuilder.editor = edit2
            // Both MIME types of the built request are checked by the builder, and a null type is
            // skipped. Only the video type was set above, so any audio type comes from an existing
            // editor.
            val am2 = edit2.audioMimeType
            if (am2 != null) {
                transformerBuilder.checkSampleMimeType(am2)
            }
            val vm = edit2.videoMimeType
            if (vm != null) {
                transformerBuilder.checkSampleMimeType(vm)
            }
            val message = StringBuilder("Muxer.Factory ")
            message.append(transformerBuilder.muxer)
            val rs = RecorderSession(transformerBuilder.context, transformerBuilder.editor,
                transformerBuilder.encoderFactory, transformerBuilder.flag, transformerBuilder.length,
                transformerBuilder.frame, transformerBuilder.listeners, transformerBuilder.track,
                transformerBuilder.extra, transformerBuilder.videoSettings, transformerBuilder.muxer,
                transformerBuilder.looper, transformerBuilder.clock, transformerBuilder.audioPolicy,
                transformerBuilder.errorHandler)
            val mediaItem = MediaItem.fromUri(Uri.fromFile(inputFile))
            // When the item has no clipping configuration, the duration falls back to
            // -9223372036854775807L. This is the same sentinel that marks "no timeout" further
            // down.
            val clippedDurationUs = mediaItem.clippingConfiguration?.let { duration ->
                StringUtil.toUs(duration.durationMs)
            } ?: -9223372036854775807L
            // The video effect list is empty, so the scale effect reaches the export only as audio
            // tracks.
            val effects = Effects(EmptyValues.LIST, AudioUtils.createTracks(ScaleEffect.create(startMs, endMs)))
            val item = EditedMediaItem(mediaItem, false, false, clippedDurationUs, -2147483647, effects)
            val path = outputFile.path
            val sequence = EditedMediaItemSequence(listOf(item))
            val sequences = ListBuilderImpl(4)
            sequences.add(sequence)
            // A zero-length array adds nothing, so the list holds exactly one sequence and the
            // require below passes.
            sequences.addAll(*arrayOfNulls<EditedMediaItemSequence>(0))
            val list = sequences.build()
            val compo = CompositionBuilder()
            ViewHelper.require(
                "The composition must contain at least one EditedMediaItemSequence.",
                !list.isEmpty()
            )
            compo.sequences = FrozenList.copyOf(list)
            compo.settings = CompositorSettings.DEFAULT
            compo.effects = Effects.EMPTY
            val comp = compo.build()
            // This check runs before any session state is touched. A call from the wrong thread
            // therefore throws without scheduling a timeout or starting an export.
            if (Looper.myLooper() !== rs.looper) {
                throw IllegalStateException("Transformer is accessed on the wrong thread.")
            }
            // Schedules the session timeout when one is configured.
            val durMs = rs.timeoutMs
            // A timeout equal to the sentinel schedules nothing. Otherwise a releaser for the
            // session is scheduled to run after durMs milliseconds, and its future is stored on
            // the lock held as the watchdog.
            if (durMs != -9223372036854775807L) {
                val releaser = SessionReleaser(rs)
                val c = TimeoutLock(durMs, releaser)
                rs.watchdog = c
                c.future = (c.executor as ScheduledExecutorService)
                    .schedule(TaskRunnable(18, releaser), durMs, TimeUnit.MILLISECONDS)
            }
            // The composition, the output path and a reset progress tracker are set before
            // startExport, so the export begins from fresh progress.
            rs.composition = comp
            rs.outputPath = path
            rs.progressTracker.reset()
            val edit3 = MuxerWrapper(path, rs.muxerFactory, rs.dispatcher, 0, null, false)
            rs.startExport(comp, edit3, rs.dispatcher, 0L)
            // Hands the session to the cancellation handler of the continuation.
            cont.invokeOnCancellation(ActionCallback(2, rs))
        }
    }

}
