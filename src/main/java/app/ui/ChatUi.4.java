package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch.SliderMath_Paint;
import a3.ComposeCalls;
import sync.InviteSyncWorker;
import sync.Shape;
import b4.MeasurePolicy;
import bb.ExhaustiveException;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import d4.ComposeUiNode;
import d4.NodeConstructor;
import d4.NodeSetters;
import d4.NodeUpdater;
import app.media2.MessageSender;
import app.media2.MessageSync;
import f3.Alignment;
import f3.Alignments;
import f3.EmptyModifier;
import f3.Materializer;
import f3.Modifier;
import java.util.ArrayList;
import java.util.Random;
import l1.FloatAnimation;
import l1.Slider;
import l1.SliderMath;
import ld.ColorStop;
import m3.BitmapBrush;
import m3.Brush;
import m3.Color;
import m3.ColorMath;
import m3.Shadow;
import m3.SolidColor;
import app.audio.Clipper;
import app.audio.ContentBox;
import app.audio.FlowCollectors;
import app.audio.Shadows;
import app.audio.TextUnits;
import o4.TextStyle;
import ob.InputField;
import q2.Texts;
import rc.SliderMath_Brush;
import s4.FontFamily;
import t1.BoxLayout;
import t1.Dimens;
import t1.DpValue;
import t1.PaddingValues;
import t2.ComposeRuntime;
import t2.Composer;
import t2.CompositionLocalMap;
import t2.EmptyMarker;
import t2.MutableState;
import t2.RememberMarkers;
import t2.ScopeUpdateScope;
import t2.State;
import v1.TextEditState;
import yd.ComposeFunction1;
import yd.ComposeFunction2;
import z1.CornerShape;
import z1.Shapes;
import z9.TurnState;
import zd.Intrinsics;

/**
 * Composable entry points for the contact card, the contact list and the background grain, each
 * with Compose's restart and skip bookkeeping.
 */
public abstract class ChatUi {
    public static final Shape cardShape;
    public static final Shape bannerShape;

