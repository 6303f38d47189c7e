/*
 * Keeps a remembered copy of the message so the overlay can outlive it: each composition copies a
 * non-null message into that copy and draws the copy centred, in palette.ink with TextStyles.body.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign

/**
 * The settings screen's message overlay (ScreenActionsKt shows it while message is set): the
 * message text, kept while the overlay hides after the message is cleared.
 */
internal class MessageOverlayContent(
    private val palette: Palette,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Seeded once, with an empty string if the message is already null on first composition.
        val shown = remember { mutableStateOf(message.value ?: "") }
        // Null leaves the last text in place; a new message replaces it.
        message.value?.let { shown.value = it }
        Text(text = shown.value, color = palette.ink, textAlign = TextAlign.Center, style = TextStyles.body)
        return Unit
    }
}
