/*
 * Runs one of three actions picked by caseIndex. Indices 0 and 1 store a CanvasDrawAction with
 * code 1 or 2, carrying the notify flag, into the syncer's settings. Any other index copies a text
 * field's selection to the clipboard, and notify then decides whether the field is updated.
 */
package app.ui2

import app.actions.MessageSyncer
import app.clip.ClipEntries
import app.clipboard.AndroidClipboard
import app.ranges.Ranges
import app.text.ClipTarget
import app.ui.TextSelectionMode
import app.util.SelectedText
import kotlinx.coroutines.CoroutineScope
import storage.CanvasDrawAction

class InviteActionTask(
  private val target: Any,
  private val notify: Boolean,
  continuation: Any?,
  private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    when (caseIndex) {
      0 -> (target as MessageSyncer).updateSettings(CanvasDrawAction(1, notify))
      1 -> (target as MessageSyncer).updateSettings(CanvasDrawAction(2, notify))
      else -> {
        // Copies the selected text, then optionally collapses the selection to its end.
        val clipField = target as ClipTarget
        // A collapsed selection holds no text, so nothing is copied and the field is left
        // unchanged.
        if (clipField.value.selection.isCollapsed) return
        val clipboard = clipField.clipboard
        // Without a clipboard the copy is skipped, but the collapse below still runs when notify
        // is set.
        if (clipboard != null) {
          val entry = ClipEntries.toClipEntry(SelectedText.of(clipField.value))
          (clipboard as AndroidClipboard).source.clipboardManager.setPrimaryClip(entry.clipData)
        }
        if (!notify) return
        // For example, a selection of 2..7 becomes 7..7 while the text stays the same.
        val insert = clipField.value.selection.end
        val next = ClipTarget.createValue(clipField.value.text, Ranges.of(insert, insert))
        clipField.onValueChange(next)
        clipField.lastSelection = next.selection
        clipField.setSelectionMode(TextSelectionMode.None)
      }
    }
  }
}
