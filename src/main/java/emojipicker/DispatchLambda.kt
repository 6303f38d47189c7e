/*
 * Bundles many unrelated no-argument callbacks into one class: `kind` picks the branch in
 * `invoke`, and `target` is cast to whatever type that branch needs. Both values are fixed at
 * construction and nothing else is shared between branches, so each branch reads or mutates only
 * its own target. A `kind` paired with a target of the wrong type fails with a ClassCastException
 * only when `invoke` runs. Any `kind` outside 0 to 20 falls through to the `StateSupplier` branch.
 */
package emojipicker

import android.content.SharedPreferences
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.media3.MediaDispatcher
import subcompose.ControllerHolder
import subcompose.PickerItem
import measure.MeasureResultPass
import measure.MeasureSpec
import node.CaptureSessionHolder
import node.LayoutNode
import node.NodeChild
import channels.ChannelHolder
import popup.PopupAnchor
import database.AppDatabaseHelper
import database.DatabaseConfig
import database.DatabaseHolder
import transition.LifecycleState
import animation.AnimationRunner
import concurrency.ChannelCloser
import state.LazyStateHolder
import supplier.StateSupplier
import dispatch.PositionedDispatcher
import input.ViewHolderSource
import holders.ItemHolder
import retry.RetryCounter
import connection.InputConnectionSource
import vector.ItemArray
import events.EventDispatcher
import events.EventSource
import functions.ComposeFunction0
import functions.ComposeFunction1
import runtime.LambdaBase
import coordinator.NodeCoordinator
import collection.NodeData
import items.ItemFactory

