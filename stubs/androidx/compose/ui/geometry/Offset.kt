// Stand-in for androidx.compose.ui.geometry.Offset (value class; x in the high, y in the low 32 bits, as l3.b_2 packs it).
package androidx.compose.ui.geometry

/**
 * Only x is decoded in this stub.
 */
@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
}
