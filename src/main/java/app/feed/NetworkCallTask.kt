/*
 * Holds one of several suspend operations and its three arguments, picked by kind, so it can be
 * built now and run later through invoke, as ChunkedFileOutputStream does inside a retry. The
 * arguments are kept as Any and cast per kind, so a kind paired with arguments of the wrong types
 * fails with ClassCastException only when invoked.
 */
package app.feed

import app.text.RequestBuilder
import app.text.binaryType
import app.text.uploadChunk
import app.relay.client.ResponseMapper
import app.sync.InviteManager
import java.io.File
import kotlinx.coroutines.withTimeout
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class NetworkCallTask(
    private val kind: Int,
    private val tag: Any,
    private val label: Any,
    private val arg: Any,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> uploadMedia(tag as RequestBuilder, label as String, arg as File)
        1 -> redeemInvite(tag as InviteManager, label as String, arg as ByteArray)
        2 -> retryWithTimeout(tag as q2.r2_2, label as suspend () -> Unit, arg as n1.p0_2)
        else -> {
            val state = tag as r2.o_2
            state.h(label)
            androidx.compose.material3.internal.a_2.a(r2.i(state, 3), r2.g_2(arg as cf.g_2, state, null, 3))
            Unit
        }
    }

    // uploads one chunk file under the media id
    private suspend fun uploadMedia(builder: RequestBuilder, mediaId: String, file: File) {
        // The file's name, which ChunkedFileOutputStream sets to the chunk index, is sent as the
        // chunk name.
        builder.uploadChunk(mediaId, file.name, file.asRequestBody(builder.binaryType))
    }

    private suspend fun redeemInvite(manager: InviteManager, inviteId: String, payload: ByteArray): Any? {
        val builder = manager.api
        // Posts the raw payload as the request body and returns whatever ResponseMapper(3) makes
        // of the response.
        return builder.execute(
            builder.post("/invite/${inviteId}/redeem", payload.toRequestBody(builder.binaryType)),
            ResponseMapper(3))
    }

    private suspend fun retryWithTimeout(view: q2.r2_2, block: suspend () -> Unit, stub: n1.p0_2) {
        try {
            // After 1500 ms withTimeout cancels block and throws TimeoutCancellationException,
            // which propagates once the finally block has run.
            withTimeout(1500L) {
                block()
            }
        } finally {
            // view.a() runs on success, on timeout and on failure alike, unless stub is
            // PreventUserInput.
            if (stub !== n1.p0_2.PreventUserInput) {
                view.a()
            }
        }
    }
}
