package app.ui;

import fonts.FontResolver;
import fonts.FontResolverImpl;
import fonts.FontSlant;
import fonts.Synthesis;
import fonts.TypefaceFamily;
import fonts.Weight;

import functions.BinaryFunction3;

import locals.CompositionLocals;

import modifiers.BaseModifier;
import modifiers.Modifier;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.StateHolder;

import textstyle.FontAttributes;
import textstyle.StyleDefaults;
import textstyle.TextAppearance;

import units.DensityScale;
import units.Direction;

/**
 * Turns min and max line counts into min and max heights, measured with the resolved style, font
 * and density.
 */
public final class MinMaxLinesMeasure implements BinaryFunction3 {
    public final int minLines;
    public final int maxLines;
    public final TextAppearance style;

    public MinMaxLinesMeasure(int minLines, int maxLines, TextAppearance style) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer p = (Composer) obj2;
        ((Number) obj3).intValue();
        p.startReplaceGroup(408240218);
        int i = this.minLines;
        int effMin = this.maxLines;
        // The limits are checked before any measuring takes place.
        TextFieldHelpers.checkLineLimits(i, effMin);

        // The default range of 1 to unbounded needs no measuring, but the group opened above must
        // still be closed.
        if (i == 1 && effMin == Integer.MAX_VALUE) {
            p.endGroup(false);
            return BaseModifier.INSTANCE;
        }
        int minLines = this.minLines;

        DensityScale localIntersect = (DensityScale) p.consume(CompositionLocals.DENSITY);
        FontResolver localOverlap = (FontResolver) p.consume(CompositionLocals.FONT_RESOLVER);
        Direction localHeight = (Direction) p.consume(CompositionLocals.LAYOUT_DIRECTION);
        TextAppearance localDraw = this.style;
        // The resolved style is remembered and recomputed only when the style or layout direction
        // changes.
        boolean changedLike = p.changed(localDraw) | p.changedInt(localHeight.ordinal());
        Object local = p.rememberedValue();
        if (changedLike || local == ComposerCompanion.EMPTY) {
            local = StyleDefaults.resolve(localDraw, localHeight);
            p.updateRememberedValue(local);
        }
        TextAppearance localPool = (TextAppearance) local;

        boolean changedLike1 = p.changed(localOverlap) | p.changed(localPool);
        Object local1 = p.rememberedValue();
        if (changedLike1 || local1 == ComposerCompanion.EMPTY) {

            FontAttributes styleParams = localPool.fontAttributes;
            TypefaceFamily fontFamily = styleParams.fontFamily;
            Weight fontWeight = styleParams.fontWeight;
            if (fontWeight == null) {
                fontWeight = Weight.DEFAULT;
            }
            FontSlant fs = styleParams.fontSlant;
            int accPos = fs != null ? fs.value : 0;
            Synthesis synthesis = styleParams.fontSynthesis;
            int i2 = synthesis != null ? synthesis.value : 65535;
            local1 = ((FontResolverImpl) localOverlap).resolve(fontFamily, fontWeight, accPos, i2);
            p.updateRememberedValue(local1);
        }
        StateHolder localThickness = (StateHolder) local1;

        // The typeface is read as state, so when it changes, both line measurements below are
        // redone.
        Object typeface = localThickness.getValue();
        boolean densityChanged = p.changed(localIntersect);
        boolean resolverChanged = p.changed(localOverlap) | densityChanged;
        boolean styleChanged = p.changed(localDraw);
        boolean directionChanged = p.changedInt(localHeight.ordinal());
        boolean typefaceChanged = p.changed(typeface);
        boolean anyChanged = resolverChanged | styleChanged | directionChanged | typefaceChanged;
        Object local2 = p.rememberedValue();
        if (anyChanged || local2 == ComposerCompanion.EMPTY) {

            String text = TextMeasureHelper.SAMPLE_TEXT;
            // Height of a single line of sample text.
            long size = TextMeasureHelper.computeSize(localPool, localIntersect, localOverlap, text, 1);
            // the low 32 bits hold the measured height
            int oneLineHeight = (int) (size & 0xFFFFFFFFL);
            local2 = Integer.valueOf(oneLineHeight);
            p.updateRememberedValue(local2);
        }
        int lineHeight = ((Number) local2).intValue();
        Object typeface2 = localThickness.getValue();
        boolean densityChanged2 = p.changed(localIntersect);
        boolean resolverChanged2 = densityChanged2 | p.changed(localOverlap);
        boolean styleChanged2 = p.changed(localDraw);
        boolean directionChanged2 = p.changedInt(localHeight.ordinal());
        boolean typefaceChanged2 = p.changed(typeface2);
        boolean anyChanged2 = resolverChanged2 | styleChanged2 | directionChanged2 | typefaceChanged2;
        Object local3 = p.rememberedValue();
        if (anyChanged2 || local3 == ComposerCompanion.EMPTY) {

            String text2 = TextMeasureHelper.SAMPLE_TEXT;
            // Measuring two lines gives the per-line step, including line spacing: heights of 20
            // and 44 give a step of 24.
            long size2 = TextMeasureHelper.computeSize(localPool, localIntersect, localOverlap, text2 + "\n" + text2, 2);
            int twoLines = (int) (size2 & 0xFFFFFFFFL);
            local3 = twoLines;
            p.updateRememberedValue(local3);
        }
        int twoLines2 = ((Number) local3).intValue();
        // Height each additional line adds.
        int b = twoLines2 - lineHeight;

        // The first line plus one step per extra line: with a line of 20, a step of 24 and
        // minLines 3, the result is 68px. A min of 1 or a max of MAX_VALUE leaves that bound unset
        // as NaN.
        Integer mn = minLines == 1 ? null : lineHeight + (minLines - 1) * b;
        Integer mx = effMin == Integer.MAX_VALUE ? null : lineHeight + (effMin - 1) * b;
        float minHeight = mn != null ? localIntersect.toDp(mn.intValue()) : Float.NaN;
        float fixed = mx != null ? localIntersect.toDp(mx.intValue()) : Float.NaN;
        Modifier result = androidx.compose.foundation.layout.c_2.c(BaseModifier.INSTANCE, minHeight, fixed);

        // The group is closed on both exit paths.
        p.endGroup(false);
        return result;
    }
}
