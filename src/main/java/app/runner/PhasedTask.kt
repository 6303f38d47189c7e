/*
 * Runs one of three short suspendable steps chosen by kind, resuming via step. Kind 0 calls the
 * InteropViewHolder dispatcher's b with delayMs. Kind 1 animates an l1.c_2 to l3.b_2(delayMs) with
 * h0_2.d. Kind 2 waits in two parts and then hands a value built from delayMs to the c0_2's W. m
 * rebuilds the instance for its kind, so every run starts at step 0.
 */
package app.runner

import ke.w_2
import ke.z_2

import l1.q0_2

import l2.h0_2

import ld.y_2

import x3.c0_2

class PhasedTask : rd.i, yd.e_2 {
    var step: Int = 0
    val kind: Int
    val delayMs: Long
    val target: Any?

    constructor(delay: Long, waiter: c0_2, completion: pd.c_2) : super(2, completion) {
        kind = 2
        delayMs = delay
        target = waiter
    }

    override fun f(o: Any?, o1: Any?): Any? = (m(o as w_2, o1 as pd.c_2) as PhasedTask).p(y_2.a)

    override fun m(o: Any?, completion: pd.c_2): pd.c_2 = when (kind) {
        0 -> PhasedTask(target as InteropViewHolder, delayMs, completion, 0)
        1 -> PhasedTask(target as l1.c_2, delayMs, completion, 1)
        else -> PhasedTask(delayMs, target as c0_2, completion)
    }

    override fun p(o: Any?): Any? {
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = step
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ld.a_2.e(o)
                } else {
                    ld.a_2.e(o)
                    val dispatcher = (target as InteropViewHolder).dispatcher
                    step = 1
                    val outcome = dispatcher.b(delayMs, this)
                    if (outcome === suspended) return outcome
                }
                return y_2.a
            }
            1 -> {
                val label = step
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ld.a_2.e(o)
                } else {
                    ld.a_2.e(o)
                    val animatable = target as l1.c_2
                    val pointer = l3.b_2(delayMs)
                    val spec: q0_2 = h0_2.d
                    step = 1
                    val outcome = l1.c_2.c(animatable, pointer, spec, null, this, 12)
                    if (outcome === suspended) return outcome
                }
                return y_2.a
            }
            else -> {
                val label = step
                if (label == 0) {
                    ld.a_2.e(o)
                    step = 1
                    // The wait is split into delayMs - 8 and 8, so the two parts add up to
                    // delayMs; for delayMs 100 the calls get 92 and 8.
                    if (z_2.h(delayMs - 8L, this) === suspended) return suspended
                } else if (label == 1 || label == 2) {
                    ld.a_2.e(o)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The second wait is skipped when resuming after it.
                if (label <= 1) {
                    step = 2
                    if (z_2.h(8L, this) === suspended) return suspended
                }
                // When W is null, nothing is passed on and the step still ends with unit.
                val continuation = (target as c0_2).W
                if (continuation != null) continuation.l(ld.a_2.b(x3.l_2(delayMs)))
                return y_2.a
            }
        }
    }

    /**
     * Parameter order differs from the kind-2 constructor: target comes first and delay second.
     */
    constructor(target: Any?, delay: Long, completion: pd.c_2, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        delayMs = delay
    }
}
