/*
 * Runs one of two unrelated bodies chosen by caseIndex, with owner and the four arguments cast to
 * whatever that case needs. Case 0 emits a display-sized text label whose wording depends on
 * whether a contact is present, and returns Unit. Any other index resolves a Typeface for the
 * owning paragraph from family, weight, style and synthesis specs. A mismatched owner or argument
 * type throws ClassCastException.
 */
package app.ui2

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import app.font.DefaultFontResolver
import app.font.FamilySpec
import app.font.FixedFont
import app.font.StyleSpec
import app.font.SynthesisSpec
import app.font.WeightSpec
import app.fontcache.TypefaceNode
import app.paragraph.TextParagraph
import app.style.TextAlignment
import app.widgets.Labels
import co.syvara.kindred.data.Contact

class ConnectionLabelFunction(
  private val caseIndex: Int,
  private val owner: Any,
) {
  operator fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? = when (caseIndex) {
    0 -> {
      val p = owner as Palette
      val upstream = second as Contact?
      val name = if (upstream != null) "You and " + upstream.name + " are connected." else "Invite someone"
      Labels.text(name, null, p.ink, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
        Typography.displayMedium, third as Composer, 0, 0, 130042)
      Unit
    }
    else -> {
      val paragraph = owner as TextParagraph
      val family = first as FamilySpec
      val weight = second as WeightSpec
      val style = third as StyleSpec
      val synthesis = fourth as SynthesisSpec
      // The resolver must be a DefaultFontResolver. Style and synthesis are passed as their raw
      // values, not as the spec objects.
      val result = (paragraph.fontResolver as DefaultFontResolver).resolve(family, weight, style.value, synthesis.value)
      if (result is FixedFont) result.typeface as Typeface
      else {
        // Non-fixed results are chained onto the paragraph's resolved fonts.
        val node = TypefaceNode(result, paragraph.resolvedFonts)
        // The node is built from the previous resolvedFonts value, so assigning it back grows the
        // chain by one instead of replacing it.
        paragraph.resolvedFonts = node
        node.typeface as Typeface
      }
    }
  }
}
