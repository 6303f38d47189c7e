/*
 * Finds a camera, picks recording settings, binds a preview and a video capture to the lifecycle
 * owner, and hands the result to a callback. invoke suspends until the CameraX provider future
 * completes on the main executor, then picks the lens, quality and frame rate and calls
 * createCameraUseCase. If that call throws, invoke tries once more at 30 fps. createCameraUseCase
 * builds the Recorder, VideoCapture and Preview, rebinds them and returns a CaptureChoice summary
 * paired with the capture. At the end, the callback held in resultState receives both.
 */
package app.ui2

import android.content.Context
import android.util.Log
import android.util.Range

import androidx.camera.core.CameraSelector
import androidx.camera.core.DynamicRange
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaSpec
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CameraSetupCoroutine(
    private val context: Context,
    private val front: Boolean,
    private val lowData: Boolean,
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val resultState: MutableState<(VideoCapture<Recorder>, CaptureChoice) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    // The continuation is resumed from the future's listener, so the rest of invoke runs only once
    // the provider is ready.
    val provider = suspendCancellableCoroutine<ProcessCameraProvider> { cont ->
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({ cont.resume(future.get() as ProcessCameraProvider) }, context.mainExecutor)
    }
    val list = provider.availableCameraInfos
    val preferred = if (front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
    val fallback = if (front) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
    // When the preferred lens is absent the other lens is used; if neither is listed, the
    // fallback's first() throws NoSuchElementException.
    val preferredInfo = preferred.filter(list).firstOrNull()
    val (selector, cameraInfo) = if (preferredInfo != null) {
        preferred to preferredInfo
    } else {
        fallback to fallback.filter(list).first()
    }
    val capabilities = Recorder.getVideoCapabilities(cameraInfo)
    // take the best quality the camera supports in SDR
    val candidates = if (lowData) {
        listOf(Quality.HD, Quality.SD)
    } else {
        listOf(Quality.FHD, Quality.HD, Quality.SD)
    }
    // Takes the first candidate supported in SDR. For example, without lowData on a camera with HD
    // but not FHD, FHD is rejected and HD is chosen; if no candidate matches, Quality.LOWEST is
    // used.
    val quality = candidates.firstOrNull { capabilities.isQualitySupported(it, DynamicRange.SDR) }
        ?: Quality.LOWEST
    // 60 fps is chosen only when lowData is off and some advertised range reaches 60: ranges
    // [15,30] and [30,60] give 60, while [15,30] alone gives 30.
    val frameRate = if (!lowData && cameraInfo.supportedFrameRateRanges.any { it.upper >= 60 }) 60 else 30
    // If binding at the chosen rate throws, the whole setup is rebuilt at 30 fps; an exception
    // from that second attempt propagates out of invoke.
    val result = try {
        createCameraUseCase(lowData, quality, previewView, provider, lifecycleOwner, selector, frameRate)
    } catch (e: Exception) {
        Log.w("kindred", "60 fps setup failed; using 30", e)
        createCameraUseCase(lowData, quality, previewView, provider, lifecycleOwner, selector, 30)
    }
    val choice = result.first
    val videoCapture = result.second
    resultState.value(videoCapture, choice)
}
}

private fun createCameraUseCase(
    lowData: Boolean,
    quality: Quality,
    previewView: PreviewView,
    provider: ProcessCameraProvider,
    lifecycleOwner: LifecycleOwner,
    selector: CameraSelector,
    frameRate: Int
): Pair<CaptureChoice, VideoCapture<Recorder>> {
    // With lowData, 3 Mbps; otherwise 10 Mbps at 60 fps and up, else 8 Mbps.
    val bitrate = if (lowData) 3_000_000 else if (frameRate >= 60) 10_000_000 else 8_000_000
    val builder = Recorder.Builder()
    // If the requested quality isn't available, the selector tries lower qualities first, then
    // higher ones.
    builder.setQualitySelector(QualitySelector.from(quality, FallbackStrategy.lowerQualityOrHigherThan(quality)))
    builder.setTargetVideoEncodingBitRate(bitrate)
    // Recorder.Builder has no public output format setter, so set MP4 on its media spec via reflection
    runCatching {
        val field = Recorder.Builder::class.java.getDeclaredField("mMediaSpecBuilder")
        field.isAccessible = true
        (field.get(builder) as MediaSpec.Builder).setOutputFormat(0)
    }.exceptionOrNull()?.let { Log.w("kindred", "Couldn't ask CameraX for MP4 with AAC", it) }
    val recorder = builder.build()
    val videoCapture = VideoCapture.Builder(recorder)
        .setTargetFrameRate(Range(frameRate, frameRate))
        .build()
    val preview = Preview.Builder()
        .setTargetFrameRate(Range(frameRate, frameRate))
        .build()
    preview.setSurfaceProvider(previewView.surfaceProvider)
    // Unbinding first releases any use cases bound earlier, including those from a failed first
    // attempt, so the camera carries only this preview and capture.
    provider.unbindAll()
    provider.bindToLifecycle(lifecycleOwner, selector, preview, videoCapture)
    // The selector passed in is always one of the two default selectors, so anything other than
    // the front one is labeled Back.
    val lens = if (selector == CameraSelector.DEFAULT_FRONT_CAMERA) "Front" else "Back"
    val qualityLabel = when (quality) {
        // Known qualities map to display labels; any other, such as LOWEST, falls back to its
        // toString.
        Quality.UHD -> "4K"; Quality.FHD -> "1080p"; Quality.HD -> "720p"; Quality.SD -> "480p"; else -> quality.toString()
    }
    return kotlin.Pair(
        first = CaptureChoice(
            frameRate,
            bitrate,
            lens,
            qualityLabel,
        ), second = videoCapture,
    )
}
