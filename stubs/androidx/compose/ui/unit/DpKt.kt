// Stand-in for androidx.compose.ui.unit.DpKt: Int.dp.
package androidx.compose.ui.unit

val Int.dp: Dp
    get() = Dp(this.toFloat())
