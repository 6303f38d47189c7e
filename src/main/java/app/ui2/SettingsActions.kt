@file:JvmName("SettingsActions")

package app.ui2

import app.actions.MessageSyncer
import co.syvara.kindred.data.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The settings screen's background work, started from its select and click actions. */

/** Writes a settings change (SettingsCopy, or a toggle's copy) through the graph. */
fun updateSettingsLater(scope: CoroutineScope, graph: MessageSyncer, change: (Settings) -> Any?) {
    scope.launch { graph.updateSettings(change) }
}

/**
 * "Make older videos smaller now": runs the media store's transcodes now and reports the outcome
 * through onResult (the screen's message line).
 */
fun compressOlderVideos(scope: CoroutineScope, graph: MessageSyncer, onResult: (Any?) -> Any?) {
    scope.launch {
        val failure = runCatching { graph.mediaStore.processVideoTranscodes() }.exceptionOrNull()
        onResult(failure?.message ?: "Older videos are smaller now.")
    }
}
