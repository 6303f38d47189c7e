// Stand-in for androidx.compose.ui.text.input.TextFieldValueKt.getSelectedText under the R name app.util.SelectedText.
package app.util

import app.text.ClipTarget
import kotlin.math.max
import kotlin.math.min

object SelectedText {
  fun of(value: ClipTarget.Value): String =
    value.text.substring(min(value.selection.start, value.selection.end), max(value.selection.start, value.selection.end))
}
