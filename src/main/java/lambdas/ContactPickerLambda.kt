/*
 * Handles an activity result chosen by kind. For kind 12, a null Uri returns at once; otherwise a
 * coroutine is launched in the captured scope, which decodes the image and hands a non-null bitmap
 * to graph.setPhoto. The callback returns Unit right away, before the decode finishes. Any other
 * kind throws.
 */
package lambdas

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.actions.MessageSyncer
import app.ui.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Merged activity-result callbacks, chosen by kind. Kind 12 is the settings screen's photo picker
 * result: the picked image is decoded off the main thread (SuspendTask kind 3) and becomes the
 * identity photo. A cancelled pick (null) or an image that fails to decode changes nothing.
 */
class ContactPickerLambda(
    private val scope: CoroutineScope,
    private val graph: MessageSyncer,
    private val context: Context,
    private val kind: Int,
) : cf.c_2 {
    override fun b(value: Any?): Any? {
        when (kind) {
            12 -> {
                val uri = value as Uri? ?: return Unit
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    val decode = SuspendTask(context, uri, null, 3) as suspend CoroutineScope.() -> Bitmap?
                    val bitmap = withContext(Dispatchers.IO, decode)
                    if (bitmap != null) graph.setPhoto(bitmap)
                }
            }
            else -> throw IllegalStateException("ContactPickerLambda kind $kind")
        }
        return Unit
    }
}
