package app.ui;
import android.os.Build;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import animation.AnimatedFloat;
import animation.Animatables;
import checks.Checks;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import collections.CollectionOps;
import collections.Sizes;
import composable.ComposableLambdas;
import sync.InviteSyncWorker;
import core.UnitValue;
import coroutines.TaskScope;
import font.FontFace;
import font.FontSlant;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction2;
import graphics.ColorValue;
import graphics.Graphics;
import helpers.ComposerHelpers;
import input.ImeActions;
import input.ImeOptions;
import input.RestartBlock;
import input.SaveableInit;
import app.dispatch.StateSetter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.InsetSpec;
import layout.Spacers;
import layout.VerticalArrangement;
import layout.WeightModifiers;
import material.FieldColors;
import material.SchemeColors;
import material.Schemes;
import material.TextFields;
import material.Texts;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.HorizontalAlign;
import modifier.ModifierChain;
import modifier.Modifiers;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composers;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.StateHolder;
import runtime.UiComposer;
import saveable.Saveables;
import selection.SelectionColorLocals;
import selection.SelectionColors;
import shape.CornerShape;
import shape.CornerShapes;
import strings.StringChecks;
import style.TypeStyle;
import support.Overflow;
import support.TextUnits;
import tokens.ColorToken;
import tokens.FieldTokens;

public abstract class ChatUi {

