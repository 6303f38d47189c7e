// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under the R name app.text.ClipTarget (with TextFieldValue as ClipTarget.Value); no built file makes one.
package app.text

import app.ranges.Ranges
import app.ui.TextSelectionMode

abstract class ClipTarget {
  class Value(val text: String, val selection: Ranges)

  abstract val value: Value
  abstract val clipboard: Any?
  abstract val onValueChange: (Value) -> Unit
  var lastSelection: Ranges? = null

  abstract fun setSelectionMode(mode: TextSelectionMode)

  companion object {
    fun createValue(text: String, selection: Ranges) = Value(text, selection)
  }
}
