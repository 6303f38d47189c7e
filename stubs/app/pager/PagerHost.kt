// Stand-in for the pager node holding a PagerState under the R name app.pager.PagerHost; scroll runs its block on the state (no layout here). No built file makes one.
package app.pager

import app.motion.ScrollPriority

class PagerHost(val pager: Pager) {
  class Pager(val state: State)

  class State {
    var currentPage = 0

    /**
     * Runs block at once; Compose's PagerState.scroll first takes a priority mutex, cancelling
     * lower-priority scrolls.
     */
    suspend fun scroll(priority: ScrollPriority, block: suspend State.() -> Unit) = block()
  }
}
