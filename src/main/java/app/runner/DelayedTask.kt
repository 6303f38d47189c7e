/*
 * Suspendable job that calls owner.dispatcher.a once with the range 0 to durationMs, or durationMs
 * to 0 when reverse is set, then finishes with unit.
 */
package app.runner

import ke.w_2

import ld.y_2

class DelayedTask(
    val reverse: Boolean,
    val owner: InteropViewHolder,
    val durationMs: Long,
    completion: pd.c_2,
) : rd.i(2, completion), yd.e_2 {
    var step: Int = 0

    override fun f(o: Any?, o1: Any?): Any? = (m(o as w_2, o1 as pd.c_2) as DelayedTask).p(y_2.a)

    /**
     * Each invocation gets a new instance, so step starts at 0.
     */
    override fun m(o: Any?, completion: pd.c_2): pd.c_2 =
        DelayedTask(reverse, owner, durationMs, completion)

    override fun p(o: Any?): Any? {
        val label = step
        if (label == 0) {
            ld.a_2.e(o)
            val suspended = qd.a_2.COROUTINE_SUSPENDED
            val stateManager = owner.dispatcher
            // Steps 1 and 2 only record which direction was started; both resume the same way, by
            // checking the result and returning unit.
            if (!reverse) {
                step = 1
                val current = stateManager.a(0L, durationMs, this)
                if (current === suspended) {
                    return suspended
                }
            } else {
                step = 2
                val left = stateManager.a(durationMs, 0L, this)
                if (left === suspended) {
                    return suspended
                }
            }
        } else if (label == 1 || label == 2) {
            ld.a_2.e(o)
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return y_2.a
    }
}
