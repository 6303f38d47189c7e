/*
 * Defines two fixed colour palettes, a composition local that carries the current palette, a serif
 * and a sans font family, and the AppTheme composable that ties them together. AppTheme picks the
 * dark or light palette, either from its argument or from the system night mode. It derives a
 * material ColorSet and TypeSet from that palette and provides the palette through LocalColors
 * while composing the content. Code inside that content reads the palette back with currentColors.
 * All palettes and font families are built once, in the static initializer, and every call shares
 * them.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.Lists;
import app.dispatch.DefaultLambda;

import arrays.ArrayUtils;

import co.syvara.kindred.R;

import errors.ArgumentErrors;

import fonts.FontSet;
import fonts.FontSource;
import fonts.VariationSettings;
import fonts.Weight;
import fonts.WeightSetting;

import graphics.ColorFactory;
import graphics.ColorValue;

import material.ColorSet;
import material.ColorSets;
import material.TypeSet;

import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.StaticLocal;
import runtime.UiComposer;

import support.FontFactory;

import tokens.DarkTokens;

import work.ContentBlock;
import work.ContentBlocks;

/**
 * Light and dark palettes, the palette composition local, the app's font
 * families and the theme composable built on them.
 */
public abstract class AppTheme {
    /**
     * Light palette. Its final constructor flag is false, so AppTheme builds its colour set with
     * ColorSets.light. Its accent uses the same ARGB value as moss.
     */
    public static final Palette lightColors;
    /**
     * Dark palette. Its final flag is true, which sends AppTheme down the explicit ColorSet branch
     * that mixes palette colours with DarkTokens. Its accent uses the same ARGB value as ink.
     */
    public static final Palette darkColors;
    /**
     * Read by currentColors. AppTheme binds it to the chosen palette for the duration of its
     * content.
     */
    public static final StaticLocal LocalColors;
    public static final FontSet serifFontFamily;
    public static final FontSet sansFontFamily;

    static {
        // Arguments are positional and must match the Palette constructor: eleven single colours,
        // then the four-colour list, then onPalette, then the dark flag.
        lightColors = new Palette(
                ColorFactory.fromArgb(4294175971L), // bg
                ColorFactory.fromArgb(4294703347L), // paper
                ColorFactory.fromArgb(4293780696L), // paperHi
                ColorFactory.fromArgb(4280950553L), // ink
                ColorFactory.fromArgb(4285949531L), // bark
                ColorFactory.fromArgb(4292990664L), // line
                ColorFactory.fromArgb(4288444480L), // brass
                ColorFactory.fromArgb(4281223741L), // moss
                ColorFactory.fromArgb(4291777337L), // ember
                ColorFactory.fromArgb(4281223741L), // accent
                ColorFactory.fromArgb(4294373608L), // onAccent
                Lists.of(new ColorValue[] {
                        new ColorValue(ColorFactory.fromArgb(4293579456L)),
                        new ColorValue(ColorFactory.fromArgb(4291681251L)),
                        new ColorValue(ColorFactory.fromArgb(4292727526L)),
                        new ColorValue(ColorFactory.fromArgb(4292272848L)),
                }),
                ColorFactory.fromArgb(4280950553L), // onPalette
                false);
        // Same layout as lightColors: the list again holds four colours, and the flag is true.
        darkColors = new Palette(
                ColorFactory.fromArgb(4279635981L), // bg
                ColorFactory.fromArgb(4280358932L), // paper
                ColorFactory.fromArgb(4281016603L), // paperHi
                ColorFactory.fromArgb(4294109661L), // ink
                ColorFactory.fromArgb(4289107594L), // bark
                ColorFactory.fromArgb(4282002983L), // line
                ColorFactory.fromArgb(4291997298L), // brass
                ColorFactory.fromArgb(4288527273L), // moss
                ColorFactory.fromArgb(4293027404L), // ember
                ColorFactory.fromArgb(4294109661L), // accent
                ColorFactory.fromArgb(4279964688L), // onAccent
                Lists.of(new ColorValue[] {
                        new ColorValue(ColorFactory.fromArgb(4285155898L)),
                        new ColorValue(ColorFactory.fromArgb(4281618527L)),
                        new ColorValue(ColorFactory.fromArgb(4283121762L)),
                        new ColorValue(ColorFactory.fromArgb(4282210884L)),
                }),
                ColorFactory.fromArgb(4294373091L), // onPalette
                true);
        LocalColors = new StaticLocal(new DefaultLambda(27));
        Weight regular = Weight.REGULAR;
        // Two separate font files, both at regular weight. The third argument is 0 for the regular
        // file and 1 for the italic one.
        serifFontFamily = new FontSet(ArrayUtils.asList(new FontSource[] {
                FontFactory.create(R.font.castoro_regular, regular, 0),
                FontFactory.create(R.font.castoro_italic, regular, 1),
        }));
        // Five entries built from one variable font resource, differing only in the weight that
        // sansFont sets.
        sansFontFamily = new FontSet(ArrayUtils.asList(new FontSource[] {
                sansFont(300), sansFont(400), sansFont(500), sansFont(600), sansFont(700),
        }));
    }

