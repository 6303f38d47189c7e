/*
 * Defines the app's light and dark palettes and two font families once at class load, and wraps
 * content in a theme. AppThemeContent picks a palette from useDark, or from the system night mode
 * when the default is requested. It maps that palette onto a Material color scheme and pairs it
 * with a fixed typography set. It also provides the palette through localColors, so descendants
 * can read it with currentColors.
 */
package app.ui2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import co.syvara.kindred.R;

import collections.ByteArrayUtils;
import collections.ListBuilders;
import font.Font;
import font.FontFamily;
import font.FontVariation;
import font.FontVariationSettings;
import font.FontWeight;
import fonts.FontFactory;
import fontutil.FontPreconditions;
import graphics.Color;
import graphics.ColorConversions;
import lambdas.ComposableLambdas;
import lambdas.ContentSlot;
import locals.LocalDefaults;
import material.ColorScheme;
import material.ColorSchemes;
import material.TypographySet;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ProvidableLocal;
import runtime.RecomposeScope;
import tokens.DarkColorTokens;

public abstract class AppTheme {
    public static final Palette lightColors;
    /**
     * Selected when useDark resolves to true; lightColors is used otherwise.
     */
    public static final Palette darkColors;
    /**
     * Composition local that carries the active Palette: AppThemeContent provides it and
     * currentColors reads it.
     */
    public static final ProvidableLocal localColors;
    /**
     * Two resources at normal weight that differ only in resource and in the third factory
     * argument, 0 or 1.
     */
    public static final FontFamily fontFamilyRegular;
    /**
     * Five weights, 300 to 700, all drawn from the single hanken_grotesk resource through
     * hankenGroteskWeight.
     */
    public static final FontFamily fontFamilyWeights;

    static {
        lightColors = new Palette(
            ColorConversions.fromArgb(0xFFF3ECE3L),
            ColorConversions.fromArgb(0xFFFBF8F3L),
            ColorConversions.fromArgb(0xFFEDE4D8L),
            ColorConversions.fromArgb(0xFF2A1F19L),
            ColorConversions.fromArgb(0xFF76665BL),
            ColorConversions.fromArgb(0xFFE1D6C8L),
            ColorConversions.fromArgb(0xFF9C7840L),
            ColorConversions.fromArgb(0xFF2E4A3DL),
            ColorConversions.fromArgb(0xFFCF5339L),
            ColorConversions.fromArgb(0xFF2E4A3DL),
            ColorConversions.fromArgb(0xFFF6F0E8L),
            ListBuilders.listOf(new Color[]{
                new Color(ColorConversions.fromArgb(0xFFEAD2C0L)),
                new Color(ColorConversions.fromArgb(0xFFCDDBE3L)),
                new Color(ColorConversions.fromArgb(0xFFDDD2E6L)),
                new Color(ColorConversions.fromArgb(0xFFD6E2D0L)),
            }),
            ColorConversions.fromArgb(0xFF2A1F19L),
            false
        );

        darkColors = new Palette(
            ColorConversions.fromArgb(0xFF16100DL),
            ColorConversions.fromArgb(0xFF211814L),
            ColorConversions.fromArgb(0xFF2B211BL),
            ColorConversions.fromArgb(0xFFF2E9DDL),
            ColorConversions.fromArgb(0xFFA6968AL),
            ColorConversions.fromArgb(0xFF3A2E27L),
            ColorConversions.fromArgb(0xFFD2AE72L),
            ColorConversions.fromArgb(0xFF9DBBA9L),
            ColorConversions.fromArgb(0xFFE2664CL),
            ColorConversions.fromArgb(0xFFF2E9DDL),
            ColorConversions.fromArgb(0xFF1B1410L),
            ListBuilders.listOf(new Color[]{
                new Color(ColorConversions.fromArgb(0xFF6A4A3AL)),
                new Color(ColorConversions.fromArgb(0xFF34505FL)),
                new Color(ColorConversions.fromArgb(0xFF4B4062L)),
                new Color(ColorConversions.fromArgb(0xFF3D5A44L)),
            }),
            ColorConversions.fromArgb(0xFFF6EEE3L),
            true
        );

        localColors = new ProvidableLocal(new LocalDefaults(8));

        FontWeight normal = FontWeight.NORMAL;
        Font[] castoroFonts = {
            FontFactory.create(R.font.castoro_regular, normal, 0),
            FontFactory.create(R.font.castoro_italic, normal, 1),
        };
        fontFamilyRegular = new FontFamily(ByteArrayUtils.toList(castoroFonts));

        Font[] weights = {
            hankenGroteskWeight(300),
            hankenGroteskWeight(400),
            hankenGroteskWeight(500),
            hankenGroteskWeight(600),
            hankenGroteskWeight(700),
        };
        fontFamilyWeights = new FontFamily(ByteArrayUtils.toList(weights));
    }

