/*
 * Packs several unrelated callbacks into one class and picks the body by kind. first and second
 * hold captured values whose types depend on kind, and the three arguments are used only by some
 * kinds. Kind 0 draws explanatory text with a button that opens an external link, and kind 1 shows
 * a message panel with an optional settings button. Kind 2 updates node state from pointer
 * arguments, and any other kind applies a typeface span to a text range. Each cast assumes the
 * caller passed values of the matching types; a mismatch throws ClassCastException.
 */
package app.ui2

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import xb.n6_2
import xb.n9_2

internal class ComposeLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        when (kind) {
            0 -> {
                val palette = first as Palette
                val context = second as Context
                Text(
                    text = "What you send goes straight to them, sealed so only the two of you can open it.",
                    color = palette.bark,
                    style = TextStyles.body,
                )
                Spacer(Modifier.height(6.dp))
                PaddedButton(text = "What Kindred knows about you", onClick = {
                    ExternalLinkAction(context, 0).invoke()
                })
            }

            1 -> {
                val s = first as String?
                val s1 = second as String?
                // keep the last non-null message so the text stays while the panel hides
                val message = remember { mutableStateOf(s ?: "") }
                if (s != null) {
                    message.value = s
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = message.value,
                        color = BrandColors.colorPrimary,
                        textAlign = TextAlign.Center,
                        style = TextStyles.body,
                    )
                    // The settings button appears only while s1 is null, and its context is read
                    // from the composition instead of from first or second.
                    if (s1 == null) {
                        val context = LocalContext.current as Context
                        LabeledButton(text = "Open Settings",
                            onClick = { ExternalLinkAction(context, 1).invoke() },
                            color = BrandColors.colorAccent)
                    }
                }
            }

            2 -> {
                val node = first as p1.e0_2
                val velocityTracker = second as r0.h_2
                val down = arg1 as x3.r_2
                val change = arg2 as x3.r_2
                val overSlop = arg3 as l3.b_2
                // s0 is reset on every call, whether or not the check below passes.
                node.s0 = 0L
                if (node.m0.b(down) as Boolean) {
                    // The block runs once per node while r0 stays true, and p0 is built only if it
                    // is still null, so later events reuse the same instance.
                    if (!node.r0) {
                        if (node.p0 == null) node.p0 = n6_2.a(Int.MAX_VALUE, 6, null)
                        node.r0 = true
                        pf.a0_2.t(node.B0(), null, null, p1.d0_2(node, null), 3)
                    }
                    n9_2.a(velocityTracker, down, 0L)
                    // The start point comes from change.c and overSlop.a and is handed to p0 with
                    // trySend, which doesn't suspend.
                    val startPoint = l3.b_2.d(change.c, overSlop.a)
                    node.p0?.trySend(p1.n_2(startPoint))
                }
            }

            else -> {
                val spannable = first as Spannable
                val holder = second as PaintHolder
                val spanStyle = arg1 as o4.e0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val intrinsics = holder.intrinsics as w4.c_2
                // Missing style fields fall back to the defaults written in this call.
                val result = (intrinsics.Z as s4.j_2).b(
                    spanStyle.f,
                    spanStyle.c ?: s4.r_2.Z,
                    spanStyle.d?.a ?: 0,
                    spanStyle.e?.a ?: 65535
                )
                // An s4.b0_2 result gives its typeface directly; any other result is wrapped and
                // chained onto intrinsics.e0 before its typeface is read.
                val typeface = if (result !is s4.b0_2) {
                    // track results that may still change so the text can be re-laid out
                    val tracker = o3.b_2(result, intrinsics.e0)
                    intrinsics.e0 = tracker
                    tracker.Y as Typeface
                } else {
                    result.V as Typeface
                }
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range stays
                // outside the typeface span.
                spannable.setSpan(
                    r4.b_2(1, typeface),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Every kind works by side effect, so Unit is returned in all cases.
        return Unit
    }
}
