// Stand-in for the media3 Transformer's cancellation hook (media3 transformer is not served here): cancels the export
// when the waiting coroutine is cancelled.
package app.dispatch

import app.transform.RecorderSession

class ActionCallback(private val kind: Int, private val session: RecorderSession) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        session.cancel()
    }
}
