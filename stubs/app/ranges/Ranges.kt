// Stand-in for androidx.compose.ui.text.TextRange and TextRange(start, end) under the R name app.ranges.Ranges.
package app.ranges

/**
 * Accepts negative bounds; Compose's TextRange throws when start or end is negative.
 */
class Ranges(val start: Int, val end: Int) {
  val isCollapsed: Boolean get() = start == end

  companion object {
    fun of(start: Int, end: Int) = Ranges(start, end)
  }
}
