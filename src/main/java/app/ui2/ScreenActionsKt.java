package app.ui2;

import android.os.Build;
import android.view.View;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.actions.ContactFade;
import app.actions.MessageSyncer;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ScreenActionsKt {

    public static final void showNameStep(MessageSyncer messageSyncer, cf.a_2 onHaveInvite, cf.a_2 onDone, t2.r_2 composer, int changed) {
        composer.X(1334226244);
        // Adds flags for messageSyncer (4 changed, 2 same) and onDone (256 changed, 128 same) to
        // the caller's flags.
        int dirty = changed | (composer.i(messageSyncer) ? 4 : 2) | (composer.i(onDone) ? 256 : 128);
        // The body is skipped only when the masked flags equal 146 (0x92). Any other combination
        // runs the body again.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.currentColors(composer);
            Object scopeSlot = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (scopeSlot == empty) {
                scopeSlot = t2.b_2.k(composer);
                composer.g0(scopeSlot);
            }
            pf.y_2 coroutineScope = (pf.y_2) scopeSlot;
            Object[] saveableInputs = new Object[0];
            Object initSlot = composer.L();
            if (initSlot == empty) {
                initSlot = new l1.k1_2(5);
                composer.g0(initSlot);
            }
            t2.x0_2 nameState = (t2.x0_2) c3.l_2.d(saveableInputs, (cf.a_2) initSlot, composer, 48);
            Object fadeSlot = composer.L();
            if (fadeSlot == empty) {
                // The form is drawn with this alpha further down, so it stays invisible until
                // PulseAnimation raises it.
                fadeSlot = l1.d_2.a(0.0F);
                composer.g0(fadeSlot);
            }
            l1.c_2 formAlpha = (l1.c_2) fadeSlot;
            boolean fadeChanged = composer.i(formAlpha);
            Object animationSlot = composer.L();
            if (fadeChanged || animationSlot == empty) {
                animationSlot = new PulseAnimation(formAlpha, null, 0);
                composer.g0(animationSlot);
            }
            t2.b_2.e((cf.e_2) animationSlot, pe.y_2.a, composer);
            // Rebuilt when the name state, the scope, the syncer or onDone changes. The keyboard
            // action and the Continue button are keyed on submit, so they always call the current
            // one.
            boolean submitInputsChanged = (dirty & 0x380) == 256
                    | (composer.g(nameState) | composer.i(coroutineScope) | ((dirty & 0xe) == 4 || composer.i(messageSyncer)));
            Object submitSlot = composer.L();
            if (submitInputsChanged || submitSlot == empty) {
                submitSlot = new aa.q_2(coroutineScope, nameState, messageSyncer, onDone, 3);
                composer.g0(submitSlot);
            }
            cf.a_2 submit = (cf.a_2) submitSlot;
            f3.p_2 columnModifier = androidx.compose.foundation.layout.b_2.g(f3.a_2.a(f3.a_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b,
                    palette.background, m3.g0_2.a), new t1.v0_2(3)), new t1.v0_2(0)), 28, 0.0F, 2);
            t1.d_2 top = t1.i.b;
            f3.f_2 start = f3.c_2.h0;
            t1.r_2 columnPolicy = t1.p_2.a(top, start, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(columnModifier, composer);
            d4.b0_2 nodeFactory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, columnPolicy, composer);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, locals, composer);
            d4.h_2 setCompositeKey = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), compositeKey)) {
                a3.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, materialized, composer);
            t1.c_2.b(t1.s_2.a(1.0F), composer);
            s4.l_2 fontFamily = AppTheme.fontFamilyRegular;
            long titleSize = rb.f_2.b(56);
            long titleLineHeight = rb.f_2.b(58);
            o4.n0_2 titleStyle = new o4.n0_2(0L, titleSize, null, null, fontFamily, 0L, null, 0, titleLineHeight, 0, 16646109);
            q2.h2_2.b("Kindred", null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            long taglineSize = rb.f_2.b(24);
            long taglineLineHeight = rb.f_2.b(30);
            o4.n0_2 taglineStyle = new o4.n0_2(0L, taglineSize, null, new s4.n_2(1), fontFamily, 0L, null, 0, taglineLineHeight, 0, 16646101);
            q2.h2_2.b("Stay close to your people.", null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, taglineStyle, composer, 6, 0,
                    131066);
            t1.c_2.b(t1.s_2.a(1.0F), composer);
            f3.m_2 modifier = f3.m_2.a;
            f3.p_2 formPadding = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 8, 7);
            float alpha = ((Number) formAlpha.d()).floatValue();
            f3.p_2 fadedForm = androidx.compose.ui.graphics.a_2.a(formPadding, new ContactFade(6, alpha));
            t1.r_2 formPolicy = t1.p_2.a(top, start, composer, 0);
            int formCompositeKey = Long.hashCode(composer.T);
            t2.m1_2 formLocals = composer.m();
            f3.p_2 formMaterialized = f3.a_2.c(fadedForm, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, formPolicy, composer);
            t2.b_2.u(setLocals, formLocals, composer);
            if (composer.S || !df.j_2.a(composer.L(), formCompositeKey)) {
                a3.c_2.s(formCompositeKey, composer, formCompositeKey, setCompositeKey);
            }
            t2.b_2.u(setModifier, formMaterialized, composer);
            o4.n0_2 fieldStyle = Typography.titleLarge;
            q2.h2_2.b("What should your people call you?", null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, fieldStyle, composer, 6, 0,
                    131066);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 12), composer);
            String name = (String) nameState.getValue();
            q2.c2_2 fieldColors = textFieldColors(composer);
            z1.e_2 fieldShape = z1.f_2.a(18);
            a2.l1_2 keyboardOptions = new a2.l1_2(118);
            boolean submitChanged = composer.g(submit);
            Object imeSlot = composer.L();
            if (submitChanged || imeSlot == empty) {
                imeSlot = new l2.y0(submit, 2);
                composer.g0(imeSlot);
            }
            cf.c_2 onImeAction = (cf.c_2) imeSlot;
            a2.k1_2 keyboardActions = new a2.k1_2(onImeAction, 62);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            boolean nameStateChanged = composer.g(nameState);
            Object valueSlot = composer.L();
            if (nameStateChanged || valueSlot == empty) {
                valueSlot = new a2.f2_2(nameState, 6);
                composer.g0(valueSlot);
            }
            q2.z0_2.a(name, (cf.c_2) valueSlot, fillMaxWidth, false, fieldStyle, null, b3.k_2.d(-2057143617, new PlaceholderLambda(palette, 0), composer), null,
                    keyboardOptions, keyboardActions, true, 0, 0, fieldShape, fieldColors, composer, 12583296, 12779520, 1867608);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 10), composer);
            o4.n0_2 noteStyle = Typography.headlineSmall;
            long noteColor = palette.textTertiary;
            q2.h2_2.b("That\u2019s the whole sign-up.",
                    androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0F, 0.0F, 0.0F, 14), noteColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, noteStyle, composer, 54, 0, 131064);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 22), composer);
            boolean canContinue = !mf.k_2.x((String) nameState.getValue());
            boolean continueChanged = composer.g(submit);
            Object continueSlot = composer.L();
            if (continueChanged || continueSlot == empty) {
                continueSlot = new InvokeAction(submit, 0);
                composer.g0(continueSlot);
            }
            textButton("Continue", (cf.a_2) continueSlot, fillMaxWidth, canContinue, composer, 390, 16);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 6), composer);
            long inviteColor = palette.accent;
            LabeledButton("I have an invite", onHaveInvite, new HorizontalAlignElement(), inviteColor, composer, 54, 0);
            // Both closing calls are needed: one ends the inner form column and the other ends the
            // outer column. Removing either leaves the groups opened above unbalanced.
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            // Registered with the caller's original changed flags, not dirty, so a restart
            // recomputes its own flags.
            scope.d = new a2.w_2(messageSyncer, onHaveInvite, onDone, changed, 2);
        }
    }

    // Human-readable size using decimal units.
    public static final String formatBytes(long bytes) {
        // 1,500,000 gives "1.5 MB" and 15,000,000 gives "15 MB", so one decimal place appears only
        // below 10 MB. Formatting uses the default locale, so the decimal separator may be a
        // comma.
        if (bytes >= 1000000000L) {
            return String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E09)}, 1));
        }
        if (bytes >= 10000000L) {
            return String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E06)}, 1));
        }
        if (bytes >= 1000000L) {
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E06)}, 1));
        }
        if (bytes >= 1000L) {
            return String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1000.0)}, 1));
        }
        // Anything under 1000, including zero and negatives, prints as a plain count such as "0
        // bytes".
        return bytes + " bytes";
    }

    // Confirm haptic on API 30+, long-press haptic before that.
    public static final void performConfirmHaptic(View view) {
        view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 16 : 0);
    }

    public static final q2.c2_2 textFieldColors(t2.r_2 composer) {
        q2.t0_2 defaults = q2.t0_2.a;
        long focusedIndicator = AppTheme.currentColors(composer).textSecondary;
        long unfocusedIndicator = AppTheme.currentColors(composer).divider;
        long focusedPlaceholder = AppTheme.currentColors(composer).textSecondary;
        long unfocusedPlaceholder = AppTheme.currentColors(composer).textTertiary;
        long cursor = AppTheme.currentColors(composer).textSecondary;
        long focusedText = AppTheme.currentColors(composer).textPrimary;
        long unfocusedText = AppTheme.currentColors(composer).textPrimary;
        long unspecified = m3.p_2.h;
        q2.e_2 colorScheme = (q2.e_2) composer.k(q2.f_2.a);
        q2.c2_2 colors = colorScheme.W;
        if (colors == null) {
            composer.W(390452338);
            composer.q(false);
            colors = null;
        } else {
            composer.W(390452339);
            l2.a1_2 selectionColors = (l2.a1_2) composer.k(l2.b1_2.a);
            // A cached set whose selection colours differ from the current ones is copied with the
            // current selection colours and cached on the colour scheme again.
            if (!df.j_2.a(colors.k, selectionColors)) {
                colors = colors.a(colors.a, colors.b, colors.c, colors.d, colors.e, colors.f, colors.g, colors.h, colors.i, colors.j, selectionColors, colors.l, colors.m,
                        colors.n, colors.o, colors.p, colors.q, colors.r, colors.s, colors.t, colors.u, colors.v, colors.w, colors.x, colors.y, colors.z,
                        colors.A, colors.B, colors.C, colors.D, colors.E, colors.F, colors.G, colors.H, colors.I, colors.J, colors.K, colors.L, colors.M,
                        colors.N, colors.O, colors.P, colors.Q);
                colorScheme.W = colors;
            }
            composer.q(false);
        }
        // With no cached set, a full default set is built from the colour scheme and stored on it,
        // so later calls reuse it.
        if (colors == null) {
            composer.W(-1788321191);
            s2.c_2 disabledContentToken;
            long transparent;
            s2.c_2 placeholderToken;
            s2.c_2 prefixToken;
            s2.c_2 suffixToken;
            colors = new q2.c2_2(q2.f_2.b(colorScheme, s2.h_2.p), q2.f_2.b(colorScheme, s2.h_2.v),
                    m3.p_2.b(q2.f_2.b(colorScheme, disabledContentToken = s2.h_2.c), 0.38F), q2.f_2.b(colorScheme, s2.h_2.j), transparent = m3.p_2.g, transparent, transparent, transparent,
                    q2.f_2.b(colorScheme, s2.h_2.a), q2.f_2.b(colorScheme, s2.h_2.i), (l2.a1_2) composer.k(l2.b1_2.a), q2.f_2.b(colorScheme, s2.h_2.s),
                    q2.f_2.b(colorScheme, s2.h_2.B), m3.p_2.b(q2.f_2.b(colorScheme, s2.h_2.f), 0.12F), q2.f_2.b(colorScheme, s2.h_2.m),
                    q2.f_2.b(colorScheme, s2.h_2.r), q2.f_2.b(colorScheme, s2.h_2.A), m3.p_2.b(q2.f_2.b(colorScheme, s2.h_2.e), 0.38F),
                    q2.f_2.b(colorScheme, s2.h_2.l), q2.f_2.b(colorScheme, s2.h_2.u), q2.f_2.b(colorScheme, s2.h_2.D),
                    m3.p_2.b(q2.f_2.b(colorScheme, s2.h_2.h), 0.38F), q2.f_2.b(colorScheme, s2.h_2.o), q2.f_2.b(colorScheme, s2.h_2.q),
                    q2.f_2.b(colorScheme, s2.h_2.z), m3.p_2.b(q2.f_2.b(colorScheme, s2.h_2.d), 0.38F), q2.f_2.b(colorScheme, s2.h_2.k),
                    q2.f_2.b(colorScheme, placeholderToken = s2.h_2.w), q2.f_2.b(colorScheme, placeholderToken), m3.p_2.b(q2.f_2.b(colorScheme, disabledContentToken), 0.38F), q2.f_2.b(colorScheme, placeholderToken),
                    q2.f_2.b(colorScheme, s2.h_2.t), q2.f_2.b(colorScheme, s2.h_2.C), m3.p_2.b(q2.f_2.b(colorScheme, s2.h_2.g), 0.38F),
                    q2.f_2.b(colorScheme, s2.h_2.n), q2.f_2.b(colorScheme, prefixToken = s2.h_2.x), q2.f_2.b(colorScheme, prefixToken),
                    m3.p_2.b(q2.f_2.b(colorScheme, prefixToken), 0.38F), q2.f_2.b(colorScheme, prefixToken), q2.f_2.b(colorScheme, suffixToken = s2.h_2.y), q2.f_2.b(colorScheme, suffixToken),
                    m3.p_2.b(q2.f_2.b(colorScheme, suffixToken), 0.38F), q2.f_2.b(colorScheme, suffixToken));
            colorScheme.W = colors;
            composer.q(false);
        } else {
            composer.W(-1788515437);
            composer.q(false);
        }
        // Only text, cursor, indicator and placeholder colours come from the app palette. Every
        // other slot is passed the unspecified value.
        return colors.a(focusedText, unfocusedText, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, cursor, unspecified, null,
                focusedIndicator, unfocusedIndicator, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, focusedPlaceholder,
                unfocusedPlaceholder, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
    }

    public static long midpointColor(long start, long end) {
        float startRed = m3.p_2.h(start);
        float red = (m3.p_2.h(end) - m3.p_2.h(start)) * 0.5F + startRed;
        float startGreen = m3.p_2.g(start);
        float green = (m3.p_2.g(end) - m3.p_2.g(start)) * 0.5F + startGreen;
        float startBlue = m3.p_2.e(start);
        // Each channel lands halfway between the inputs, so red 0.2 and 0.6 give 0.4. The inputs'
        // alpha is not used.
        return m3.g0_2.e(red, green, (m3.p_2.e(end) - m3.p_2.e(start)) * 0.5F + startBlue);
    }

    public static SignatureColors contactPalette(AppState state, Contact contact) {
        Iterable messages = (Iterable) state.getMessagesForContact(contact.id);
        ArrayList withPalette = new ArrayList<>();
        for (Object item : messages) {
            Collection colors = (Collection) ((Message) item).palette;
            // Messages with null or empty palettes are dropped here, so a null average later means
            // that side has no such messages at all.
            if (colors != null && !colors.isEmpty()) {
                withPalette.add(item);
            }
        }
        Iterable recent = (Iterable) qe.m_2.G(withPalette);
        ArrayList incoming = new ArrayList<>();
        for (Object item : recent) {
            if (!((Message) item).outgoing) {
                incoming.add(item);
            }
        }
        // The contact's colour comes from incoming messages only, ours from outgoing ones.
        double[] theirWeights = weightedAverageColor(incoming);
        ArrayList outgoing = new ArrayList<>();
        for (Object item : recent) {
            if (((Message) item).outgoing) {
                outgoing.add(item);
            }
        }
        double[] ourWeights = weightedAverageColor(outgoing);
        int index = 0;
        // The background follows the contact's colours, then ours, then the fixed {40, 30, 24}.
        // Theme and you colours fall back to SignatureColors.DEFAULT independently of each other.
        double[] base = theirWeights == null ? ourWeights == null ? new double[]{40.0, 30.0, 24.0} : ourWeights : theirWeights;
        long themColor;
        if (theirWeights != null) {
            themColor = rgbFromWeights(theirWeights, 0.42);
        } else {
            themColor = SignatureColors.DEFAULT.themColor;
        }
        long youColor = ourWeights != null ? rgbFromWeights(ourWeights, 0.42) : SignatureColors.DEFAULT.youColor;
        double[] dimmed = new double[3];
        for (; index < 3; index++) {
            // Halves each channel and adds 5, so {40, 30, 24} becomes {25, 20, 17} and a channel
            // of 200 becomes 105.
            dimmed[index] = base[index] * 0.5 + 5;
        }
        long backgroundColor = rgbFromWeights(dimmed, 0.12);
        return new SignatureColors(themColor, youColor, backgroundColor);
    }

    // Averages the middle palette entry of each message, later messages weighing more.
    public static final double[] weightedAverageColor(ArrayList list) {
        double[] sums = new double[3];
        int size = list.size();
        int index = 0;
        int position = 0;
        double totalWeight = 0.0;
        while (position < size) {
            Object item = list.get(position);
            position++;
            // Weight is the 1-based position, so the n-th message counts n times as much as the
            // first. A message with a null palette adds nothing but still advances the weight.
            int weight = index + 1;
            if (index < 0) {
                qe.n_2.k();
                throw null;
            }
            List colors = ((Message) item).palette;
            if (colors != null) {
                // Picks entry size / 2, so a four-entry palette uses index 2. An empty list would
                // throw here, which is why contactPalette passes on only messages with a non-empty
                // palette.
                long middle = ((Number) colors.get(colors.size() / 2)).longValue();
                double factor = weight;
                // Reads the packed value as 0xRRGGBB and drops bits above 23. Two messages with
                // red 100 then 200 average to (100*1 + 200*2) / 3 ≈ 166.7.
                sums[0] = (middle >> 16 & 0xffL) * factor + sums[0];
                sums[1] = (middle >> 8 & 0xffL) * factor + sums[1];
                sums[2] = (middle & 0xffL) * factor + sums[2];
                totalWeight += factor;
            }
            index = weight;
        }
        if (totalWeight > 0.0) {
            double[] averages = new double[3];
            for (int channel = 0; channel < 3; channel++) {
                averages[channel] = sums[channel] / totalWeight;
            }
            return averages;
        }
        // Null only when the list is empty or every palette is null. Averages are on the 0..255
        // channel scale.
        return null;
    }

    // Picks the most saturated palette colour; without a palette, brightens the fallback.
    public static final long pickDominantColor(List list, long fallback) {
        if (list != null) {
            Iterable values = (Iterable) list;
            ArrayList colors = new ArrayList<>(qe.n_2.d(values, 10));
            for (Number number : (Iterable<Number>) values) {
                long rgb = number.longValue();
                // Each entry is a packed 0xRRGGBB value, scaled to 0..1 per channel.
                long color = m3.g0_2.e((rgb >> 16 & 0xffL) / 255.0F, (rgb >> 8 & 0xffL) / 255.0F,
                        (rgb & 0xffL) / 255.0F);
                colors.add(new m3.p_2(color));
            }
            Iterator iterator = colors.iterator();
            Object best;
            // An empty list yields no candidate and falls through to the fallback. A single entry
            // is returned without being scored.
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    long bestValue = ((m3.p_2) best).a;
                    float max = Math.max(m3.p_2.h(bestValue), Math.max(m3.p_2.g(bestValue), m3.p_2.e(bestValue)));
                    // Saturation is (max - min) / max. A colour whose brightest channel is under
                    // 0.08 scores 0, so near-black colours can't win on tiny channel gaps; (0.05,
                    // 0, 0) would otherwise score 1.0.
                    float bestSaturation = max < 0.08F ? 0.0F
                            : (max - Math.min(m3.p_2.h(bestValue), Math.min(m3.p_2.g(bestValue), m3.p_2.e(bestValue)))) / max;
                    do {
                        Object candidate = iterator.next();
                        long value = ((m3.p_2) candidate).a;
                        float candidateMax = Math.max(m3.p_2.h(value), Math.max(m3.p_2.g(value), m3.p_2.e(value)));
                        float saturation;
                        if (candidateMax < 0.08F) {
                            saturation = 0.0F;
                        } else {
                            saturation = (candidateMax - Math.min(m3.p_2.h(value), Math.min(m3.p_2.g(value), m3.p_2.e(value)))) / candidateMax;
                        }
                        // Only a strictly higher saturation replaces the best, so among equal
                        // scores the earliest entry is kept.
                        if (Float.compare(bestSaturation, saturation) < 0) {
                            best = candidate;
                            bestSaturation = saturation;
                        }
                    } while (iterator.hasNext());
                }
            }
            m3.p_2 dominant = (m3.p_2) best;
            if (dominant != null) {
                return dominant.a;
            }
        }
        // Doubles each fallback channel and clamps at 1, so 0.3 becomes 0.6 and 0.7 becomes 1.0.
        return m3.g0_2.e(Math.min(1.0F, m3.p_2.h(fallback) * 2.0F), Math.min(1.0F, m3.p_2.g(fallback) * 2.0F),
                Math.min(1.0F, m3.p_2.e(fallback) * 2.0F));
    }

    public static final f3.p_2 applyPressAlpha(f3.p_2 modifier, r1.k_2 interaction, float factor) {
        return f3.a_2.a(modifier, new PressAlphaModifier(interaction, factor, 0));
    }
}
