/*
 * A coroutine body that gives one haptic tick on the given view, through
 * CallUiHelpers.performHapticTick2, when it runs with a reaction.
 */
package app.state

import android.view.View
import app.ui2.CallUiHelpers
import co.syvara.kindred.data.Reaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A reaction rising over the film frame (kind 3) ticks the haptics once. */
class ReactionTask(
    private val reaction: Reaction?,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null reaction the block returns without any feedback.
        if (reaction != null) CallUiHelpers.performHapticTick2(view)
    }
}
