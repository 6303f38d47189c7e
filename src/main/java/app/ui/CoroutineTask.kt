/*
 * Runs one attempt at making an invite link and writes the outcome into two UI states. After it
 * ends, at most one of error and link is set.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.actions.MessageSyncer
import app.util.ErrorMessages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The invite sheet's link task (ScreenActionsKt, kind 5, run again on every "Try again"): clears
 * the error, makes a fresh invite link through the graph's InviteManager and puts it on screen, or
 * shows why it failed. The link is null after a failure.
 */
class CoroutineTask(
    private val error: MutableState<Any?>,
    private val graph: MessageSyncer,
    private val link: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The old error is cleared before the request, so a retry shows no stale message while it
        // waits.
        error.value = null
        val outcome = runCatching { graph.invites.createInvite() }
        outcome.exceptionOrNull()?.let { error.value = ErrorMessages.describe(it) }
        // The link is written only after the attempt, so the previous link stays on screen until
        // then. A failure replaces it with null.
        link.value = outcome.getOrNull()
    }
}