    /**
     * Contact card whose gold, grey, warm and cool tints animate towards targets chosen by the
     * turn state, with an optional progress overlay; parameters 7 to 10 may be defaulted through
     * the defaults bits.
     */
    public static final void drawContactCard(Contact contact, TurnState turn, MessageBubbleState them,
            MessageBubbleState you, SignatureColors signature, Modifier modifier, float alpha, float cornerRadius,
            Float progress, boolean highlighted, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(them, "them");
        Intrinsics.checkNotNullParameter(you, "you");
        Intrinsics.checkNotNullParameter(signature, "signature");
        composer.startRestartGroup(670249360);
        // Each parameter owns a 3-bit slot above the force bit 0; the higher value of each pair
        // marks the argument as changed since the last composition, the lower one as unchanged.
        int dirty = (composer.changed(contact) ? 4 : 2) | changed | (composer.changed(turn.ordinal()) ? 32 : 16)
                | (composer.changedInstance(them) ? 256 : 128) | (composer.changedInstance(you) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(signature) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        int alphaDefault = defaults & 0x40;
        if (alphaDefault != 0) {
            // A defaulted argument marks its slot as static, so the caller's value is never
            // compared.
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(alpha) ? 1048576 : 524288;
        }
        int radiusDefault = defaults & 0x80;
        if (radiusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(cornerRadius) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x100;
        Float currentProgress = progress;
        if (progressDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.changed(progress) ? 67108864 : 33554432;
        }
        int highlightDefault = defaults & 0x200;
        if (highlightDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.changed(highlighted) ? 536870912 : 268435456;
        }
        boolean currentHighlighted;
        // The body is skipped only when no recomposition is forced and every slot reports its
        // argument unchanged, which is what the masked pattern tests.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            float radius;
            if (radiusDefault != 0) {
                radius = 20;
            } else {
                radius = cornerRadius;
            }
            if (progressDefault != 0) {
                currentProgress = null;
            }
            boolean highlight = highlightDefault != 0 ? false : highlighted;
            CornerShape shape = Shapes.create(radius);
            boolean isNew = turn == TurnState.New;
            Object rememberedFade = composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (rememberedFade == empty) {
                // Starts hidden while a progress value is shown, fully visible otherwise
                rememberedFade = SliderMath.animatable(currentProgress != null ? 0.0F : 1.0F);
                composer.updateRememberedValue(rememberedFade);
            }
            Slider fadeIn = (Slider) rememberedFade;
            Object rememberedPulse = composer.rememberedValue();
            if (rememberedPulse == empty) {
                rememberedPulse = SliderMath.animatable(0.0F);
                composer.updateRememberedValue(rememberedPulse);
            }
            Slider pulse = (Slider) rememberedPulse;
            MutableState progressState = ComposeRuntime.rememberUpdatedState(currentProgress, composer);
            Boolean hasProgress = currentProgress != null;
            // The effect block is rebuilt when the progress slot reports a change or any captured
            // animatable or state instance differs.
            boolean progressChanged = (dirty & 0xe000000) == 67108864 | composer.changedInstance(fadeIn)
                    | composer.changed(progressState) | composer.changedInstance(pulse);
            Object progressEffect = composer.rememberedValue();
            if (progressChanged || progressEffect == empty) {
                progressEffect = new androidx.lifecycle.h0_2(currentProgress, fadeIn, pulse, progressState, null, 6);
                composer.updateRememberedValue(progressEffect);
            }
            // The effect restarts only when progress appears or disappears; value changes while it
            // runs reach it through the updated state rather than by relaunching.
            ComposeRuntime.launchedEffect(hasProgress, composer, (ComposeFunction2) progressEffect);
            float goldTarget;
            if (isNew) {
                goldTarget = 1.0F;
            } else {
                goldTarget = 0.0F;
            }
            State gold = FloatAnimation.animateFloat(goldTarget, SliderMath.spring(900, 6, null), "gold", composer, 3120, 20);
            int ordinal = turn.ordinal();
            float greyTarget;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal outside 0 to 3 is rejected rather than silently leaving
                            // the card untinted.
                            throw new ExhaustiveException(8);
                        }
                        greyTarget = 0.06F;
                    } else {
                        greyTarget = 0.22F;
                    }
                } else {
                    greyTarget = 0.28F;
                }
            } else {
                greyTarget = 0.0F;
            }
            State grey = FloatAnimation.animateFloat(greyTarget, SliderMath.spring(900, 6, null), "grey", composer, 3120, 20);
            State warm = FloatAnimation.animateFloat(turn == TurnState.YourTurn ? 0.1F : 0.0F, SliderMath.spring(900, 6, null),
                    "warm", composer, 3120, 20);
            float coolTarget;
            if (turn == TurnState.Waiting) {
                coolTarget = 0.12F;
            } else {
                coolTarget = 0.0F;
            }
            State cool = FloatAnimation.animateFloat(coolTarget, SliderMath.spring(900, 6, null), "cool", composer, 3120, 20);
            float glow = ((Number) gold.getValue()).floatValue() * alpha;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier shadow;
            // Below 0.01 the glow would be invisible, so the shadow modifier is left out entirely;
            // the elevation is gold × 18 × alpha, e.g. 0.5 × 18 × 1 = 9.
            if (glow > 0.01F) {
                shadow = Shadows.shadow(base, ((Number) gold.getValue()).floatValue() * (18 * alpha), shape,
                        ChatColors.bubbleColor, ChatColors.bubbleColor, 4);
            } else {
                shadow = base;
            }
            Modifier clipped = Clipper.clip(modifier.then(shadow), shape);
            // Border grows with the gold animation, from 0.5 when gold is 0 to 1.2 when gold is 1.
            float borderWidth = ((Number) gold.getValue()).floatValue() * 0.7F + 0.5F;
            // Colour runs from faint black to mostly opaque bubble colour as gold goes from 0 to
            // 1, then its own alpha is scaled by the card alpha.
            long blended = ColorMath.lerp(Color.withAlpha(Color.Black, 0.06F), Color.withAlpha(ChatColors.bubbleColor, 0.85F),
                    ((Number) gold.getValue()).floatValue());
            long borderColor = Color.withAlpha(blended, Color.alpha(blended) * alpha);
            SolidColor borderBrush = new SolidColor(borderColor);
            Modifier bordered = clipped.then(new BorderModifierNodeElement(borderWidth, borderBrush, shape));
            Alignment contentAlignment = Alignments.Center;
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(contentAlignment, false);
            int outerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
            Modifier outerModifier = Materializer.materialize(bordered, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.set(outerPolicy, composer, setMeasurePolicy);
            NodeUpdater setLocals = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.set(outerLocals, composer, setLocals);
            NodeUpdater setHash = NodeSetters.SetCompositeKeyHash;
            // The composite key hash is written only on first insertion or when it differs,
            // avoiding a node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeCalls.updateCompositeKeyHash(outerHash, composer, outerHash, setHash);
            }
            NodeUpdater setModifier = NodeSetters.SetModifier;
            ComposeRuntime.set(outerModifier, composer, setModifier);
            // Grey is scaled by alpha so a fading card also loses its desaturation.
            float greyAmount = ((Number) grey.getValue()).floatValue() * alpha;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new MappingFunction(3);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layered = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) layerBlock);
            boolean warmChanged = composer.changed(warm);
            // Slot bits equal to 1048576 mean alpha changed, which is the only thing that forces
            // the alpha-dependent layer blocks below to be rebuilt.
            int alphaBits = dirty & 0x380000;
            boolean tintChanged = warmChanged | alphaBits == 1048576 | composer.changed(cool) | composer.changed(greyAmount);
            Object tintBlock = composer.rememberedValue();
            if (tintChanged || tintBlock == empty) {
                tintBlock = new ProgressBarDrawer(alpha, greyAmount, warm, cool);
                composer.updateRememberedValue(tintBlock);
            }
            Modifier tinted = androidx.compose.ui.draw.a_2.c(layered, (ComposeFunction1) tintBlock);
            MeasurePolicy innerPolicy = BoxLayout.measurePolicy(contentAlignment, false);
            int innerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = Materializer.materialize(tinted, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(innerPolicy, composer, setMeasurePolicy);
            ComposeRuntime.set(innerLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                ComposeCalls.updateCompositeKeyHash(innerHash, composer, innerHash, setHash);
            }
            ComposeRuntime.set(innerModifier, composer, setModifier);
            int shifted = dirty >> 6;
            // Shifting by 6 moves the them, you and signature slots down to the first three slots
            // of the callee; 0xc00 marks the fourth argument, the shared fill modifier, as static.
            renderMessagePair(them, you, signature, fillMaxSize, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
            composer.end(true);
            Object scrimBlock = composer.rememberedValue();
            if (alphaBits == 1048576 || scrimBlock == empty) {
                scrimBlock = new GraphicsLayerBlock(1, alpha);
                composer.updateRememberedValue(scrimBlock);
            }
            Modifier scrimLayer = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) scrimBlock);
            // Gradient stays clear down to 55% of the height, then darkens to half-opaque shade at
            // the bottom so the name stays readable.
            ColorStop[] stops = new ColorStop[2];
            Float firstStop = 0.55F;
            long clear = Color.Clear;
            Color clearColor = new Color(clear);
            stops[0] = new ColorStop(firstStop, clearColor);
            Float lastStop = 1.0F;
            long shade = Color.Shade;
            long halfShade = Color.withAlpha(shade, 0.5F);
            Color halfShadeColor = new Color(halfShade);
            stops[1] = new ColorStop(lastStop, halfShadeColor);
            BoxLayout.box(androidx.compose.foundation.a_2.a(scrimLayer, SliderMath_Brush.linearGradient(stops, 0.0F, 0.0F, 14)),
                    composer, 0);
            // Offset packs x = 0 in the high bits and y = 1 in the low bits
            Shadow textShadow = new Shadow(Color.withAlpha(shade, 0.6F),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL, 16.0F);
            String displayName = contact.displayName();
            FontFamily fontFamily = Fonts.Default;
            long fontSize = TextUnits.sp(19);
            TextStyle textStyle = new TextStyle(0L, fontSize, null, null, fontFamily, 0L, textShadow, 0, 0L, 0, 16768989);
            long textColor = ChatColors.tintColor;
            Alignment topStart = Alignments.TopStart;
            Modifier namePadding = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.a_2.a.a(base, topStart), 14, 0.0F, 40, 12, 2);
            Object nameBlock = composer.rememberedValue();
            if (alphaBits == 1048576 || nameBlock == empty) {
                nameBlock = new GraphicsLayerBlock(2, alpha);
                composer.updateRememberedValue(nameBlock);
            }
            Texts.text(displayName, androidx.compose.ui.graphics.a_2.a(namePadding, (ComposeFunction1) nameBlock), textColor,
                    0L, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 384, 24576, 114680);
            // The overlay is composed only while progress is shown, the fade-in has not finished,
            // a pulse is running or the card is highlighted, and never when alpha is zero or
            // below.
            if (currentProgress == null && !(((Number) fadeIn.getValue()).floatValue() < 1.0F)
                    && !(((Number) pulse.getValue()).floatValue() > 0.0F) && !highlight || !(alpha > 0.0F)) {
                currentHighlighted = highlight;
                // The resolved radius and highlight are written back so the restart scope reruns
                // with the same values this pass used.
                cornerRadius = radius;
                // The two branches use different group keys so switching the overlay on or off
                // replaces its slots instead of mismatching remembered values.
                composer.startReplaceGroup(-54667496);
            } else {
                composer.startReplaceGroup(-46862564);
                Object overlayBlock = composer.rememberedValue();
                if (alphaBits == 1048576 || overlayBlock == empty) {
                    overlayBlock = new GraphicsLayerBlock(3, alpha);
                    composer.updateRememberedValue(overlayBlock);
                }
                Modifier overlay = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (ComposeFunction1) overlayBlock);
                // The draw block is rebuilt when highlight or corner radius reported a change, or
                // when either animatable instance differs.
                boolean overlayChanged = (dirty & 0x70000000) == 536870912 | (dirty & 0x1c00000) == 8388608
                        | composer.changedInstance(fadeIn) | composer.changedInstance(pulse);
                Object drawBlock = composer.rememberedValue();
                if (!overlayChanged && drawBlock != empty) {
                    currentHighlighted = highlight;
                    cornerRadius = radius;
                } else {
                    cornerRadius = radius;
                    currentHighlighted = highlight;
                    drawBlock = new ShapeDrawer(radius, highlight, fadeIn, pulse);
                    composer.updateRememberedValue(drawBlock);
                }
                ContentBox.canvas(0, overlay, composer, (ComposeFunction1) drawBlock);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's highlight value is passed on unresolved; the stored
            // defaults flags resolve it again on restart.
            currentHighlighted = highlighted;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed and defaults flags are handed to the restart so defaulted
            // arguments are resolved the same way next time.
            scope.block = new ContactCardRecomposeAction(contact, turn, them, you, signature, modifier, alpha, cornerRadius,
                    currentProgress, currentHighlighted, changed, defaults);
        }
    }

    /**
     * Contact list laid out with fixed padding and 16 dp spacing; its item content is remembered
     * and only rebuilt when a captured input changes.
     */
    public static final void drawContactList(InviteSyncWorker worker, AppState state, ArrayList list, ComposeFunction2 onOpen,
            ComposeFunction1 onMenu, String query, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onMenu, "onMenu");
        composer.startRestartGroup(-202739964);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(worker) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(list) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMenu) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(query) ? 131072 : 65536;
        }
        // Modifier is only compared when the caller has not already reported its state.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 1048576 : 524288) : dirty;
        // The same skip rule as for the card, applied to the seven argument slots of this
        // function.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // Collected states recompose this list whenever the sender or sync flow emits.
            MutableState sent = FlowCollectors.collectAsState(((MessageSender) worker.sender).sentFlow, composer, 0);
            MutableState synced = FlowCollectors.collectAsState(((MessageSync) worker.sync).syncFlow, composer, 0);
            TextEditState listState = new TextEditState();
            float horizontal = 22;
            PaddingValues padding = new PaddingValues(horizontal, 14, horizontal, 40);
            float gap = 16;
            DpValue spacing = Dimens.spaced(gap);
            DpValue itemSpacing = Dimens.spaced(gap);
            // The content block captures all of these, so it must be rebuilt whenever any of them
            // differs; the masked tests read the query, onMenu and onOpen slots.
            boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(state) | composer.changed(sent)
                    | composer.changed(synced) | composer.changedInstance(worker) | (0x70000 & flags) == 131072
                    | composer.changedInstance(view) | (0xe000 & flags) == 16384 | (flags & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (inputsChanged || content == RememberMarkers.EMPTY) {
                ContactListContent contentBlock = new ContactListContent(list, state, worker, query, sent, synced, view, onMenu,
                        onOpen, 0);
                composer.updateRememberedValue(contentBlock);
                content = contentBlock;
            }
            InputField.render(listState, modifier, null, padding, itemSpacing, spacing, null, false, null,
                    (ComposeFunction1) content, composer, flags >> 15 & 0x70 | 0x1b0000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InviteSectionContent(worker, state, list, onOpen, onMenu, query, modifier, changed);
        }
    }

    /**
     * Draws a tiled, deterministic grey noise texture over the given modifier area.
     */
    public static final void drawNoiseTexture(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-958744621);
        // The body is skipped only when the caller reports the modifier unchanged and no
        // recomposition is forced.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object rememberedBitmap = composer.rememberedValue();
            EmptyMarker empty = RememberMarkers.EMPTY;
            if (rememberedBitmap == empty) {
                // Fixed seed keeps the grain identical between compositions
                Random random = new Random(7L);
                // 36864 = 192 × 192, one entry per pixel of the texture.
                int[] pixels = new int[36864];
                for (int index = 0; index < 36864; index++) {
                    int gray = random.nextInt(256);
                    // The same grey value in red, green and blue with full alpha gives opaque grey
                    // noise from 0 to 255.
                    pixels[index] = gray | (gray << 16 | 0xff000000 | gray << 8);
                }
                rememberedBitmap = Bitmap.createBitmap(pixels, 192, 192, Bitmap.Config.ARGB_8888);
                composer.updateRememberedValue(rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            Intrinsics.checkNotNull(bitmap);
            boolean bitmapChanged = composer.changed(bitmap);
            Object rememberedBrush = composer.rememberedValue();
            // The bitmap is created once per composition slot, so in practice the brush is built
            // once and reused.
            if (bitmapChanged || rememberedBrush == empty) {
                // REPEAT tiles the 192-pixel square across the whole canvas in both directions.
                Shader.TileMode mode = Shader.TileMode.REPEAT;
                BitmapShader shader = new BitmapShader(bitmap, mode, mode);
                rememberedBrush = new BitmapBrush(shader);
                composer.updateRememberedValue(rememberedBrush);
            }
            Brush brush = (Brush) rememberedBrush;
            boolean brushChanged = composer.changed(brush);
            Object drawBlock = composer.rememberedValue();
            if (brushChanged || drawBlock == empty) {
                drawBlock = new SliderMath_Paint(22, brush);
                composer.updateRememberedValue(drawBlock);
            }
            ContentBox.canvas(6, modifier, composer, (ComposeFunction1) drawBlock);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRecomposer(modifier, changed, 0);
        }
    }
}