    /**
     * Bits 1 and 2 of changed describe useDarkTheme. Bit 0 of defaults says the caller left
     * useDarkTheme out.
     */
    public static final void AppTheme(boolean useDarkTheme, ContentBlock content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1882514615);
        int dirty;
        // When the caller did not say whether useDarkTheme changed, the composer is asked: 4 marks
        // it changed and 2 marks it unchanged. A defaulted argument is always marked 2, because
        // its value is recomputed below.
        if ((changed & 6) == 0) {
            int themeFlag;
            if ((defaults & 1) == 0 && composer.changedBoolean(useDarkTheme)) {
                themeFlag = 4;
            } else {
                themeFlag = 2;
            }
            dirty = themeFlag | changed;
        } else {
            dirty = changed;
        }
        // The second argument is false only when the masked bits equal 18, meaning useDarkTheme is
        // unchanged (2) and the caller also set bit 16. Example: changed 0 with an unchanged value
        // gives dirty 2, and 2 & 0x13 = 2, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // When defaults are still valid on recomposition, the defaults group is skipped and
            // useDarkTheme keeps the value passed in. Otherwise, when it was defaulted,
            // Configuration.uiMode is masked with 0x30 (UI_MODE_NIGHT_MASK) and compared with 32
            // (UI_MODE_NIGHT_YES).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaults & 1) != 0) {
                // Follow the system night mode when no value was passed.
                useDarkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 0x30) == 32;
            }
            composer.endDefaults();
            // The inkDark flag on the chosen palette, not useDarkTheme itself, decides the
            // colour-set branch. With the two palettes above, the two agree.
            Palette palette = useDarkTheme ? darkColors : lightColors;
            ColorSet colorSet;
            if (palette.inkDark) {
                // Palette colours fill the roles the palette defines, such as background,
                // surfaces, ink, outline and error. DarkTokens fill the container, inverse, fixed
                // and surface-variant roles the palette lacks. The arguments are positional, so
                // their order must match the ColorSet constructor.
                colorSet = new ColorSet(palette.accent, palette.onAccent, DarkTokens.PRIMARY_CONTAINER,
                        DarkTokens.ON_PRIMARY_CONTAINER, DarkTokens.INVERSE_PRIMARY, palette.brass, palette.bg,
                        DarkTokens.SECONDARY_CONTAINER, DarkTokens.ON_SECONDARY_CONTAINER, DarkTokens.TERTIARY,
                        DarkTokens.ON_TERTIARY, DarkTokens.TERTIARY_CONTAINER, DarkTokens.ON_TERTIARY_CONTAINER,
                        palette.bg, palette.ink, palette.paper, palette.ink, palette.paperHi, palette.bark,
                        palette.accent, DarkTokens.INVERSE_SURFACE, DarkTokens.INVERSE_ON_SURFACE, palette.ember,
                        DarkTokens.ON_ERROR, DarkTokens.ERROR_CONTAINER, DarkTokens.ON_ERROR_CONTAINER,
                        palette.line, palette.line, DarkTokens.SCRIM, DarkTokens.SURFACE_BRIGHT,
                        DarkTokens.SURFACE_CONTAINER, palette.paper, palette.paper, DarkTokens.SURFACE_CONTAINER_LOW,
                        palette.paper, DarkTokens.SURFACE_DIM, DarkTokens.PRIMARY_FIXED, DarkTokens.PRIMARY_FIXED_DIM,
                        DarkTokens.ON_PRIMARY_FIXED, DarkTokens.ON_PRIMARY_FIXED_VARIANT, DarkTokens.SECONDARY_FIXED,
                        DarkTokens.SECONDARY_FIXED_DIM, DarkTokens.ON_SECONDARY_FIXED,
                        DarkTokens.ON_SECONDARY_FIXED_VARIANT, DarkTokens.TERTIARY_FIXED, DarkTokens.TERTIARY_FIXED_DIM,
                        DarkTokens.ON_TERTIARY_FIXED, DarkTokens.ON_TERTIARY_FIXED_VARIANT);
            } else {
                // The light branch delegates to ColorSets.light with palette colours. The two
                // trailing integers are passed as given.
                colorSet = ColorSets.light(palette.accent, palette.onAccent, palette.brass, palette.paper, palette.bg,
                        palette.ink, palette.paper, palette.ink, palette.paperHi, palette.bark, palette.ember,
                        palette.line, palette.line, palette.paper, palette.paper, palette.paper, 867704732, 65533);
            }
            // Eleven slots are filled from AppTypography, with title, label and labelSmall each
            // used in two slots. The trailing integer is passed as given.
            TypeSet typeSet = new TypeSet(AppTypography.display, AppTypography.headline, AppTypography.title,
                    AppTypography.title, AppTypography.label, AppTypography.body, AppTypography.bodySmall,
                    AppTypography.labelSmall, AppTypography.label, AppTypography.labelSmall, 16651);
            // Binds LocalColors to the palette, then composes ThemeContent inside that binding.
            // ThemeContent receives the colour set, the type set, the palette and the caller's
            // content.
            RuntimeHelpers.provide(LocalColors.provides(palette),
                    ContentBlocks.composable(1256558217, new ThemeContent(colorSet, typeSet, palette, content, 1), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is attached.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures useDarkTheme after any defaulting above, along with the
            // original changed and defaults values.
            scope.onUpdate = new ThemeRestart(useDarkTheme, content, changed, defaults);
        }
    }

    /**
     * Returns whatever LocalColors holds at the composer's current position. Inside AppTheme
     * content, that is the palette chosen there.
     */
    public static final Palette currentColors(UiComposer composer) {
        return (Palette) composer.consume(LocalColors);
    }

    /** Variable-weight font from the sans family; the weight must lie in [1, 1000]. */
    public static final FontSource sansFont(int weight) {
        // The Weight object is built before the range check runs.
        Weight fontWeight = new Weight(weight);
        // The valid range is 1 through 1000 inclusive: 0 and 1001 are reported, while 1000 is not.
        if (1 > weight || weight >= 1001) {
            ArgumentErrors.report("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        // The same number becomes the 'wght' font variation. For example, sansFont(600) yields
        // weight 600 and a variation setting of 600 on the single hanken_grotesk resource.
        WeightSetting[] settings = {new WeightSetting(weight)};
        VariationSettings variations = new VariationSettings(settings);
        return new FontSource(R.font.hanken_grotesk, fontWeight, 0, variations);
    }
}
