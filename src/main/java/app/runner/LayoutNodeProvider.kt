/*
 * Each call to a builds a new FactoryViewHolder from the stored arguments and returns its layout
 * node; view must be a q1.
 */
package app.runner

import android.content.Context
import android.view.View

import d4.q1

class LayoutNodeProvider(
    val context: Context,
    val onRefresh: yd.c_2,
    val holder: t2.q_2,
    val constraints: c3.g_2,
    val layoutId: Int,
    val view: View,
) : zd.k_2(0), yd.a_2 {
    override fun a(): Any? {
        val owner = view as q1
        return FactoryViewHolder(context, onRefresh, holder, constraints, layoutId, owner).getLayoutNode()
    }
}