    public static final void SignUpScreen(InviteSyncWorker worker, ComposeFunction0 onInvite,
                                          ComposeFunction0 onContinue,
                                          UiComposer composer, int changed) {
        composer.startRestartGroup(1334226244);
        // Each parameter gets a two-bit field: the higher value means the instance changed since
        // the last composition. onInvite adds no bits here.
        int dirty = changed | (composer.changedInstance(worker) ? 4 : 2) | (composer.changedInstance(onContinue) ? 256 : 128);
        // When the dirty bits report nothing changed, the body is skipped and the previous output
        // is kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.palette(composer);
            // Remembered slots are read positionally. Reordering these reads, or skipping one
            // conditionally, would hand every later slot the wrong value.
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = Effects.coroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Object[] inputs = new Object[0];
            Object initSlot = composer.rememberedValue();
            if (initSlot == empty) {
                initSlot = new SaveableInit(25);
                composer.updateRememberedValue(initSlot);
            }
            StateHolder nameState = (StateHolder) Saveables.remember(inputs, (ComposeFunction0) initSlot, composer, 48);
            Object pulseSlot = composer.rememberedValue();
            if (pulseSlot == empty) {
                pulseSlot = Animatables.create(0.0F);
                composer.updateRememberedValue(pulseSlot);
            }
            AnimatedFloat pulse = (AnimatedFloat) pulseSlot;
            boolean pulseChanged = composer.changedInstance(pulse);
            Object pulseEffectSlot = composer.rememberedValue();
            if (pulseChanged || pulseEffectSlot == empty) {
                pulseEffectSlot = new ScopeEntry(pulse, null, 0);
                composer.updateRememberedValue(pulseEffectSlot);
            }
            ComposeFunction2 pulseEffect = (ComposeFunction2) pulseEffectSlot;
            // Keyed on a constant, so the pulse effect starts once when the screen enters
            // composition and is not restarted by recompositions.
            Effects.launchedEffect(UnitValue.INSTANCE, composer, pulseEffect);
            // The submit action is rebuilt when onContinue, the name state, the scope or the
            // worker changes. Otherwise a stale action would run with old arguments.
            boolean submitChanged = (dirty & 0x380) == 256 | (composer.changed(nameState) | composer.changedInstance(scope)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(worker)));
            Object submitSlot = composer.rememberedValue();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new SubmitAction(scope, nameState, worker, onContinue, 1);
                composer.updateRememberedValue(submitSlot);
            }
            ComposeFunction0 submit = (ComposeFunction0) submitSlot;
            ModifierChain screenModifier = androidx.compose.foundation.layout.b_2.g(Modifiers.combine(Modifiers.combine(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, palette.background, Graphics.rectangle),
                    new InsetSpec(3)), new InsetSpec(0)), 28, 0.0F, 2);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlign start = Alignments.start;
            // Outer column: title block, then the name form.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ModifierChain materialized = Modifiers.materialize(screenModifier, composer);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
            Effects.setNodeValue(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.locals;
            Effects.setNodeValue(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.keyHash;
            // The key hash is written only on first insertion or when it differs, to avoid
            // redundant node updates.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.modifier;
            Effects.setNodeValue(materialized, composer, setModifier);
            Spacers.spacer(WeightModifiers.weight(1.0F), composer);
            FontFace serif = AppTheme.serifFontFamily;
            long titleSize = TextUnits.sp(56);
            long titleLineHeight = TextUnits.sp(58);
            TypeStyle titleStyle = new TypeStyle(0L, titleSize, null, null, serif, 0L, null, 0, titleLineHeight, 0, 16646109);
            Texts.text("Kindred", null, palette.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            long subtitleSize = TextUnits.sp(24);
            long subtitleLineHeight = TextUnits.sp(30);
            TypeStyle subtitleStyle = new TypeStyle(0L, subtitleSize, null, new FontSlant(1), serif, 0L, null, 0, subtitleLineHeight, 0, 16646101);
            Texts.text("Stay close to your people.", null, palette.accent, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0,
                    131066);
            Spacers.spacer(WeightModifiers.weight(1.0F), composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ModifierChain formPadding = androidx.compose.foundation.layout.b_2.i(base, 0.0F, 0.0F, 0.0F, 8, 7);
            float pulseValue = ((Number) pulse.value()).floatValue();
            // The form fades with the pulse animation.
            ModifierChain formModifier = androidx.compose.ui.graphics.a_2.a(formPadding, new GraphicsLayerBlock(4, pulseValue));
            ColumnPolicy formPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
            int formKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap formLocals = composer.currentLocals();
            ModifierChain formMaterialized = Modifiers.materialize(formModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Effects.setNodeValue(formPolicy, composer, setMeasurePolicy);
            Effects.setNodeValue(formLocals, composer, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), formKeyHash)) {
                ComposerHelpers.applyKeyHash(formKeyHash, composer, formKeyHash, setKeyHash);
            }
            Effects.setNodeValue(formMaterialized, composer, setModifier);
            TypeStyle bodyStyle = TextStyles.body;
            Texts.text("What should your people call you?", null, palette.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                    12582912, 131066);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 12), composer);
            String name = (String) nameState.getValue();
            FieldColors fieldColors = textFieldColors(composer);
            CornerShape fieldShape = CornerShapes.rounded(18);
            ImeOptions imeOptions = new ImeOptions(118);
            // The IME done action and the button click both wrap the same submit and are recreated
            // only when submit itself changes.
            boolean submitChangedForIme = composer.changed(submit);
            Object onDoneSlot = composer.rememberedValue();
            if (submitChangedForIme || onDoneSlot == empty) {
                onDoneSlot = new SubmitOnDone(submit, 1);
                composer.updateRememberedValue(onDoneSlot);
            }
            ComposeFunction1 onDone = (ComposeFunction1) onDoneSlot;
            ImeActions imeActions = new ImeActions(onDone, 62);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            boolean nameChanged = composer.changed(nameState);
            Object onNameSlot = composer.rememberedValue();
            if (nameChanged || onNameSlot == empty) {
                onNameSlot = new StateSetter(nameState, 7);
                composer.updateRememberedValue(onNameSlot);
            }
            TextFields.outlinedField(name, (ComposeFunction1) onNameSlot, fillWidth, false, bodyStyle, null,
                    ComposableLambdas.create(-2057143617, new PaletteLambda(palette, 1), composer), null,
                    imeOptions, imeActions, true, 0, 0, fieldShape, fieldColors, composer, 12779904, 12779520, 1867608);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 10), composer);
            TypeStyle captionStyle = TextStyles.caption;
            long captionColor = palette.secondaryText;
            Texts.text("That\u2019s the whole sign-up.",
                    androidx.compose.foundation.layout.b_2.i(base, 4, 0.0F, 0.0F, 0.0F, 14), captionColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 54, 12582912, 131064);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 22), composer);
            // Continue is disabled while the name is empty or only whitespace.
            boolean canContinue = !StringChecks.isBlank((String) nameState.getValue());
            boolean submitChangedForClick = composer.changed(submit);
            Object onClickSlot = composer.rememberedValue();
            if (submitChangedForClick || onClickSlot == empty) {
                onClickSlot = new SubmitOnClick(submit, 0);
                composer.updateRememberedValue(onClickSlot);
            }
            renderButton("Continue", (ComposeFunction0) onClickSlot, fillWidth, canContinue, composer, 390, 16);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.b(base, 6), composer);
            long linkColor = palette.link;
            ClickableLabel("I have an invite", onInvite, new HorizontalAlignElement(), linkColor, composer, 54, 0);
            // These two ends close the form column and then the outer column. They must stay
            // paired with the two startReusableNode calls above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when this group needs no restart. Otherwise the block recomposes the
        // screen later with the same arguments and changed flags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartBlock(worker, onInvite, onContinue, changed, 2);
        }
    }

    public static final void performHapticClick(View view) {
        // CONFIRM on API 30 and later, LONG_PRESS before.
        int feedbackConstant = Build.VERSION.SDK_INT >= 30 ? 16 : 0;
        view.performHapticFeedback(feedbackConstant);
    }

    public static final FieldColors textFieldColors(UiComposer composer) {
        long accent = AppTheme.palette(composer).accent;
        long outline = AppTheme.palette(composer).outline;
        long focusedLabel = AppTheme.palette(composer).accent;
        long unfocusedLabel = AppTheme.palette(composer).secondaryText;
        long cursor = AppTheme.palette(composer).accent;
        long focusedText = AppTheme.palette(composer).primaryText;
        long unfocusedText = AppTheme.palette(composer).primaryText;
        long unspecified = ColorValue.unspecified;
        SchemeColors scheme = (SchemeColors) composer.consume(Schemes.local);
        // The scheme caches its default field colours; refresh them if the selection colours changed.
        FieldColors colors = scheme.cachedFieldColors;
        // Without a cached set, the full default set is built below. The empty replace group still
        // has to be opened and closed so the slot structure stays the same in both branches.
        if (colors == null) {
            composer.startReplaceGroup(390452338);
            composer.end(false);
            colors = null;
        } else {
            composer.startReplaceGroup(390452339);
            SelectionColors selection = (SelectionColors) composer.consume(SelectionColorLocals.current);
            // A cached set built under other selection colours is copied with the current ones and
            // written back, so the next call takes the cheap path.
            if (!Checks.areEqual(colors.textSelectionColors, selection)) {
                colors = colors.copy(colors.focusedTextColor, colors.unfocusedTextColor, colors.disabledTextColor,
                        colors.errorTextColor, colors.focusedContainerColor, colors.unfocusedContainerColor,
                        colors.disabledContainerColor, colors.errorContainerColor, colors.cursorColor,
                        colors.errorCursorColor, selection, colors.focusedIndicatorColor,
                        colors.unfocusedIndicatorColor, colors.disabledIndicatorColor, colors.errorIndicatorColor,
                        colors.focusedLeadingIconColor, colors.unfocusedLeadingIconColor,
                        colors.disabledLeadingIconColor, colors.errorLeadingIconColor,
                        colors.focusedTrailingIconColor, colors.unfocusedTrailingIconColor,
                        colors.disabledTrailingIconColor, colors.errorTrailingIconColor, colors.focusedLabelColor,
                        colors.unfocusedLabelColor, colors.disabledLabelColor, colors.errorLabelColor,
                        colors.focusedPlaceholderColor, colors.unfocusedPlaceholderColor,
                        colors.disabledPlaceholderColor, colors.errorPlaceholderColor,
                        colors.focusedSupportingTextColor, colors.unfocusedSupportingTextColor,
                        colors.disabledSupportingTextColor, colors.errorSupportingTextColor,
                        colors.focusedPrefixColor, colors.unfocusedPrefixColor, colors.disabledPrefixColor,
                        colors.errorPrefixColor, colors.focusedSuffixColor, colors.unfocusedSuffixColor,
                        colors.disabledSuffixColor, colors.errorSuffixColor);
                scheme.cachedFieldColors = colors;
            }
            composer.end(false);
        }
        if (colors == null) {
            composer.startReplaceGroup(-1788321191);
            ColorToken disabledInput;
            long transparent;
            ColorToken placeholder;
            ColorToken prefix;
            ColorToken suffix;
            // Containers are transparent. Disabled variants use 0.38 alpha, except the disabled
            // outline, which uses 0.12. The placeholder, prefix and suffix tokens are each reused
            // for several states.
            colors = new FieldColors(Schemes.fromToken(scheme, FieldTokens.focusInputColor),
                    Schemes.fromToken(scheme, FieldTokens.inputColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, disabledInput = FieldTokens.disabledInputColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorInputColor),
                    transparent = ColorValue.transparent, transparent, transparent, transparent,
                    Schemes.fromToken(scheme, FieldTokens.caretColor),
                    Schemes.fromToken(scheme, FieldTokens.errorFocusCaretColor),
                    (SelectionColors) composer.consume(SelectionColorLocals.current),
                    Schemes.fromToken(scheme, FieldTokens.focusOutlineColor),
                    Schemes.fromToken(scheme, FieldTokens.outlineColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledOutlineColor), 0.12F),
                    Schemes.fromToken(scheme, FieldTokens.errorOutlineColor),
                    Schemes.fromToken(scheme, FieldTokens.focusLeadingIconColor),
                    Schemes.fromToken(scheme, FieldTokens.leadingIconColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledLeadingIconColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorLeadingIconColor),
                    Schemes.fromToken(scheme, FieldTokens.focusTrailingIconColor),
                    Schemes.fromToken(scheme, FieldTokens.trailingIconColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledTrailingIconColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorTrailingIconColor),
                    Schemes.fromToken(scheme, FieldTokens.focusLabelColor),
                    Schemes.fromToken(scheme, FieldTokens.labelColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledLabelColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorLabelColor),
                    Schemes.fromToken(scheme, placeholder = FieldTokens.placeholderColor),
                    Schemes.fromToken(scheme, placeholder),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, disabledInput), 0.38F),
                    Schemes.fromToken(scheme, placeholder),
                    Schemes.fromToken(scheme, FieldTokens.focusSupportingColor),
                    Schemes.fromToken(scheme, FieldTokens.supportingColor),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, FieldTokens.disabledSupportingColor), 0.38F),
                    Schemes.fromToken(scheme, FieldTokens.errorSupportingColor),
                    Schemes.fromToken(scheme, prefix = FieldTokens.prefixColor),
                    Schemes.fromToken(scheme, prefix),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, prefix), 0.38F),
                    Schemes.fromToken(scheme, prefix),
                    Schemes.fromToken(scheme, suffix = FieldTokens.suffixColor),
                    Schemes.fromToken(scheme, suffix),
                    ColorValue.withAlpha(Schemes.fromToken(scheme, suffix), 0.38F),
                    Schemes.fromToken(scheme, suffix));
            // Caches the defaults on the scheme so later calls reuse them instead of resolving
            // every token again.
            scheme.cachedFieldColors = colors;
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1788515437);
            composer.end(false);
        }
        // Only text, cursor, indicator and label colours come from the app palette. Every other
        // slot is passed as unspecified or null, leaving it to the base set.
        return colors.copy(focusedText, unfocusedText, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, cursor, unspecified, null, accent, outline, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                focusedLabel, unfocusedLabel, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
    }

    // Midpoint of two colours, channel by channel.
    public static long lerpColor(long a, long b) {
        // Fixed at the midpoint. For red 0.2 and 0.6 the result is 0.4. The inputs' alpha is not
        // used.
        float fraction = 0.5f;
        float red = (ColorValue.red(b) - ColorValue.red(a)) * fraction + ColorValue.red(a);
        float green = (ColorValue.green(b) - ColorValue.green(a)) * fraction + ColorValue.green(a);
        float blue = (ColorValue.blue(b) - ColorValue.blue(a)) * fraction + ColorValue.blue(a);
        return Graphics.rgb(red, green, blue);
    }

    public static ChatColors contactPalette(AppState state, Contact contact) {
        Iterable threadPalette = (Iterable) state.messagesFor(contact.id);
        ArrayList arrayList = new ArrayList();
        for (Object element : threadPalette) {
            List list = ((Message) element).palette;
            if (list != null) {
                boolean empty = list.isEmpty();
                if (!empty) {
                    arrayList.add(element);
                }
            }
        }
        Iterable contactColoured = (Iterable) CollectionOps.ordered(arrayList);
        ArrayList arrayList2 = new ArrayList();
        for (Object element : contactColoured) {
            // Incoming messages seed the contact's colour and outgoing ones the user's colour.
            // Both filters walk the same ordered list, so each average keeps its relative order.
            if (!((Message) element).outgoing) {
                arrayList2.add(element);
            }
        }
        double[] fieldSeed = averageRgb(arrayList2);
        ArrayList arrayList3 = new ArrayList();
        for (Object element : contactColoured) {
            if (((Message) element).outgoing) {
                arrayList3.add(element);
            }
        }
        double[] youSeed = averageRgb(arrayList3);
        // The base for the background prefers the contact's colours, then the user's own, then a
        // fixed dark RGB triple on the 0–255 scale.
        double[] base = fieldSeed == null ? youSeed != null ? youSeed : new double[]{40.0f, 30.0f, 24.0f} : fieldSeed;
        // Each role falls back to the matching ChatColors.DEFAULT entry when that side has no
        // coloured messages, independent of the other side.
        long themRole = fieldSeed != null ? weightedColor(fieldSeed, 0.42d) : ChatColors.DEFAULT.them;
        long youRole = youSeed != null ? weightedColor(youSeed, 0.42d) : ChatColors.DEFAULT.you;
        double[] bg = new double[3];
        for (int i = 0; i < 3; i++) {
            // Halves each channel and adds 5, so a base channel of 200 gives 105 and 0 gives 5.
            // The background is always a darker, compressed version of the base.
            bg[i] = 5 + base[i] * 0.5d;
        }
        long bgRole = weightedColor(bg, 0.12d);
        return new ChatColors(themRole, youRole, bgRole);
    }

    // Average RGB of each message's middle palette entry; later messages weigh more.
    public static final double[] averageRgb(ArrayList messages) {
        double r = 0.0d;
        double g = 0.0d;
        double b = 0.0d;
        double weightSum = 0.0d;
        int idx = 0;
        for (Object element : messages) {
            // Weights run 1, 2, 3… by position in the list, so later messages count more. For red
            // channels of 100 then 200 the result is (100·1 + 200·2) / 3 ≈ 166.7.
            int idx2 = idx + 1;
            // The index goes negative only after more than Integer.MAX_VALUE elements; the loop
            // stops there rather than using a wrapped weight.
            if (idx < 0) {
                Overflow.indexOverflow();
                throw null;
            }
            Message m = (Message) element;
            int idx3 = idx2;
            List colours = m.palette;
            // A message with a null palette adds nothing, but the weight counter still advances,
            // so the messages after it keep their positional weight.
            if (colours == null) {
                idx = idx3;
            } else {
                // Uses the middle palette entry (index size / 2, so index 2 for four entries) and
                // only the RGB bytes; alpha is ignored. An empty palette list would throw here,
                // which is why contactPalette drops empty lists before calling.
                long base = ((Number) colours.get(colours.size() / 2)).longValue();
                r += ((base >> 16) & 0xffL) * (double) idx3;
                g += ((base >> 8) & 0xffL) * (double) idx3;
                b += (base & 0xffL) * (double) idx3;
                weightSum += idx3;
                idx = idx3;
            }
        }
        // Null means no message contributed a colour: the list was empty or every palette was
        // null. Callers use null to pick a default.
        return weightSum <= 0.0d ? null : new double[]{r / weightSum, g / weightSum, b / weightSum};
    }

    // Picks the most saturated colour; near-black colours count as unsaturated.
    public static final long mostSaturatedColor(List list, long fallback) {
        if (list != null) {
            Iterable values = list;
            ArrayList colors = new ArrayList(Sizes.sizeOrDefault(values, 10));
            for (Object item : values) {
                long argb = ((Number) item).longValue();
                colors.add(new ColorValue(Graphics.rgb(((argb >> 16) & 0xffL) / 255.0f, ((argb >> 8) & 0xffL) / 255.0f, (argb & 255) / 255.0f)));
            }
            Iterator iterator2 = colors.iterator();
            Object obj;
            if (!iterator2.hasNext()) {
                obj = null;
            } else {
                obj = iterator2.next();
                if (iterator2.hasNext()) {
                    long first = ((ColorValue) obj).value;
                    float firstRed = ColorValue.red(first);
                    float max = Math.max(firstRed, Math.max(ColorValue.green(first), ColorValue.blue(first)));
                    // The saturation is (max − min) / max on 0–1 channels. A colour whose
                    // brightest channel is under 0.08 is scored 0, so near-black values never win.
                    float f = max < 0.08f ? 0.0f : (max - Math.min(ColorValue.red(first), Math.min(ColorValue.green(first), ColorValue.blue(first)))) / max;
                    float best = f;
                    do {
                        Object candidate = iterator2.next();
                        long next = ((ColorValue) candidate).value;
                        float nextRed = ColorValue.red(next);
                        float max2 = Math.max(nextRed, Math.max(ColorValue.green(next), ColorValue.blue(next)));
                        float f2 = max2 < 0.08f ? 0.0f : (max2 - Math.min(ColorValue.red(next), Math.min(ColorValue.green(next), ColorValue.blue(next)))) / max2;
                        float s = f2;
                        // The comparison is strict, so on a tie the earlier colour is kept. A
                        // single-element list returns that element without scoring it.
                        if (Float.compare(best, s) < 0) {
                            obj = candidate;
                            best = s;
                        }
                    } while (iterator2.hasNext());
                }
            }
            ColorValue color = (ColorValue) obj;
            if (color != null) {
                return color.value;
            }
        }
        // Reached for a null or empty list. Each fallback channel is doubled and capped at 1, so
        // 0.3 becomes 0.6 and 0.7 becomes 1.0.
        long brightened = Graphics.rgb(Math.min(1.0f, ColorValue.red(fallback) * 2.0f), Math.min(1.0f, ColorValue.green(fallback) * 2.0f), Math.min(1.0f, ColorValue.blue(fallback) * 2.0f));
        return brightened;
    }
}
