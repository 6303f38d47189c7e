/*
 * A scroll block that sets the captured state's current page. It does not use the receiver it is
 * called with.
 */
package app.ui

import app.pager.PagerHost

/** The scroll block of a jump to page: inside the state's scroll it makes page the current one. */
class PageScrollTask(
  private val state: PagerHost.State,
  private val page: Int,
  continuation: Any?,
) : suspend (PagerHost.State) -> Unit {
  override suspend fun invoke(scope: PagerHost.State) {
    state.currentPage = page
  }
}
