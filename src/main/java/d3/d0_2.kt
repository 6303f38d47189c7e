/*
 * a copies c, d and e from another record under v_2.a's lock, and b copies only c, leaving d and e
 * at zero.
 */
package d3

import x2.b_2

internal class d0_2(
    snapshotId: Long,
    @JvmField var c: b_2
): i0_2(snapshotId) {
    @JvmField var d = 0
    @JvmField var e = 0

    override fun a(value: i0_2) = synchronized(v_2.a) {
        value as d0_2
        c = value.c
        d = value.d
        e = value.e
    }

    override fun b(snapshotId: Long): i0_2 =
        d0_2(snapshotId, c)
}
