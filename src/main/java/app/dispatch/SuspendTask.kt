/*
 * An endless suspend loop; it stops only when its coroutine is cancelled, which delay reacts to
 * between updates.
 */
package app.dispatch

import app.ui2.PlayerController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The film player's ticker (kind 2): while the sheet is composed, the player's position is
 * copied into its progress state about twenty times a second.
 */
class SuspendTask(
    private val player: PlayerController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            player.syncPosition()
            // 50 ms between calls caps the rate at twenty a second; a slow syncPosition lowers it.
            delay(50L)
        }
    }
}
