/*
 * Runs one of two suspend bodies picked by caseIndex, reusing the untyped constructor slots for
 * different objects in each case. Case 0 needs a non-null query first. It then waits for the first
 * contact update and stores it. After that it plays a haptic tick and a spring animation toward 1,
 * pauses, closes the panel and calls onFinished. Any other case drives a pointer loop for a
 * gesture node, wiring the same slots in as callbacks, a drag handler and a selection anchor.
 */
package app.ui2

import android.view.View
import androidx.compose.runtime.MutableState
import app.actions.MessageSyncer
import app.anim.AnimationSpecs
import app.anim.ValueAnimation
import app.flow.FlowWaits
import app.gesture.GestureCallback
import app.gesture.GestureCancel
import app.gesture.GestureLoop
import app.gesture.GestureNode
import app.input.PointerInput
import app.ui.SelectionAnchor
import app.ui.SelectionListener
import app.util.PointerLoops
import app.widgets.PanelState
import co.syvara.kindred.data.Contact
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation

class ContactLoadTask(
  private val repository: Any,
  private val view: Any,
  private val animator: Any,
  private val pager: Any,
  private val onFinished: () -> Unit,
  private val queryState: Any,
  private val contactState: Any,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scopeArg: CoroutineScope) {
    if (caseIndex == 0) {
      val p = repository as MessageSyncer
      // With no pending query nothing is fetched or animated, and onFinished is not called.
      if ((queryState as MutableState<*>).value == null) return
      // Processing is launched rather than awaited, so the wait on contactUpdates starts while
      // pending responses are still being handled.
      scopeArg.launch { p.invites.processPendingResponses() }
      val contact = FlowWaits.firstValue(p.invites.contactUpdates) as Contact?
      (contactState as MutableState<Contact?>).value = contact
      CallUiHelpers.performHapticTick2(view as View)
      val springSpec = AnimationSpecs.spring(1f, 170f)
      (animator as ValueAnimation).animateTo(1f, springSpec)
      // The panel closes 1,400 ms after animateTo returns.
      delay(1_400L)
      (pager as PanelState).close()
      onFinished()
    } else {
      val node = view as GestureNode
      try {
        PointerLoops.run(
          repository as PointerInput,
          GestureLoop(
            queryState as GestureCallback,
            Ref.ObjectRef<Any?>(),
            node.pointerState,
            animator as DragHandler,
            contactState as SelectionListener,
            onFinished as GestureCallback,
            pager as SelectionAnchor,
            null,
          ),
        )
      } catch (cause: CancellationException) {
        // Report the cancelled gesture; rethrow unless the scope is still active.
        node.events?.trySend(GestureCancel)
        // While the scope is still active, the cancellation ends here and invoke returns normally.
        if (!scopeArg.isActive) throw cause
      }
    }
  }
}
