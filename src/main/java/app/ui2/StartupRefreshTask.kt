/*
 * Case 0 writes a SettingsCopy for pageId into the syncer's settings. Any other case scrolls the
 * pager hosted by source at default priority, with PageScrollTask moving it to pageId.
 */
package app.ui2

import app.actions.MessageSyncer
import app.motion.ScrollPriority
import app.pager.PagerHost
import app.ui.PageScrollTask
import kotlinx.coroutines.CoroutineScope

class StartupRefreshTask(
  private val source: Any,
  private val pageId: Int,
  continuation: Any?,
  private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    if (caseIndex == 0) (source as MessageSyncer).updateSettings(SettingsCopy(pageId))
    else {
      val scrollState = (source as PagerHost).pager.state
      scrollState.scroll(ScrollPriority.Default, PageScrollTask(scrollState, pageId, null))
    }
  }
}
