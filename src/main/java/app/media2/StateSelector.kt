/*
 * Branches 0 to 3 attach the Message held in holder.V to an AppState; any other branch collects
 * each node's i0 into a list kept in holder.V and skips that node's subtree.
 */
package app.media2

import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.Message

import d4.d2_2
import d4.e2_2

import app.audio.mb_2

import w1.p0_2

class StateSelector(
    val holder: he.j_2,
    val branch: Int,
) : yd.c_2 {
    override fun b(o: Any?): Any? = when (branch) {
        0, 1, 2, 3 -> {
            val input = o as AppState
            input.withMessage(holder.V as Message)
        }
        else -> {
            val node = o as e2_2
            val handle = (node as p0_2).i0
            // The list is created on the first node and then reused across calls through holder.V.
            var form = holder.V as MutableList<Any?>?
            if (form != null) {
                form.add(handle)
            } else {
                form = mb_2.i(arrayOf(handle))
            }
            holder.V = form
            d2_2.SkipSubtreeAndContinueTraversal
        }
    }
}