    /**
     * useDark selects the palette unless bit 0 of defaults is set, in which case the
     * Configuration's night-mode bits decide. changed and defaults are the caller's change and
     * default masks for the restart group.
     */
    public static final void AppThemeContent(boolean useDark, ContentSlot content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1882514615);
        int flags = changed;
        // Only when mask 6 of changed says nothing about useDark is its state worked out here: 4
        // marks it changed and 2 marks it unchanged. A defaulted useDark counts as unchanged
        // because the configuration supplies it.
        if ((changed & 6) == 0) {
            int bits;
            if ((defaults & 1) == 0 && composer.changedBoolean(useDark)) {
                bits = 4;
            } else {
                bits = 2;
            }
            flags = changed | bits;
        }
        // The second argument is false only when (flags & 0x13) equals 18. For example, flags 18
        // gives false, while flags 4 or 20 give true. Otherwise the body is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaults & 1) != 0) {
                Configuration config = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
                // 0x30 masks the uiMode night bits and 32 means night, so uiMode 0x21 resolves to
                // dark and 0x11 to light.
                useDark = (config.uiMode & 0x30) == 32;
            }
            composer.endDefaults();
            Palette palette = useDark ? darkColors : lightColors;
            ColorScheme scheme;
            // The scheme follows palette.dark, not useDark. The dark branch fills by hand the
            // slots the palette lacks from DarkColorTokens, and paper, line, ink and button each
            // fill several slots.
            if (palette.dark) {
                ProvidableLocal schemeLocal = ColorSchemes.LOCAL_SCHEME;
                scheme = new ColorScheme(
                    palette.button, palette.buttonInk,
                    DarkColorTokens.PRIMARY_CONTAINER, DarkColorTokens.ON_PRIMARY_CONTAINER, DarkColorTokens.INVERSE_PRIMARY, palette.brass, palette.bg, DarkColorTokens.SECONDARY_CONTAINER, DarkColorTokens.ON_SECONDARY_CONTAINER, DarkColorTokens.TERTIARY,
                    DarkColorTokens.ON_TERTIARY, DarkColorTokens.TERTIARY_CONTAINER, DarkColorTokens.ON_TERTIARY_CONTAINER,
                    palette.bg,
                    palette.ink, palette.paper, palette.ink,
                    palette.raised, palette.bark,
                    palette.button, DarkColorTokens.INVERSE_SURFACE, DarkColorTokens.INVERSE_ON_SURFACE, palette.ember, DarkColorTokens.ON_ERROR, DarkColorTokens.ERROR_CONTAINER, DarkColorTokens.ON_ERROR_CONTAINER, palette.line, palette.line,
                    DarkColorTokens.SCRIM, DarkColorTokens.SURFACE_BRIGHT, DarkColorTokens.SURFACE_CONTAINER,
                    palette.paper, palette.paper, DarkColorTokens.SURFACE_CONTAINER_LOW, palette.paper,
                    DarkColorTokens.SURFACE_DIM,
                    DarkColorTokens.PRIMARY_FIXED, DarkColorTokens.PRIMARY_FIXED_DIM, DarkColorTokens.ON_PRIMARY_FIXED, DarkColorTokens.ON_PRIMARY_FIXED_VARIANT, DarkColorTokens.SECONDARY_FIXED, DarkColorTokens.SECONDARY_FIXED_DIM, DarkColorTokens.ON_SECONDARY_FIXED, DarkColorTokens.ON_SECONDARY_FIXED_VARIANT,
                    DarkColorTokens.TERTIARY_FIXED, DarkColorTokens.TERTIARY_FIXED_DIM, DarkColorTokens.ON_TERTIARY_FIXED, DarkColorTokens.ON_TERTIARY_FIXED_VARIANT
                );
            } else {
                long buttonFill = palette.button;
                // The light factory receives sixteen palette values, and the two trailing numbers
                // are passed as they stand.
                scheme = ColorSchemes.lightScheme(
                    buttonFill,
                    palette.buttonInk,
                    palette.brass,
                    palette.paper,
                    palette.bg,
                    palette.ink,
                    palette.paper,
                    palette.ink,
                    palette.raised,
                    palette.bark,
                    palette.ember,
                    palette.line,
                    palette.line,
                    palette.paper,
                    palette.paper,
                    palette.paper,
                    867704732,
                    65533
                );
            }
            // Shared by both modes; displaySmall, bodyLarge and bodyMedium each fill two slots.
            TypographySet typography = new TypographySet(
                Typography.displayLarge,
                Typography.displayMedium,
                Typography.displaySmall,
                Typography.displaySmall,
                Typography.bodyLarge,
                Typography.titleLarge,
                Typography.titleMedium,
                Typography.bodyMedium,
                Typography.bodyLarge,
                Typography.bodyMedium,
                16651
            );
            MultiLambda theme = new MultiLambda(scheme, typography, palette, content, 2);
            // The palette is provided around the content lambda, so currentColors called anywhere
            // inside content returns this palette.
            ComposeRuntime.provideLocal(localColors.provides(palette), ComposableLambdas.composableLambda(1256558217, theme, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The callback holds useDark (already replaced by the configuration value when
            // defaulted), the content, and the original masks.
            updateScope.block = new ContentRedrawer(useDark, (b3.f_2) content, changed, defaults);
        }

    }

    /**
     * Returns the nearest palette provided by AppThemeContent; the cast requires the provided
     * value to be a Palette.
     */
    public static final Palette currentColors(Composer composer) {
        return (Palette) composer.consume(localColors);
    }

    /**
     * The same number sets both the FontWeight and the single variation axis, so 500 yields weight
     * 500 with axis 500. Values outside 1..1000, such as 0 or 1001, reach FontPreconditions.fail
     * with the actual value.
     */
    public static final Font hankenGroteskWeight(int weight) {
        FontWeight axis = new FontWeight(weight);

        if (1 > weight || weight >= 1001) FontPreconditions.fail("'wght' value must be in [1, 1000]. Actual: " + weight);
        FontVariation[] axes = {new FontVariation(weight)};
        FontVariationSettings variation = new FontVariationSettings(axes);
        return new Font(R.font.hanken_grotesk, axis, 0, variation);
    }
}
