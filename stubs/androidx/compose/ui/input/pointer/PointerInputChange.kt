// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (with PointerId); its P name x3.r_2 is the supertype, so one object serves both namings.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

@JvmInline
value class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    uptimeMillis: Long,
    position: Offset,
    val pressed: Boolean,
) : x3.r_2(uptimeMillis, position.packedValue) {
    val position: Offset get() = Offset(c)

    fun consume() = a()
}
