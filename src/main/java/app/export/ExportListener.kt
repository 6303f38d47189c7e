/*
 * Bridges the transcoder's callbacks to a suspended caller: each callback resumes the captured
 * continuation, with success or with the exception.
 */
package app.export

import android.util.Log
import app.transform.CompositionBuilder
import app.transform.RecorderSession
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Hands the transcode of [inputFile] back to the waiting transcode(): done, or its error. */
class ExportListener(private val cont: CancellableContinuation<Any?>, private val inputFile: java.io.File) : RecorderSession.Listener {
    override fun onCompleted(composition: CompositionBuilder.Composition) {
        cont.resume(Unit)
    }

    override fun onError(composition: CompositionBuilder.Composition, exception: Exception) {
        // The failure is logged with the input file before it is rethrown in the waiting
        // coroutine.
        Log.w("kindred", "transcoding $inputFile failed", exception)
        cont.resumeWithException(exception)
    }
}
