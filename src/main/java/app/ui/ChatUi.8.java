package app.ui;
import androidx.compose.foundation.layout.FillElement;
import animation.AnimateAsStateKt;
import animation.Slider;
import app.audio.ListUtils;
import app.audio.ShapeClip;
import blocks.SemanticsBlock;
import co.syvara.kindred.data.Message;
import compose.LayoutKt;
import composables.ComposableLambda;
import effects.BubbleTransitionEffect;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import graphics.RectangleShape;
import interaction.MutableInteractionSource;
import internal.FloatParser;
import java.util.List;
import java.util.Locale;
import lambdas.RestartLambda;
import layers.GraphicsLayerBlock;
import layouts.Arrangements;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.ColumnScopeImpl;
import layouts.HorizontalArrangement;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import layouts.SpacedArrangement;
import layouts.Spacers;
import material.TextKt;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import semantics.Role;
import semantics.SemanticsModifiers;
import shapes.CornerShape;
import style.TextAlign;
import text.AlignmentLambda;
import text.TextStyle;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Composable renderers for the chat screen. Each method packs per-argument change flags into a
 * dirty mask, runs or skips its body, and registers a restart lambda that receives the same
 * arguments and the caller's original flags.
 */
public abstract class ChatUi {

    public static final void renderButton(String text, Lambda0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(1802156608);
        int dirty;
        // Each argument has a three-bit slot in the flags: bits 1-3 for the first, 4-6 for the
        // second, and so on. Within a slot, 4 means the argument differs from the last composition
        // and 2 means it is the same. The argument is compared only when the caller left its slot
        // empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // bit 3 of defaultFlags: "enabled" was not passed and takes its default
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // Slot bits 13-14 are set here so that slot never forces execution on its own.
        int dirtyAll = dirty | 24576;
        // The mask 9363 = 1 + 2 + 16 + 128 + 1024 + 8192 selects bit 0 and the "same" bit of each
        // slot. The body is skipped only when it matches 9362, meaning every slot reads "same" and
        // bit 0 is clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 9363) != 9362)) {
            // The default is applied only when the body runs. The restart lambda keeps
            // defaultFlags, so the default is applied again on later recompositions.
            if (enabledDefault != 0) {
                enabled = true;
            }
            Palette palette = AppTheme.currentColors(composer);
            // The interaction source is remembered so one instance survives recompositions. The
            // same instance feeds both withPressAlpha and the click handling, so both see the same
            // press state.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.Empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // The enabled flag picks the background here (accent or surface) and also picks the
            // text color below. The press alpha is 0.97.
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(ShapeClip.clip(androidx.compose.foundation.layout.c_2.c(withPressAlpha(modifier,
                    interactionSource, 0.97F), 56, Float.NaN), CornerShape.Default), enabled ? palette.accent : palette.surface, RectangleShape.Instance), interactionSource, enabled, null, new Role(0),
                    onClick, 8), 28, 16);
            HorizontalArrangement startArrangement = Arrangements.Start;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10, new AlignmentLambda(20)), Alignments.CenterVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(buttonModifier, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(rowPolicy, composer, NodeOps.SetMeasurePolicy);
            ComposeRuntime.update(localMap, composer, NodeOps.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            // The composite key hash is written only for a new node or when the stored hash
            // differs from the current one.
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(materialized, composer, NodeOps.SetModifier);
            composer.startReplaceGroup(1417893821);
            composer.end(false);
            TextStyle textStyle = TextStyles.bodyLarge;
            // dirtyAll & 14 passes the text argument's slot through as text's own first slot, so
            // an unchanged label is not compared a second time.
            TextKt.text(text, null, enabled ? palette.onAccent : palette.onSurfaceMuted, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, dirtyAll & 14,
                    12582912, 130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the caller's original flags so a restart recomputes the same defaults and
            // comparisons.
            scope.updateScope = new ButtonRestart(text, onClick, modifier, enabled, changed, defaultFlags);
        }
    }

    public static final void renderLabeledIconButton(Lambda0 onClick, String contentDescription, Modifier modifier, float size, long background, ComposableLambda icon, Composer composer, int changed, int defaultFlags) {
        composer.startRestartGroup(1195439097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        // The modifier slot is always marked "same" (384 = 128 | 256), so the modifier never
        // triggers execution.
        int dirtyWithModifier = dirty | 384;
        // bit 3 of defaultFlags: "size" was not passed and takes its default
        int sizeDefault = defaultFlags & 8;
        // An omitted size also sets the size slot to both bits: 3456 = 384 + 3072.
        if (sizeDefault != 0) {
            dirtyWithModifier = dirty | 3456;
        } else if ((changed & 3072) == 0) {
            dirtyWithModifier |= composer.changed(size) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirtyWithModifier |= composer.changed(background) ? 16384 : 8192;
        }
        // The icon occupies bits 16-18: 131072 means changed and 65536 means same.
        int dirtyAll = (196608 & changed) == 0 ? dirtyWithModifier | (composer.changedInstance(icon) ? 131072 : 65536) : dirtyWithModifier;
        Modifier usedModifier;
        // 74899 = 1 + 2 + 16 + 128 + 1024 + 8192 + 65536, the same "all same and bit 0 clear" test
        // extended to six slots.
        if (composer.shouldExecute(dirtyAll & 1, (74899 & dirtyAll) != 74898)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the values computed on an earlier pass are
            // kept and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                // An omitted size becomes 44.
                size = sizeDefault != 0 ? 44 : size;
                usedModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.Empty;
            if (remembered == empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // Press alpha is 0.92. The background is the caller's color, and contentDescription is
            // passed to the click handling.
            Modifier clickableModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(ShapeClip.clip(androidx.compose.foundation.layout.c_2.f(withPressAlpha(usedModifier,
                    interactionSource, 0.92F), size), CornerShape.Default), background, RectangleShape.Instance), interactionSource, false, contentDescription, new Role(0), onClick, 4);
            // True only when the description slot reads "changed" (32 within mask 112). A
            // remembered semantics block is otherwise reused.
            boolean descriptionChanged = (dirtyAll & 112) == 32;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock(3, contentDescription);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(clickableModifier, false, (Lambda1) semanticsBlock);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(semanticsModifier, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(boxPolicy, composer, NodeOps.SetMeasurePolicy);
            ComposeRuntime.update(localMap, composer, NodeOps.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(materialized, composer, NodeOps.SetModifier);
            // Shifts the icon slot down to bits 1-3, which is the icon lambda's own first slot.
            // For example, 131072 >> 15 = 4 means changed, and 65536 >> 15 = 2 means same.
            icon.invoke(composer, dirtyAll >> 15 & 14);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IconButtonRestart(onClick, contentDescription, usedModifier, size, background, icon, changed, defaultFlags);
        }
    }

    public static final void renderMessagePair(MessageBubbleState first, MessageBubbleState second, Signature signature, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(674892513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(first) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(second) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(signature) ? 256 : 128;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 1171) != 1170)) {
            Message firstMessage = first.message;
            // A missing message counts as timestamp 0, so it sorts as oldest.
            long firstTimestamp = firstMessage != null ? firstMessage.timestamp : 0L;
            Message secondMessage = second.message;
            // true when the first message is at least as recent as the second
            boolean firstIsNewer = firstTimestamp >= (secondMessage != null ? secondMessage.timestamp : 0L);
            // A change to any image, overlay image, item list, or the order flag yields a
            // different key list for the effect below.
            Object[] keyValues = {first.image, first.overlayImage, second.image, second.overlayImage, Boolean.valueOf(firstIsNewer), first.items, second.items};
            List keys = ListUtils.listOf(keyValues);
            Object rememberedKeys = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.Empty;
            // keysState starts with the current keys, so on first composition shownPair is the
            // current pair.
            if (rememberedKeys == empty) {
                rememberedKeys = ComposeRuntime.mutableStateOf(keys);
                composer.updateRememberedValue(rememberedKeys);
            }
            MutableState keysState = (MutableState) rememberedKeys;
            Object rememberedPair = composer.rememberedValue();
            if (rememberedPair == empty) {
                rememberedPair = ComposeRuntime.mutableStateOf(new Pair(first, second));
                composer.updateRememberedValue(rememberedPair);
            }
            MutableState pairState = (MutableState) rememberedPair;
            Object rememberedOutgoing = composer.rememberedValue();
            if (rememberedOutgoing == empty) {
                // No outgoing pair at start, so nothing is drawn underneath.
                rememberedOutgoing = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(rememberedOutgoing);
            }
            MutableState outgoingState = (MutableState) rememberedOutgoing;
            Object rememberedSlider = composer.rememberedValue();
            if (rememberedSlider == empty) {
                // The slider value starts at 1.0.
                rememberedSlider = AnimateAsStateKt.Animatable(1.0F);
                composer.updateRememberedValue(rememberedSlider);
            }
            Slider slider = (Slider) rememberedSlider;
            boolean effectChanged = composer.changedInstance(keys) | composer.changedInstance(first) | composer.changedInstance(second) | composer.changedInstance(slider);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new BubbleTransitionEffect(keys, first, second, slider, keysState, pairState, outgoingState, null);
                composer.updateRememberedValue(effect);
            }
            // The transition effect is keyed on keys, and it receives the states it can update.
            ComposeRuntime.launchedEffect(keys, composer, (Lambda2) effect);
            // While the keys still match keysState, the incoming pair is shown directly. Otherwise
            // the pair held in pairState stays on screen.
            Pair shownPair = keys.equals((List) keysState.getValue()) ? new Pair(first, second) : (Pair) pairState.getValue();
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SetMeasurePolicy;
            ComposeRuntime.update(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SetResolvedCompositionLocals;
            ComposeRuntime.update(localMap, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SetModifier;
            ComposeRuntime.update(materialized, composer, setModifier);
            // the pair that is fading out, drawn below the current one
            Pair outgoing = (Pair) outgoingState.getValue();
            // The null and non-null branches use different group keys, so switching between them
            // replaces the group instead of reusing its slots.
            if (outgoing == null) {
                composer.startReplaceGroup(-832796283);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-832796282);
                // dirtyAll & 896 forwards the signature slot, which is third in both methods. The
                // added 3072 marks the fourth, modifier slot as both bits.
                MessageBubbleUi.renderBubble((MessageBubbleState) outgoing.first, (MessageBubbleState) outgoing.second, signature, androidx.compose.foundation.layout.c_2.b, composer,
                        dirtyAll & 896 | 3072);
                composer.end(false);
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            boolean sliderChanged = composer.changedInstance(slider);
            Object layerBlock = composer.rememberedValue();
            // The layer block is rebuilt only when the slider instance changes. It reads
            // outgoingState, which is remembered and keeps its identity.
            if (sliderChanged || layerBlock == empty) {
                layerBlock = new GraphicsLayerBlock(7, slider, outgoingState, false);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (Lambda1) layerBlock);
            MeasurePolicy innerBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifiers.materialize(layerModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(innerBoxPolicy, composer, setMeasurePolicy);
            ComposeRuntime.update(innerLocalMap, composer, setLocals);
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), innerKeyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeRuntime.update(innerMaterialized, composer, setModifier);
            // The shown pair is drawn after the outgoing one, so it sits above it inside the box.
            MessageBubbleUi.renderBubble((MessageBubbleState) shownPair.first, (MessageBubbleState) shownPair.second, signature, fillMaxSize, composer, dirtyAll & 896 | 3072);
            // The first end closes the inner layered box and the second closes the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new MessagePairRestart(first, second, signature, modifier, changed, 0);
        }
    }

    public static final void renderPrimaryButton(String text, Lambda0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1276427027);
        // Only onClick is compared. The enabled slot is forced to both bits (3072), and the text
        // and modifier slots come from the caller.
        int dirty = ((changed & 48) == 0 ? changed | (composer.changedInstance(onClick) ? 32 : 16) : changed) | 3072;
        // 1171 = 1 + 2 + 16 + 128 + 1024. When the caller passes changed == 0, the text and
        // modifier slots stay clear, so the body always runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Palette palette = AppTheme.currentColors(composer);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.Empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(ShapeClip.clip(androidx.compose.foundation.layout.c_2.c(withPressAlpha(modifier,
                    interactionSource, 0.97F), 56, Float.NaN), CornerShape.Default), palette.surface, RectangleShape.Instance), interactionSource, true, null, new Role(0), onClick, 8),
                    28, 16);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(buttonModifier, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(boxPolicy, composer, NodeOps.SetMeasurePolicy);
            ComposeRuntime.update(localMap, composer, NodeOps.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(materialized, composer, NodeOps.SetModifier);
            TextStyle textStyle = TextStyles.bodyLarge;
            // Passing 6 marks the text slot with both bits, so the text component does not compare
            // the label again.
            TextKt.text(text, null, palette.onSurface, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, 6, 12582912, 130042);
            composer.end(true);
            // After the body runs, the restart lambda captures true for enabled.
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PrimaryButtonRestart(text, onClick, modifier, enabled, changed);
        }
    }

    public static final void renderSectionHeader(String title, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(2029630340);
        // 19 = 1 + 2 + 16, covering bit 0 and the "same" bits of the title and content slots. With
        // changed == 0 the body always runs.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Palette palette = AppTheme.currentColors(composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(companion, 34), composer);
            BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a,
                    1), palette.divider, RectangleShape.Instance), composer, 0);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(companion, 26), composer);
            // Locale.ROOT keeps uppercasing the same on every device locale. For example, an "i"
            // does not become a dotted capital under a Turkish locale.
            String upperCase = title.toUpperCase(Locale.ROOT);
            TextStyle textStyle = TextStyles.labelLarge;
            TextKt.text(upperCase, null, palette.sectionLabel, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(companion, 16), composer);
            // Rows placed in the content column are spaced 2 apart and aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(2), Alignments.Start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(companion, composer);
            NodeFactory constructor = NodeOps.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(columnPolicy, composer, NodeOps.SetMeasurePolicy);
            ComposeRuntime.update(localMap, composer, NodeOps.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = NodeOps.SetCompositeKeyHash;
            if (composer.inserting || !FloatParser.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutKt.UseContentNodeRemovalPrevention(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.update(materialized, composer, NodeOps.SetModifier);
            Integer contentChanged = 54;
            content.invokeWithScope(ColumnScopeImpl.INSTANCE, composer, contentChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartLambda(changed, 4, title, content);
        }
    }
}