class DispatchLambda(val kind: Int, val target: Any) :
  LambdaBase(0), ComposeFunction0 {
  override fun invoke(): Any? =
    when (kind) {
      0 -> (target as EmojiPicker).emojiPickerItems
      1 -> {
        val raw = ((target as MediaDispatcher).primary as SharedPreferences)
          .getString("pref_key_sticky_variant", null)
        // Parses "key=value" pairs joined by "|": "a=1|b=2" gives {a=1, b=2}, and "a=b=c" gives a
        // to "b=c" because of the split limit. A piece without "=" maps to an empty key and value.
        // A repeated key keeps its last value, and a missing preference yields an empty map.
        raw?.split("|")
          ?.associate { pair ->
            pair.split("=", limit = 2).takeIf { it.size == 2 }
              ?.let { it[0] to it[1] } ?: ("" to "")
          }
          ?.toMutableMap() ?: LinkedHashMap()
      }

      2 -> {
        val item = target as PickerItem
        // Scrolls only while the item's state flag is false.
        if (!item.state.value) item.scrollController?.onScroll()
        Unit
      }

      3 -> {
        val controller = (target as ControllerHolder)()
        val root = controller.root
        val childCount = ((root.measurePolicy as NodeData).extras as ItemArray).size
        // Invalidation runs only when the cached count differs from the current child count.
        if (controller.cachedCount != childCount) {
          val slots = controller.slots
          val elements = slots.elements
          val metadata = slots.metadata
          // Metadata words 0 through `lastIndex` are visited, and each word covers eight slots.
          val lastIndex = metadata.size - 2
          if (lastIndex >= 0) {
            var i = 0
            while (true) {
              var slot = metadata[i]
              // Each metadata word describes eight slots; visit the occupied ones
              if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Before the last word, `i - lastIndex` is negative, so its inverse is
                // non-negative, the shift gives 0 and count is 8. On the last word, 0.inv() is -1,
                // the shift gives 1 and count is 7.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                  // A low byte below 128 (high bit clear) marks an occupied slot, whose item is
                  // flagged invalidated.
                  if ((slot and 0xffL) < 128L) {
                    (elements[(i shl 3) + j] as PickerItem).invalidated = true
                  }
                  // Shifts the next slot's byte into the low position.
                  slot = slot shr 8
                }
                // Only the last word has count 7, so this ends the scan after it.
                if (count != 8) break
              }
              if (i == lastIndex) break
              i++
            }
          }
          // A root without an outer layout is marked placed; otherwise it is marked dirty, and in
          // both cases only if not already so.
          if (root.outerLayout ==
            null
          ) {
            if (!root.isPlaced) root.markPlaced()
          } else {
            if (!root.nodeState.isDirty) root.markDirty()
          }
        }
        Unit
      }

      4 -> target as List<*>

      5 -> {
        val scope = target as MeasureResultPass
        val oldNodes = scope.oldNodes
        val newNodes = scope.newNodes
        val oldMeasureState = scope.specs
        // Each list pairs with its spec list by index, so the paired lists must be the same
        // length.
        scope.changed = false
        // A set, so a node reached from both passes is marked dirty only once.
        val nodesNeedingPlacement = HashSet<NodeChild>()
        val currentNodes = scope.currentNodes
        val nodeContent = currentNodes.content
        val nodeCount = currentNodes.size
        for (i in 0 until nodeCount) {
          val node = nodeContent[i] as LayoutNode
          val spec = oldMeasureState.content[i] as MeasureSpec
          val coordinator = node.nodes.outerCoordinator as NodeCoordinator
          if (coordinator.isAttached) {
            MeasureResultPass.compareChanges(coordinator, spec, nodesNeedingPlacement)
          }
        }
        // Both lists are emptied so the next pass starts from nothing.
        currentNodes.clear()
        oldMeasureState.clear()
        val childContent = newNodes.content
        val childCount = newNodes.size
        for (i in 0 until childCount) {
          val child: NodeCoordinator = childContent[i] as NodeChild
          val spec = oldNodes.content[i] as MeasureSpec
          if (child.isAttached) {
            MeasureResultPass.compareChanges(child, spec, nodesNeedingPlacement)
          }
        }
        newNodes.clear()
        oldNodes.clear()
        val iterator = nodesNeedingPlacement.iterator()
        while (iterator.hasNext()) {
          val child = iterator.next()
          child.markChildDirty()
        }
        Unit
      }

      6 -> (target as LayoutNode).nodeState.run {
        holder.skipPlacement = true
        delegate?.pendingUpdate = true
      }

      7 -> {
        val scope = target as ComposeFunction1
        val rootState = CaptureSessionHolder.rootLayoutNode
        // The scope updates the root first, so the outline is built from its new shape, size,
        // direction and density.
        scope(rootState)
        rootState.outline =
          rootState.shape.createOutline(rootState.size, rootState.layoutDirection, rootState.density)
        Unit
      }

      8 -> {
        ChannelCloser.close((target as ChannelHolder).channel, null)
        Unit
      }

      9 -> Unit

      10 -> {
        val parent = target as PopupAnchor
        val lookup = PopupAnchor.lookup(parent)
        // True only when the lookup finds an attached node and the popup content size is known.
        lookup?.takeIf { node -> node.isAttached } != null && parent.getPopupContentSize() != null
      }

      11 -> {
        val config = target as DatabaseConfig
        val context = config.context
        // The no-backup directory is used only when a name exists and the flag is set; otherwise
        // the name, possibly null, is passed through.
        val db = if (config.name != null && config.useNoBackupDir) {
          val dbPath =
            java.io.File(context.getNoBackupFilesDir(), config.name).absolutePath
          AppDatabaseHelper(
            context = context,
            name = dbPath,
            holder = DatabaseHolder(),
            migrator = config.migrator,
            flag = config.flag
          )
        } else AppDatabaseHelper(
          context = context,
          name = config.name,
          holder = DatabaseHolder(),
          migrator = config.migrator,
          flag = config.flag
        )
        // The write-ahead logging setting is applied to the helper after it is built.
        db.setWriteAheadLoggingEnabled(config.writeAheadLogging)
        db
      }

      12 ->
        (target as LazyStateHolder).run {
          current() == LifecycleState.PostExit && state.value == LifecycleState.PostExit
        }

      13 -> {
        (target as AnimationRunner).runFrame()
        Unit
      }

      14 -> {
        val dispatcher = target as PositionedDispatcher
        // Pending is cleared before dispatching, and the finally block closes the trace section
        // even if dispatch throws.
        dispatcher.pending = null
        Trace.beginSection("OnPositionedDispatch")
        try {
          dispatcher.dispatch()
        } finally {
          Trace.endSection()
        }
        Unit
      }

      // Returns an empty holder array the same length as the factory array.
      15 -> arrayOfNulls<ItemHolder?>((target as Array<ItemFactory>).size)

      16 -> (target as RetryCounter).run {
        // Advances only when the stored count still matches, so a stale counter does nothing.
        if (count == action.count()) {
          action.set(action.count() + 1)
        }
        Unit
      }

      // "input_method" is the Context.INPUT_METHOD_SERVICE name, so the service is cast to
      // InputMethodManager.
      17 -> ((target as ViewHolderSource).view as View).context.getSystemService("input_method") as InputMethodManager
      // The false argument makes this a connection that is not a full editor.
      18 -> BaseInputConnection((target as InputConnectionSource).view, false)
      19 -> (target as EventSource).source
      20 -> (target as EventDispatcher).next()
      else -> (target as StateSupplier).get()
    }
}
