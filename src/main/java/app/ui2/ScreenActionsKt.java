/*
 * Builds the app's screens and their shared widgets as composer-driven functions: the first-run
 * name step, the contacts list, the join-by-invite screen, the contact picker and contact sheets,
 * onboarding, settings and storage, plus buttons, chips, toggles and section headers. Every
 * composable follows one sequence: open a group with a fixed key, fold each argument into a dirty
 * mask, pass a test on that mask to O to choose between the body and R, then hand composer.s() a
 * lambda that calls the method again with the same arguments. Values that must outlive one pass
 * sit in remembered slots, built when the slot reads as the empty marker or when the dirty bits of
 * their inputs change. Work that runs over time is handed to effect objects keyed on a value. The
 * colour helpers (contactPalette, weightedAverageColor, pickDominantColor, midpointColor) and
 * formatBytes are plain functions with no shared state.
 */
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

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.ui.StateWriter;
import app.ui.CoroutineTask;
import app.ui.StateFunction;
import app.ui.SwitchedFunction;
import app.ui.TaggedLambda;
import co.syvara.kindred.data.AppStateCompanion;
import co.syvara.kindred.data.Identity;
import comparators.KeyComparator;
import storage.FunctionDispatcher;
import java.io.File;
import java.util.Random;
import vb.rb_2;

import app.storage.FileStorage;
import app.support2.TaggedHolder;
import app.state.AppStateStore;
import app.sync.InviteManager;
import app.sync.InvitePreview;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.ui.CoroutineTask2;
import app.ui.ScreenLambda;
import steps.DismissCoroutine;
import steps.SelectAction;
import vb.n9_2;

import lambdas.ContactPickerLambda;
import app.ui.TaskAction;
import lambdas.SelectItemLambda;
import vb.vb_2;

import effects.ContactEffect;
import java.util.Locale;
import nodes.ContactCompanion;
import sections.ContactsList;
import app.actions.ContactAction;

public abstract class ScreenActionsKt {

    public static final void showNameStep(MessageSyncer messageSyncer, cf.a_2 onHaveInvite, cf.a_2 onDone, t2.r_2 composer, int changed) {
        composer.X(1334226244);
        int dirty = changed | (composer.i(messageSyncer) ? 4 : 2) | (composer.i(onDone) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.currentColors(composer);
            Object scopeSlot = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // The scope slot is filled only while it reads as the empty marker, so every later
            // pass reuses that scope, and submit captures the same one each time.
            if (scopeSlot == empty) {
                scopeSlot = t2.b_2.k(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Object[] saveableInputs = new Object[0];
            Object initSlot = composer.L();
            if (initSlot == empty) {
                initSlot = new l1.k1_2(5);
                composer.g0(initSlot);
            }
            // The name is kept in a saveable state with an empty input array and l1.k1_2(5) as its
            // initializer, which is remembered in its own slot just above.
            t2.x0_2 nameState = (t2.x0_2) c3.l_2.d(saveableInputs, (cf.a_2) initSlot, composer, 48);
            Object fadeSlot = composer.L();
            if (fadeSlot == empty) {
                fadeSlot = l1.d_2.a(0.0F);
                composer.g0(fadeSlot);
            }
            // formAlpha starts at 0.0 and is the animatable that PulseAnimation receives; the form
            // below reads its current value on every pass to set its alpha.
            l1.c_2 formAlpha = (l1.c_2) fadeSlot;
            boolean fadeChanged = composer.i(formAlpha);
            Object animationSlot = composer.L();
            if (fadeChanged || animationSlot == empty) {
                animationSlot = new PulseAnimation(formAlpha, null, 0);
                composer.g0(animationSlot);
            }
            // The effect is keyed on the constant pe.y_2.a, so its key is the same on every pass;
            // the PulseAnimation is rebuilt only when formAlpha's check reports a change.
            t2.b_2.e((kotlin.jvm.functions.Function2) animationSlot, pe.y_2.a, composer);
            // submit is rebuilt when onDone's bits read 256, when nameState or the scope changes,
            // or when messageSyncer's bits read 4 or its check is true. This keeps the aa.q_2 from
            // holding a stale callback or state.
            boolean submitInputsChanged = (dirty & 0x380) == 256
                    | (composer.g(nameState) | composer.i(coroutineScope) | ((dirty & 0xe) == 4 || composer.i(messageSyncer)));
            Object submitSlot = composer.L();
            if (submitInputsChanged || submitSlot == empty) {
                submitSlot = new aa.q_2(coroutineScope, nameState, messageSyncer, onDone, 3);
                composer.g0(submitSlot);
            }
            cf.a_2 submit = (cf.a_2) submitSlot;
            // The outer column fills the screen in palette.bg, passes through two t1.v0_2
            // modifiers (3 and 0), and is padded by 28 through b_2.g.
            f3.p_2 columnModifier = androidx.compose.foundation.layout.b_2.g(f3.a_2.a(f3.a_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b,
                    palette.bg, m3.g0_2.a), new t1.v0_2(3)), new t1.v0_2(0)), 28, 0.0F, 2);
            t1.d_2 top = t1.i.b;
            f3.f_2 start = f3.c_2.h0;
            t1.r_2 columnPolicy = t1.p_2.a(top, start, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(columnModifier, composer);
            d4.b0_2 nodeFactory = d4.i.b;
            // Emits the column node. When S is true, l receives nodeFactory; otherwise j0 runs.
            // Then the measure policy, the locals and the modifier are applied in that order. The
            // composite-key setter runs only when S is true or the value read back differs from
            // compositeKey. The same sequence recurs for every layout node in this class.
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
            // Weighted spacers of 1.0 above the title and below the tagline split the free height,
            // so the title block sits between them and the form sits at the bottom.
            t1.c_2.b(t1.s_2.a(1.0F), composer);
            s4.l_2 fontFamily = AppTheme.fontFamilyRegular;
            long titleSize = rb.f_2.b(56);
            long titleLineHeight = rb.f_2.b(58);
            // The title uses the regular family at 56 with line height 58; the tagline below uses
            // 24 over 30, adds s4.n_2(1), and is drawn in brass.
            o4.n0_2 titleStyle = new o4.n0_2(0L, titleSize, null, null, fontFamily, 0L, null, 0, titleLineHeight, 0, 16646109);
            q2.h2_2.b("Kindred", null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            long taglineSize = rb.f_2.b(24);
            long taglineLineHeight = rb.f_2.b(30);
            o4.n0_2 taglineStyle = new o4.n0_2(0L, taglineSize, null, new s4.n_2(1), fontFamily, 0L, null, 0, taglineLineHeight, 0, 16646101);
            q2.h2_2.b("Stay close to your people.", null, palette.brass, 0L, 0L, null, 0L, 0, false, 0, 0, taglineStyle, composer, 6, 0,
                    131066);
            t1.c_2.b(t1.s_2.a(1.0F), composer);
            f3.m_2 modifier = f3.m_2.a;
            f3.p_2 formPadding = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 8, 7);
            float alpha = ((Number) formAlpha.d()).floatValue();
            // The form column's alpha comes from ContactFade built with the value read from
            // formAlpha on this pass. A new ContactFade is made on every pass, so the latest alpha
            // is always applied.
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
            q2.h2_2.b("What should your people call you?", null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, fieldStyle, composer, 6, 0,
                    131066);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 12), composer);
            // The field shows nameState's current value. Every edit goes through
            // a2.f2_2(nameState, 6), which is rebuilt only when nameState itself changes.
            String name = (String) nameState.getValue();
            q2.c2_2 fieldColors = textFieldColors(composer);
            z1.e_2 fieldShape = z1.f_2.a(18);
            a2.l1_2 keyboardOptions = new a2.l1_2(118);
            boolean submitChanged = composer.g(submit);
            Object imeSlot = composer.L();
            if (submitChanged || imeSlot == empty) {
                // The keyboard action wraps the same submit that Continue uses, so both paths run
                // one aa.q_2.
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
            // The field is full width in titleLarge, with an 18-rounded shape, the colours from
            // textFieldColors and a label drawn by NameLabelContent(palette, 0). a2.l1_2(118) sets
            // its keyboard options.
            q2.z0_2.a(name, (cf.c_2) valueSlot, fillMaxWidth, false, fieldStyle, null, b3.k_2.d(-2057143617, new NameLabelContent(palette, 0), composer), null,
                    keyboardOptions, keyboardActions, true, 0, 0, fieldShape, fieldColors, composer, 12583296, 12779520, 1867608);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 10), composer);
            o4.n0_2 noteStyle = Typography.headlineSmall;
            long noteColor = palette.bark;
            q2.h2_2.b("That\u2019s the whole sign-up.",
                    androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0F, 0.0F, 0.0F, 14), noteColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, noteStyle, composer, 54, 0, 131064);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 22), composer);
            // Continue reflects whether mf.k_2.x reports the trimmed-or-not name as blank. For
            // example, with an empty name canContinue is false, the button draws in raised and
            // bark, and false also reaches its clickable.
            boolean canContinue = !mf.k_2.x((String) nameState.getValue());
            boolean continueChanged = composer.g(submit);
            Object continueSlot = composer.L();
            if (continueChanged || continueSlot == empty) {
                // ActionRunner is rebuilt only when submit changes, so the button calls the
                // current submit.
                continueSlot = new ActionRunner(submit, 0);
                composer.g0(continueSlot);
            }
            // Flags 390 = 0x186 mark the text and modifier positions. Defaults 16 leaves bits 4
            // and 8 clear, so the given fillMaxWidth and canContinue are used rather than
            // textButton's defaults.
            textButton("Continue", (cf.a_2) continueSlot, fillMaxWidth, canContinue, composer, 390, 16);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 6), composer);
            long inviteColor = palette.moss;
            // Defaults 0 means LabeledButton keeps both the HorizontalAlignElement modifier and
            // moss instead of falling back to its own values.
            LabeledButton("I have an invite", onHaveInvite, new HorizontalAlignElement(), inviteColor, composer, 54, 0);
            // The two closes end the form column and then the outer column, in the reverse order
            // of their opening.
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        // The restart lambda gets all three callbacks and the original changed, so a rerun starts
        // from the caller's flags rather than this pass's dirty.
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d = new a2.w_2(messageSyncer, onHaveInvite, onDone, changed, 2);
        }
    }

    // Human-readable size using decimal units.
    public static final String formatBytes(long bytes) {
        // Checks run from the largest unit down, so the first match wins. For example,
        // 1,500,000,000 gives "1.5 GB", 25,000,000 gives "25 MB", 2,500,000 gives "2.5 MB", 1,500
        // gives "2 KB" and 999 gives "999 bytes". Zero and negative values also fall through to
        // the bytes form.
        if (bytes >= 1000000000L) {
            // String.format uses the default locale, so the decimal separator can be a comma.
            // Arrays.copyOf only copies the one-element argument array.
            return String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E09)}, 1));
        }
        // From 10 MB up whole megabytes are shown, and below that one decimal. A value of
        // 9,999,999 still lands in the branch below and rounds to "10.0 MB".
        if (bytes >= 10000000L) {
            return String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E06)}, 1));
        }
        if (bytes >= 1000000L) {
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E06)}, 1));
        }
        if (bytes >= 1000L) {
            return String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1000.0)}, 1));
        }
        return bytes + " bytes";
    }

    // Confirm haptic on API 30+, long-press haptic before that.
    public static final void performConfirmHaptic(View view) {
        // 16 and 0 are the HapticFeedbackConstants values CONFIRM and LONG_PRESS. CONFIRM only
        // exists from API 30, which is why the SDK check chooses between them.
        view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 16 : 0);
    }

    /**
     * Returns the field colours for the current palette. It first makes sure colorScheme.W holds a
     * base set, then copies that set with the app's own overrides. The base is reused across calls
     * and is only rebuilt when the selection colours change or when W is null.
     */
    public static final q2.c2_2 textFieldColors(t2.r_2 composer) {
        q2.t0_2 defaults = q2.t0_2.a;
        long focusedIndicator = AppTheme.currentColors(composer).brass;
        long unfocusedIndicator = AppTheme.currentColors(composer).line;
        long focusedPlaceholder = AppTheme.currentColors(composer).brass;
        long unfocusedPlaceholder = AppTheme.currentColors(composer).bark;
        long cursor = AppTheme.currentColors(composer).brass;
        long focusedText = AppTheme.currentColors(composer).ink;
        long unfocusedText = AppTheme.currentColors(composer).ink;
        long unspecified = m3.p_2.h;
        q2.e_2 colorScheme = (q2.e_2) composer.k(q2.f_2.a);
        q2.c2_2 colors = colorScheme.W;
        // Each branch opens its own group key (390452338 or 390452339) and closes it, so the group
        // structure stays the same for both outcomes.
        if (colors == null) {
            composer.W(390452338);
            composer.q(false);
            colors = null;
        } else {
            composer.W(390452339);
            l2.a1_2 selectionColors = (l2.a1_2) composer.k(l2.b1_2.a);
            // If the cached set carries different selection colours from the current l2.b1_2.a
            // value, a copy with the new value in slot k replaces it in W. Every other field is
            // passed through unchanged.
            if (!df.j_2.a(colors.k, selectionColors)) {
                colors = colors.a(colors.a, colors.b, colors.c, colors.d, colors.e, colors.f, colors.g, colors.h, colors.i, colors.j, selectionColors, colors.l, colors.m,
                        colors.n, colors.o, colors.p, colors.q, colors.r, colors.s, colors.t, colors.u, colors.v, colors.w, colors.x, colors.y, colors.z,
                        colors.A, colors.B, colors.C, colors.D, colors.E, colors.F, colors.G, colors.H, colors.I, colors.J, colors.K, colors.L, colors.M,
                        colors.N, colors.O, colors.P, colors.Q);
                colorScheme.W = colors;
            }
            composer.q(false);
        }
        // With no cached set, a full one is built from the scheme's s2.h_2 tokens. Several entries
        // are faded with 0.38 or 0.12 through m3.p_2.b, and four consecutive positions receive the
        // value held in transparent. The result is stored in W for later calls.
        if (colors == null) {
            composer.W(-1788321191);
            s2.c_2 disabledContentToken;
            long transparent;
            s2.c_2 placeholderToken;
            s2.c_2 prefixToken;
            s2.c_2 suffixToken;
            // placeholderToken, prefixToken and suffixToken are each assigned inside the argument
            // list and then reused by the arguments after them, so reordering these arguments
            // would read them before they are set.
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
        // Only these positions take palette colours: ink for the first two, brass as the cursor,
        // brass and line for the two indicators, brass and bark for the two placeholders. The
        // selection slot receives null, and every other position receives the value held in
        // unspecified.
        return colors.a(focusedText, unfocusedText, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, cursor, unspecified, null,
                focusedIndicator, unfocusedIndicator, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, focusedPlaceholder,
                unfocusedPlaceholder, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
    }

    /**
     * Averages each of the three components read by h, g and e, then rebuilds a colour with
     * m3.g0_2.e. For example, a component of 0.2 in start and 0.6 in end gives (0.6 - 0.2) * 0.5 +
     * 0.2 = 0.4. Swapping start and end gives the same result.
     */
    public static long midpointColor(long start, long end) {
        float startRed = m3.p_2.h(start);
        float red = (m3.p_2.h(end) - m3.p_2.h(start)) * 0.5F + startRed;
        float startGreen = m3.p_2.g(start);
        float green = (m3.p_2.g(end) - m3.p_2.g(start)) * 0.5F + startGreen;
        float startBlue = m3.p_2.e(start);
        return m3.g0_2.e(red, green, (m3.p_2.e(end) - m3.p_2.e(start)) * 0.5F + startBlue);
    }

    public static SignatureColors contactPalette(AppState state, Contact contact) {
        // Only messages whose palette is non-null and non-empty take part. This also keeps
        // weightedAverageColor from reading the middle entry of an empty list.
        Iterable messages = (Iterable) state.getMessagesForContact(contact.id);
        ArrayList withPalette = new ArrayList<>();
        for (Object item : messages) {
            Collection colors = (Collection) ((Message) item).palette;
            if (colors != null && !colors.isEmpty()) {
                withPalette.add(item);
            }
        }
        // recent is iterated twice below, once for incoming messages and once for outgoing ones,
        // so the two averages come from the same selection that qe.m_2.G returned.
        Iterable recent = (Iterable) qe.m_2.G(withPalette);
        ArrayList incoming = new ArrayList<>();
        for (Object item : recent) {
            if (!((Message) item).outgoing) {
                incoming.add(item);
            }
        }
        double[] theirWeights = weightedAverageColor(incoming);
        ArrayList outgoing = new ArrayList<>();
        for (Object item : recent) {
            if (((Message) item).outgoing) {
                outgoing.add(item);
            }
        }
        double[] ourWeights = weightedAverageColor(outgoing);
        int index = 0;
        // The base for the background prefers their average, then ours, then {40, 30, 24}. For
        // example, with no palettes at all, dimmed becomes {40*0.5+5, 30*0.5+5, 24*0.5+5} = {25,
        // 20, 17}.
        double[] base = theirWeights == null ? ourWeights == null ? new double[]{40.0, 30.0, 24.0} : ourWeights : theirWeights;
        long themColor;
        // Each side falls back to its own SignatureColors.DEFAULT colour when it has no weighted
        // average, so one side can be derived while the other stays default.
        if (theirWeights != null) {
            themColor = CallUiHelpers.rgbFromWeights(theirWeights, 0.42);
        } else {
            themColor = SignatureColors.DEFAULT.themColor;
        }
        long youColor = ourWeights != null ? CallUiHelpers.rgbFromWeights(ourWeights, 0.42) : SignatureColors.DEFAULT.youColor;
        double[] dimmed = new double[3];
        for (; index < 3; index++) {
            dimmed[index] = base[index] * 0.5 + 5;
        }
        // The background is half the base plus 5 per component, passed through rgbFromWeights with
        // 0.12 rather than the 0.42 used for the two side colours.
        long backgroundColor = CallUiHelpers.rgbFromWeights(dimmed, 0.12);
        return new SignatureColors(themColor, youColor, backgroundColor);
    }

    // Averages the middle palette entry of each message, later messages weighing more.
    public static final double[] weightedAverageColor(ArrayList list) {
        // Weights are the 1-based positions in the list, so each later message counts more. A
        // message with a null palette still uses up its weight. For example, middles 0xFF0000 and
        // 0x0000FF at weights 1 and 2 give sums {255, 0, 510} over a total of 3, which averages to
        // {85, 0, 170}.
        double[] sums = new double[3];
        int size = list.size();
        int index = 0;
        int position = 0;
        double totalWeight = 0.0;
        while (position < size) {
            Object item = list.get(position);
            position++;
            int weight = index + 1;
            if (index < 0) {
                qe.n_2.k();
                throw null;
            }
            // A non-null palette must hold at least one entry, because the entry at size / 2 is
            // read: index 2 for four entries, index 0 for one.
            List colors = ((Message) item).palette;
            if (colors != null) {
                long middle = ((Number) colors.get(colors.size() / 2)).longValue();
                double factor = weight;
                // The three sums take bits 16 to 23, 8 to 15 and 0 to 7 of the packed middle
                // value, each multiplied by the message's weight.
                sums[0] = (middle >> 16 & 0xffL) * factor + sums[0];
                sums[1] = (middle >> 8 & 0xffL) * factor + sums[1];
                sums[2] = (middle & 0xffL) * factor + sums[2];
                totalWeight += factor;
            }
            index = weight;
        }
        // Returns null when no message had a palette, including an empty list. Callers use that
        // null to pick their fallback colours.
        if (totalWeight > 0.0) {
            double[] averages = new double[3];
            for (int channel = 0; channel < 3; channel++) {
                averages[channel] = sums[channel] / totalWeight;
            }
            return averages;
        }
        return null;
    }

    // Picks the most saturated palette colour; without a palette, brightens the fallback.
    public static final long pickDominantColor(List list, long fallback) {
        // A null list, or one whose colours yield no candidate, skips to the brightened fallback
        // at the end.
        if (list != null) {
            Iterable values = (Iterable) list;
            ArrayList colors = new ArrayList<>(qe.n_2.d(values, 10));
            for (Number number : (Iterable<Number>) values) {
                long rgb = number.longValue();
                // Each packed value is split by shifts of 16, 8 and 0, and each 0 to 255 component
                // is divided by 255 before m3.g0_2.e builds the colour.
                long color = m3.g0_2.e((rgb >> 16 & 0xffL) / 255.0F, (rgb >> 8 & 0xffL) / 255.0F,
                        (rgb & 0xffL) / 255.0F);
                colors.add(new m3.p_2(color));
            }
            Iterator iterator = colors.iterator();
            Object best;
            // A single colour is returned as is, without computing its saturation.
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    long bestValue = ((m3.p_2) best).a;
                    float max = Math.max(m3.p_2.h(bestValue), Math.max(m3.p_2.g(bestValue), m3.p_2.e(bestValue)));
                    // Saturation is (max - min) / max over the three components, and any colour
                    // whose max is under 0.08 counts as 0. For example, components (0.8, 0.4, 0.2)
                    // give (0.8 - 0.2) / 0.8 = 0.75.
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
                        // Only a strictly higher saturation replaces the current best, so on a tie
                        // the earlier colour wins.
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
        // Each of the three components of fallback is doubled and capped at 1.0. For example, 0.3
        // becomes 0.6 and 0.7 becomes 1.0.
        return m3.g0_2.e(Math.min(1.0F, m3.p_2.h(fallback) * 2.0F), Math.min(1.0F, m3.p_2.g(fallback) * 2.0F),
                Math.min(1.0F, m3.p_2.e(fallback) * 2.0F));
    }

    /**
     * Adds a PressAlphaModifier that gets the interaction source and the factor. The buttons below
     * share one interaction source between this modifier and their clickable, and use factors from
     * 0.92 to 0.98.
     */
    public static final f3.p_2 applyPressAlpha(f3.p_2 modifier, r1.k_2 interaction, float factor) {
        return f3.a_2.a(modifier, new PressAlphaModifier(interaction, factor, 0));
    }

    /**
     * Text that acts as a button, padded 16 by 12. Bit 4 of defaults means no modifier was passed,
     * bit 8 no colour, which then is the palette's bark. Its restart block is ButtonLambda.
     */
    public static final void LabeledButton(String text, cf.a_2 onClick, f3.p_2 modifier, long color, t2.r_2 composer,
            int changed, int defaults) {
        df.j_2.e(onClick, "onClick");
        composer.X(1352925657);
        int dirty;
        // Each parameter adds its pair of bits (4/2, 32/16, 256/128, 2048/1024) only when the
        // caller left that position of changed at 0. A defaulted modifier is marked 0x180
        // outright.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        f3.p_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // When bit 8 of defaults is set, the colour check is not run and 1024 is added, since
            // the passed colour is replaced further down.
            dirty |= (defaults & 8) == 0 && composer.f(color) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            // When bit 1 of changed is set and y() is false, the defaults block is skipped through
            // R, and the colour's dirty bits are cleared if its default is in use.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = f3.m_2.a;
                }
                if ((defaults & 8) != 0) {
                    // The default colour is read from the palette here, and color is reassigned,
                    // so the restart lambda below receives the resolved colour rather than the
                    // argument.
                    color = AppTheme.currentColors(composer).bark;
                    dirty &= ~0x1c00;
                }
            }
            composer.r();
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interactions = (r1.k_2) remembered;
            // Press alpha is 0.95.
            f3.p_2 boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(
                    n9_2.a(applyPressAlpha(actualModifier, interactions, 0.95F), z1.f_2.a), interactions, false, null,
                    new l4.h_2(0), onClick, 12), 16, 12);
            b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.V, false);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 nodeModifier = f3.a_2.c(boxModifier, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, boxPolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setKeyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                ContactCompanion.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            t2.b_2.u(d4.i.c, nodeModifier, composer);
            // The text's flags take text's bits from 0xe and move modifier-position bits into
            // 0x380 with dirty >> 3 & 0x380.
            q2.h2_2.b(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.bodyLarge, composer,
                    dirty & 0xe | dirty >> 3 & 0x380, 12582912, 131066);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d = new ButtonLambda(text, onClick, actualModifier, color, changed, defaults);
        }
    }

    // A settings action: a LabeledButton in moss, 2 below the row above.
    public static final void PaddedButton(String label, cf.a_2 onClick, t2.r_2 composer, int changed) {
        long moss = AppTheme.currentColors(composer).moss;
        // Flags keep the caller's label (0xe) and onClick (0x70) bits and mark the modifier
        // position 0x180. For example, changed 54 = 0x36 becomes 0x1B6. Defaults 0 means
        // LabeledButton uses the passed padding and moss.
        LabeledButton(label, onClick, androidx.compose.foundation.layout.b_2.i(f3.m_2.a, 0.0F, 2, 0.0F, 0.0F, 13), moss, composer,
                changed & 0x70 | (changed & 0xe | 0x180), 0);
    }

    /**
     * A padded text link over a translucent background (O ChatUi.ActionLink): the speed control of
     * CallControlsContent. The text colour is fixed, not taken from the theme.
     */
    public static final void TintedCard(String text, cf.a_2 onClick, t2.r_2 composer, int changed) {
        df.j_2.e(text, "text");
        df.j_2.e(onClick, "onClick");
        composer.X(1709596311);
        // The second slot is fixed at 0x30, and onClick sits in the third slot (256/128).
        int dirty = changed | (composer.g(text) ? 4 : 2) | 0x30 | (composer.i(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interactions = (r1.k_2) remembered;
            // The chip draws black at alpha 0.16 behind the text, is pressed to 0.94 alpha, and
            // pads the text 16 by 10. Its text is BrandColors.colorAccent in bodyMedium.
            f3.p_2 boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.a_2.b(n9_2.a(applyPressAlpha(f3.m_2.a, interactions, 0.94F), z1.f_2.a),
                            m3.p_2.b(m3.p_2.d, 0.16F), m3.g0_2.a),
                    interactions, false, null, new l4.h_2(0), onClick, 12), 16, 10);
            b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.V, false);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 nodeModifier = f3.a_2.c(boxModifier, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, boxPolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setKeyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                ContactCompanion.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            t2.b_2.u(d4.i.c, nodeModifier, composer);
            q2.h2_2.b(text, null, BrandColors.colorAccent, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.bodyMedium, composer,
                    dirty & 0xe, 12582912, 131066);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d = (restartComposer, ignored) -> {
                // The restart calls TintedCard again with changed | 1 passed through t2.b_2.x.
                TintedCard(text, onClick, (t2.r_2) restartComposer, t2.b_2.x(changed | 1));
                return pe.y_2.a;
            };
        }
    }

    public static final b3.f_2 cachedLambda1;
    public static final b3.f_2 cachedLambda2;
    public static final b3.f_2 addIcon;
    public static final b3.f_2 cachedLambda4;
    public static final b3.f_2 cachedLambda5;
    public static final b3.f_2 cachedLambda6;
    /** The conversation input's low-storage notice (AnimatedVisibility content). */
    public static final b3.f_2 lowStorageNotice = new b3.f_2(-1103322708, false, new RecordingContent(1));
    public static final b3.f_2 cachedLambda7;
    public static final b3.f_2 nameFieldLabel;

    // The composable singletons. Their bodies and keys are not in the tree: the slots that screens
    // use (invite and settings icons on the contacts screen, the contact sheet's name-field label,
    // camera switch and close icons in the film controls) draw through ScreenSingletons under keys
    // of this build; the slots nothing reads stay null.
    static {
        // cachedLambda1 and cachedLambda2 are the contents handed to ContactsScreen's invite and
        // settings buttons. addIcon, cachedLambda4, cachedLambda7, composableContent,
        // sharedContent and sharedContentAlt are set to null here.
        cachedLambda1 = new b3.f_2(-1103322701, false, new ScreenSingletons(1));
        cachedLambda2 = new b3.f_2(-1103322702, false, new ScreenSingletons(2));
        nameFieldLabel = new b3.f_2(-1103322703, false, new ScreenSingletons(3));
        addIcon = null;
        cachedLambda4 = null;
        cachedLambda5 = new b3.f_2(-1103322705, false, new ScreenSingletons(5));
        cachedLambda6 = new b3.f_2(-1103322706, false, new ScreenSingletons(6));
        cachedLambda7 = null;
        composableContent = null;
        sharedContent = null;
        sharedContentAlt = null;
    }

    // ── Noise background ────────────────────────────────────────────

    public static final void drawNoiseBackground(f3.p_2 modifier, t2.r_2 composer, int changed) {
        // Paints a repeating grey grain with a shader brush. The bitmap, the shader brush and the
        // draw block each sit in their own slot, and each is rebuilt only when the one before it
        // changes.
        composer.X(-958744621);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Object it = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (it == empty) {
                // Grey noise with a fixed seed, so the texture is the same on every run
                Random rng = new Random(7L);
                // The texture is 192 by 192 = 36,864 pixels. Each pixel uses one random level from
                // 0 to 255 in all three colour bytes and full alpha 0xff000000, so every pixel is
                // opaque grey.
                int[] pixels = new int[192 * 192];
                for (int i = 0; i < pixels.length; i++) {
                    int c = 255 & rng.nextInt(256);
                    pixels[i] = c | c << 16 | 0xff000000 | c << 8;
                }
                it = Bitmap.createBitmap(pixels, 192, 192, Bitmap.Config.ARGB_8888);
                composer.g0(it);
            }
            Bitmap bitmap = (Bitmap) it;
            df.j_2.b(bitmap);
            boolean bitmapChanged = composer.g(bitmap);
            Object it2 = composer.L();
            if (bitmapChanged || it2 == empty) {
                // REPEAT on both axes tiles the 192-pixel square across whatever size the modifier
                // gives.
                Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                it2 = new m3.n_2(new BitmapShader(bitmap, tileMode, tileMode));
                composer.g0(it2);
            }
            m3.i0_2 brush = (m3.i0_2) it2;
            boolean brushChanged = composer.g(brush);
            Object drawBlock = composer.L();
            if (brushChanged || drawBlock == empty) {
                drawBlock = new TaggedLambda(29, brush);
                composer.g0(drawBlock);
            }
            rb_2.a(6, (cf.c_2) drawBlock, modifier, composer);
        } else {
            composer.R();
        }
        t2.q1 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // ModeSwitchContent(modifier, changed, 0) is the restart, so a rerun uses the same
            // modifier.
            endRestartGroup.d = new ModeSwitchContent(modifier, changed, 0);
        }
    }

    // ── Contacts screen ─────────────────────────────────────────────

    public static final void ContactsScreen(MessageSyncer mv, AppState state, cf.e_2 onOpen, cf.a_2 onInvite, cf.a_2 onJoin, cf.a_2 onSettings, String title, t2.r_2 composer, int changed) {
        // Draws the contact list screen: a header with the title and two round buttons, then the
        // empty-state invite or the sorted list, then the noise layer, an optional notification
        // prompt on API 33 and up, and the contact sheet for the tapped contact. The selected
        // contact is held in one state that the list's onSelect writes and the sheet's onClose
        // clears.
        df.j_2.e(state, "state");
        List contacts = state.contacts;
        df.j_2.e(onOpen, "onOpen");
        df.j_2.e(onInvite, "onInvite");
        df.j_2.e(onJoin, "onJoin");
        df.j_2.e(onSettings, "onSettings");
        composer.X(-776510852);
        // Only mv (4/2), state (32/16) and title (1048576/524288) add bits here. The four
        // callbacks' bits come only from changed. 599187 is 0x92493, so the test fails only for
        // 0x92492, where every position holds its lower code and bit 1 is clear.
        int dirty = changed |
                (composer.i(mv) ? 4 : 2) |
                (composer.i(state) ? 32 : 16) |
                (composer.g(title) ? 1048576 : 524288);
        if (!composer.O(dirty & 1, (599187 & dirty) != 599186)) {
            composer.R();
        } else {
            Palette palette = AppTheme.currentColors(composer);
            int stateDirty = dirty & 112;
            boolean stateChanged = stateDirty == 32 || composer.g(state);
            Object entries = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // Each contact is wrapped in a ContactActivity built from the state, and the list is
            // sorted with KeyComparator(8). The result is recomputed only when state's bits read
            // 32 or its check is true, so an unchanged state keeps the cached order.
            if (stateChanged || entries == empty) {
                Iterable contactItems = (Iterable) contacts;
                ArrayList activities = new ArrayList<>(qe.n_2.d(contactItems, 10));
                for (Contact contact : (Iterable<Contact>) contactItems) {
                    activities.add(new ContactActivity(state, contact));
                }
                entries = qe.m_2.E(activities, new KeyComparator(8));
                composer.g0(entries);
            }
            List entryList = (List) entries;
            Object it = composer.L();
            if (it == empty) {
                // selected starts as null, so the sheet stays closed until onSelect writes a
                // contact.
                it = t2.b_2.p(null);
                composer.g0(it);
            }
            t2.x0_2 selected = (t2.x0_2) it;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            f3.p_2 screenModifier = androidx.compose.foundation.a_2.b(fillMaxSize, palette.bg, m3.g0_2.a);
            b4.n0_2 boxMeasurePolicy = t1.l_2.d(f3.c_2.V, false);
            int hash = Long.hashCode(composer.T);
            t2.m1_2 localMap = composer.m();
            f3.p_2 modifierMaterialize = f3.a_2.c(screenModifier, composer);
            d4.b0_2 nodeFactory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, boxMeasurePolicy, composer);
            d4.h_2 setLocalMap = d4.i.d;
            t2.b_2.u(setLocalMap, localMap, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hash)) {
                a3.c_2.s(hash, composer, hash, setHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, modifierMaterialize, composer);
            t1.r_2 columnMeasurePolicy = t1.p_2.a(t1.i.b, f3.c_2.h0, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            t2.m1_2 localMap2 = composer.m();
            f3.p_2 modifierMaterialize2 = f3.a_2.c(fillMaxSize, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, columnMeasurePolicy, composer);
            t2.b_2.u(setLocalMap, localMap2, composer);
            if (composer.S || !df.j_2.a(composer.L(), hash2)) {
                a3.c_2.s(hash2, composer, hash2, setHash);
            }
            t2.b_2.u(setModifier, modifierMaterialize2, composer);
            f3.p_2 headerModifier = t1.c_2.g(androidx.compose.foundation.layout.c_2.a);
            float gap = 10;
            // The header row spans the width and is padded 22 at the start, 10 at the top and 16
            // at the end; 10 also spaces the two round buttons.
            f3.p_2 paddingSpaced = androidx.compose.foundation.layout.b_2.i(headerModifier, 22, gap, 16, 0.0f, 8);
            f3.g_2 centerVertically = f3.c_2.f0;
            t1.n0_2 rowMeasurePolicy = t1.m0_2.a(t1.i.a, centerVertically, composer, 48);
            int hash3 = Long.hashCode(composer.T);
            t2.m1_2 localMap3 = composer.m();
            f3.p_2 modifierMaterialize3 = f3.a_2.c(paddingSpaced, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, rowMeasurePolicy, composer);
            t2.b_2.u(setLocalMap, localMap3, composer);
            if (composer.S || !df.j_2.a(composer.L(), hash3)) {
                a3.c_2.s(hash3, composer, hash3, setHash);
            }
            t2.b_2.u(setModifier, modifierMaterialize3, composer);
            s4.l_2 titleFont = AppTheme.fontFamilyRegular;
            long titleSize = rb.f_2.b(28);
            o4.n0_2 titleStyle = new o4.n0_2(0L, titleSize, null, null, titleFont, 0L, null, 0, 0L, 0, 16777181);
            long titleColor = palette.ink;
            Object it2 = composer.L();
            if (it2 == empty) {
                it2 = new FunctionDispatcher(5);
                composer.g0(it2);
            }
            cf.c_2 semantics = (cf.c_2) it2;
            // The title carries semantics from FunctionDispatcher(5), built once and reused.
            q2.h2_2.b("Kindred", l4.l_2.a(f3.m_2.a, false, semantics), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
            float weight = 1.0f;
            if (!(weight > 0.0d)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            // A weighted spacer of 1.0 pushes the invite and settings buttons to the end of the
            // row.
            t1.c_2.b(new LayoutWeightElement(weight, true), composer);
            long black = m3.p_2.d;
            // Both round buttons use black at alpha 0.08 as their fill. Flags 221238 are 0x36036
            // and defaults 12 are 4 and 8, so clickableLabel uses its default size of 44.
            clickableLabel(onInvite, "Invite someone", null, 0.0f, m3.p_2.b(black, 0.08f), cachedLambda1, composer, 221238, 12);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.i(gap), composer);
            clickableLabel(onSettings, "Settings", null, 0.0f, m3.p_2.b(black, 0.08f), cachedLambda2, composer, 221238, 12);
            composer.q(true);
            // With no contacts the invite content is shown, using this user's identity: an empty
            // name and colour 0 when there is none, and the photo file only when identity.photo is
            // true.
            if (entryList.isEmpty()) {
                composer.W(-2128771984);
                Identity identity = state.identity;
                String name = identity != null ? identity.name : null;
                String shownName = name == null ? "" : name;
                int avatarColor = identity != null ? identity.color : 0;
                File attachmentsDir = mv.files.photoFile();
                File avatarFile = identity == null || !identity.photo ? null : attachmentsDir;
                CallUiHelpers.inviteContent(new LineEnd(shownName, avatarColor, avatarFile), onInvite, onJoin, t1.s_2.a(1.0f), composer, 440);
                composer.q(false);
            } else {
                composer.W(-2128479747);
                Iterable activityItems = (Iterable) entryList;
                // The list receives the contacts in the sorted order of the cached entries, not
                // state.contacts' own order.
                ArrayList list = new ArrayList<>(qe.n_2.d(activityItems, 10));
                for (ContactActivity activity : (Iterable<ContactActivity>) activityItems) {
                    list.add(activity.contact);
                }
                Object it4 = composer.L();
                if (it4 == empty) {
                    it4 = new StateFunction(selected, 5);
                    composer.g0(it4);
                }
                cf.c_2 onSelect = (cf.c_2) it4;
                f3.p_2 weighted = t1.s_2.a(1.0f);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                f3.p_2 listModifier = weighted.f(fillMaxWidth);
                AppStateCompanion companion = AppState.Companion;
                // title's bits move from 0x180000 to the list's 0x30000 range with dirty >> 3 &
                // 0x70000. For example, 1048576 >> 3 = 131072. mv's bits stay at 0xe and state's
                // at 0x70.
                CallUiHelpers.contactsList(mv, state, list, onOpen, onSelect, title, listModifier, composer, dirty & 14 | 0x6048 | stateDirty | 0xc00 | 0x70000 & dirty >> 3);
                t1.l_2.a(t1.c_2.f(fillMaxWidth), composer, 0);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            FillElement fillMaxSize2 = androidx.compose.foundation.layout.c_2.b;
            // The noise layer is emitted after the column inside the same box, so it is drawn over
            // the contacts content.
            drawNoiseBackground(fillMaxSize2, composer, 6);
            // The prompt branch exists only from API 33, the level where notification permission
            // is requested at runtime. Below that, only the group key -343315482 is opened.
            if (Build.VERSION.SDK_INT >= 33) {
                composer.W(-338430967);
                Object it5 = composer.L();
                if (it5 == empty) {
                    it5 = t2.b_2.p(Boolean.FALSE);
                    composer.g0(it5);
                }
                t2.x0_2 showPrompt = (t2.x0_2) it5;
                boolean notEmpty = !((Collection) contacts).isEmpty();
                Boolean notEmptyKey = notEmpty;
                int mvDirty = dirty & 14;
                // The check effect is rebuilt when mv changes or when notEmpty flips. It is keyed
                // on notEmpty, so adding the first contact starts it again.
                boolean checkChanged = (mvDirty == 4 || composer.i(mv)) | composer.h(notEmpty);
                Object it7 = composer.L();
                if (checkChanged || it7 == empty) {
                    it7 = new NotificationPermissionCheck(mv, notEmpty, showPrompt, null);
                    composer.g0(it7);
                }
                t2.b_2.e((cf.e_2) it7, notEmptyKey, composer);
                g.e_2 contract = new g.e_2(2);
                boolean callbackChanged = mvDirty == 4 || composer.i(mv);
                Object it8 = composer.L();
                if (callbackChanged || it8 == empty) {
                    // The permission result goes to SwitchedFunction(19, mv, showPrompt, false),
                    // which is rebuilt when mv changes.
                    it8 = new SwitchedFunction(19, mv, showPrompt, false);
                    composer.g0(it8);
                }
                d.f_2 launcher = vb.v_2.a(contract, (cf.c_2) it8, composer);
                b4.n0_2 boxMeasurePolicy2 = t1.l_2.d(f3.c_2.c0, false);
                int hash4 = Long.hashCode(composer.T);
                t2.m1_2 localMap4 = composer.m();
                f3.p_2 modifierMaterialize4 = f3.a_2.c(fillMaxSize2, composer);
                d4.b0_2 nodeFactory2 = d4.i.b;
                composer.Z();
                if (composer.S) {
                    composer.l(nodeFactory2);
                } else {
                    composer.j0();
                }
                t2.b_2.u(d4.i.e, boxMeasurePolicy2, composer);
                t2.b_2.u(d4.i.d, localMap4, composer);
                d4.h_2 setHash2 = d4.i.f;
                if (composer.S || !df.j_2.a(composer.L(), hash4)) {
                    a3.c_2.s(hash4, composer, hash4, setHash2);
                }
                t2.b_2.u(d4.i.c, modifierMaterialize4, composer);
                boolean visible = (Boolean) showPrompt.getValue();
                // The prompt fades in with l1.d_2.n(420, 6, null) and out with l1.d_2.n(260, 6,
                // null). Both directions also slide with a spring of stiffness 400, using the
                // offset functions FunctionDispatcher(6) and FunctionDispatcher(7).
                k1.n0_2 fadeIn = k1.i0_2.b(l1.d_2.n(420, 6, null), 2);
                Object it9 = composer.L();
                if (it9 == empty) {
                    it9 = new FunctionDispatcher(6);
                    composer.g0(it9);
                }
                cf.c_2 initialOffset = (cf.c_2) it9;
                // 1 packed into both 32-bit halves of the offset
                long one = 1;
                long packedOne = one << 32 | one & 0xffffffffL;
                l1.r0_2 slideInSpec = l1.d_2.m(0.0f, 400.0f, new a5.j_2(packedOne), 1);
                k1.h0_2 slideIn = new k1.h0_2(initialOffset, 0);
                k1.n0_2 enterTransition = fadeIn.a(new k1.n0_2(new k1.z0_2(
                    null,
                    new k1.x0_2(
                        slideIn,
                        slideInSpec
                    ),
                    null,
                    null,
                    null,
                    61
                )));
                k1.o0_2 fadeOut = k1.i0_2.c(
                    l1.d_2.n(
                        260,
                        6,
                        null
                    ),
                        2
                    );
                Object it10 = composer.L();
                if (it10 == empty) {
                    it10 = new FunctionDispatcher(7);
                    composer.g0(it10);
                }
                cf.c_2 targetOffset = (cf.c_2) it10;
                l1.r0_2 slideOutSpec = l1.d_2.m(0.0f, 400.0f, new a5.j_2(packedOne), 1);
                k1.h0_2 slideOut = new k1.h0_2(targetOffset, 1);
                // The prompt's visibility follows showPrompt alone; PromptContent gets the state,
                // the launcher, mv and showPrompt.
                androidx.compose.animation.b_2.b(visible, null, enterTransition, fadeOut.a(new k1.o0_2(new k1.z0_2(
                    null,
                    new k1.x0_2(
                        slideOut,
                        slideOutSpec
                    ),
                    null,
                    null,
                    null,
                    61
                ))), null, b3.k_2.d(-800521419, new PromptContent(state, launcher, mv, showPrompt, 1), composer), composer, 200064, 18);
                composer.q(true);
            } else {
                composer.W(-343315482);
            }
            composer.q(false);
            // The sheet is composed only while selected holds a contact, and StateWriter(selected,
            // 11) is its onClose.
            Contact contact = (Contact) selected.getValue();
            if (contact == null) {
                composer.W(-337001403);
                composer.q(false);
            } else {
                composer.W(-337001402);
                Object it12 = composer.L();
                if (it12 == empty) {
                    it12 = new StateWriter(selected, 11);
                    composer.g0(it12);
                }
                cf.a_2 onClose = (cf.a_2) it12;
                AppStateCompanion companion2 = AppState.Companion;
                ContactSheet(mv, state, contact, onClose, composer, dirty & 14 | 0xc48 | stateDirty);
                composer.q(false);
            }
        }
        t2.q1 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenStateContent(mv, state, onOpen, onInvite, onJoin, onSettings, title, changed);
        }
    }

    /**
     * Shows a bottom sheet for choosing contacts to share with. Five remembered states (query,
     * invites, grantTick, notificationsGrantedState, errorState) and an animatable that starts at
     * 0.0 are shared between two keyed effects and ShareSheetContent.
     */
    public static final void ContactPickerDialog(MessageSyncer mv, cf.a_2 onDismiss, t2.r_2 composer, int changed) {
        df.j_2.e(onDismiss, "onDismiss");
        composer.X(-983070756);
        int dirty = changed | (composer.i(mv) ? 4 : 2);
        // Only mv adds bits. The mask 19 covers bits 1, 2 and 16, so onDismiss's bits come only
        // from changed.
        if (!composer.O(dirty & 1, (dirty & 19) != 18)) {
            composer.R();
        } else {
            Palette palette = AppTheme.currentColors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Object it2 = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (it2 == empty) {
                it2 = t2.b_2.k(composer);
                composer.g0(it2);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) it2;
            q2.u1_2 sheetState = q2.k0_2.f(composer, 6, 2);
            Object it3 = composer.L();
            if (it3 == empty) {
                it3 = t2.b_2.p(null);
                composer.g0(it3);
            }
            t2.x0_2 query = (t2.x0_2) it3;
            Object it4 = composer.L();
            if (it4 == empty) {
                it4 = t2.b_2.p(null);
                composer.g0(it4);
            }
            t2.x0_2 invites = (t2.x0_2) it4;
            Object it5 = composer.L();
            if (it5 == empty) {
                it5 = new t2.d1_2(0);
                composer.g0(it5);
            }
            t2.d1_2 grantTick = (t2.d1_2) it5;
            Object it6 = composer.L();
            if (it6 == empty) {
                it6 = t2.b_2.p(Boolean.FALSE);
                composer.g0(it6);
            }
            t2.x0_2 notificationsGrantedState = (t2.x0_2) it6;
            Object it7 = composer.L();
            if (it7 == empty) {
                it7 = t2.b_2.p(null);
                composer.g0(it7);
            }
            t2.x0_2 errorState = (t2.x0_2) it7;
            Object it8 = composer.L();
            if (it8 == empty) {
                it8 = l1.d_2.a(0.0f);
                composer.g0(it8);
            }
            l1.c_2 permAlpha = (l1.c_2) it8;
            Integer tick = grantTick.g();
            int mvDirty = dirty & 14;
            boolean tickTaskChanged = mvDirty == 4 || composer.i(mv);
            Object tickTask = composer.L();
            if (tickTaskChanged || tickTask == empty) {
                tickTask = new CoroutineTask(invites, mv, query, null, 5);
                composer.g0(tickTask);
            }
            // The CoroutineTask is keyed on grantTick's value, so each change to that integer
            // starts it again. It receives invites, mv and query.
            t2.b_2.e((kotlin.jvm.functions.Function2) tickTask, tick, composer);
            String queryValue = (String) query.getValue();
            boolean mvChanged = mvDirty == 4 || composer.i(mv);
            boolean loadTaskChanged = composer.i(view) | mvChanged | composer.i(permAlpha) | composer.g(sheetState);
            Object it9 = composer.L();
            if (loadTaskChanged || it9 == empty) {
                it9 = new ContactLoadTask(mv, view, permAlpha, sheetState, (kotlin.jvm.functions.Function0) onDismiss, query, errorState, null, 0);
                composer.g0(it9);
            }
            // ContactLoadTask is keyed on the current query and is rebuilt when the view, mv, the
            // animatable or the sheet state changes. It also gets onDismiss, query and errorState.
            t2.b_2.e((kotlin.jvm.functions.Function2) it9, queryValue, composer);
            // The sheet uses palette.bg and palette.paper and passes onDismiss as its first
            // argument.
            q2.k0_2.a(onDismiss, null, sheetState, 0.0f, false, null, palette.bg, palette.paper, 0.0f, 0L, null, null, null, b3.k_2.d(-800789826, new ShareSheetContent(mv, palette, errorState, context, invites, grantTick, query, notificationsGrantedState), composer), composer, 6, 7994);
        }
        t2.q1 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart is ContactsList(changed, 5, mv, onDismiss).
            endRestartGroup.d = new ContactsList(changed, 5, mv, onDismiss);
        }
    }

    // Screen for joining someone through an invite: scan their code or paste their link, then confirm the connection.
    public static final void ConnectScreen(MessageSyncer messageSyncer, String str, boolean z, cf.c_2 onConnected,
            cf.a_2 onBack, cf.c_2 onInvite, t2.r_2 composer, int changed, int defaults) {
        FileStorage avatarStore = messageSyncer.files;
        AppStateStore stateStore = messageSyncer.store;
        composer.X(1722117953);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is set, messageSyncer is checked with i rather than g. The
            // same split is repeated wherever selfBits is tested below.
            dirty = (((changed & 8) == 0 ? composer.g(messageSyncer) : composer.i(messageSyncer)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(str) ? 32 : 16;
        }
        int promptDefault = defaults & 4;
        // z is the boolean parameter. Bit 4 of defaults makes it false; otherwise it adds 256 or
        // 128.
        if (promptDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onConnected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onBack) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults swaps in FunctionDispatcher(9) for onInvite and marks its position
        // 0x30000.
        int inviteDefault = defaults & 0x20;
        cf.c_2 inviteHandler;
        if (inviteDefault != 0) {
            dirty |= 0x30000;
            inviteHandler = onInvite;
        } else {
            inviteHandler = onInvite;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.i(onInvite) ? 131072 : 65536;
            }
        }
        // 0x12493 is 74899, so the test fails only for 74898, where every parameter holds its
        // lower code and bit 1 is clear.
        if (composer.O(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (promptDefault != 0) {
                z = false;
            }
            t2.t0_2 empty = t2.n_2.a;
            if (inviteDefault != 0) {
                // The default handler is created only while its slot still holds empty, so every
                // later run reuses the same FunctionDispatcher instance.
                Object defaultHandler = composer.L();
                if (defaultHandler == empty) {
                    defaultHandler = new FunctionDispatcher(9);
                    composer.g0(defaultHandler);
                }
                inviteHandler = (cf.c_2) defaultHandler;
            }
            Palette palette = AppTheme.currentColors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Object scopeSlot = composer.L();
            if (scopeSlot == empty) {
                scopeSlot = t2.b_2.k(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Object inviteSlot = composer.L();
            if (inviteSlot == empty) {
                inviteSlot = t2.b_2.p(null);
                composer.g0(inviteSlot);
            }
            t2.x0_2 inviteState = (t2.x0_2) inviteSlot;
            Object connectingSlot = composer.L();
            if (connectingSlot == empty) {
                connectingSlot = t2.b_2.p(Boolean.FALSE);
                composer.g0(connectingSlot);
            }
            t2.x0_2 connecting = (t2.x0_2) connectingSlot;
            Object errorSlot = composer.L();
            if (errorSlot == empty) {
                errorSlot = t2.b_2.p(null);
                composer.g0(errorSlot);
            }
            t2.x0_2 error = (t2.x0_2) errorSlot;
            Object[] saveKeys = new Object[0];
            Object nameInit = composer.L();
            if (nameInit == empty) {
                nameInit = new l1.k1_2(6);
                composer.g0(nameInit);
            }
            // The name asked for when z is true lives in a saveable state with l1.k1_2(6) as its
            // initializer.
            t2.x0_2 nameState = (t2.x0_2) c3.l_2.d(saveKeys, (cf.a_2) nameInit, composer, 48);
            Object contactSlot = composer.L();
            if (contactSlot == empty) {
                contactSlot = t2.b_2.p(null);
                composer.g0(contactSlot);
            }
            // contact starts as null. Only SubmitFormAction receives it, and the screen switches
            // to the connected text and hides the buttons once it is non-null.
            t2.x0_2 contact = (t2.x0_2) contactSlot;
            Object animatableSlot = composer.L();
            if (animatableSlot == empty) {
                animatableSlot = l1.d_2.a(0.0F);
                composer.g0(animatableSlot);
            }
            l1.c_2 animatable = (l1.c_2) animatableSlot;
            int selfBits = dirty & 0xe;
            // The effect is rebuilt when str's bits read 32, when messageSyncer or the scope
            // changes, or when onInvite's bits read 131072. It is keyed on str, so a new value
            // starts it again.
            boolean keysChanged = (dirty & 0x70) == 32
                    | (selfBits == 4 || (dirty & 8) != 0 && composer.i(messageSyncer)) | composer.i(scope);
            int inviteBits = dirty & 0x70000;
            boolean effectInvalid = keysChanged | inviteBits == 131072;
            Object effect = composer.L();
            if (effectInvalid || effect == empty) {
                effect = new InviteSendCoroutine(str, messageSyncer, scope, error, connecting, inviteHandler, inviteState,
                        null);
                composer.g0(effect);
            }
            t2.b_2.e((cf.e_2) effect, str, composer);
            f3.p_2 screenModifier = t1.c_2.f(f3.a_2.a(t1.c_2.g(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.b, palette.bg, m3.g0_2.a)), new t1.v0_2(0)));
            float padding = 28;
            f3.p_2 columnModifier = androidx.compose.foundation.layout.b_2.g(screenModifier, padding, 0.0F, 2);
            f3.f_2 horizontal = f3.c_2.i0;
            t1.r_2 columnPolicy = t1.p_2.a(t1.i.b, horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(columnModifier, composer);
            d4.b0_2 constructor = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, columnPolicy, composer);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, locals, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                a3.c_2.s(hashCode, composer, hashCode, setHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, materialized, composer);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            f3.p_2 boxModifier = androidx.compose.foundation.layout.b_2.i(fill, 0.0F, 6, 0.0F, 0.0F, 13);
            b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.V, false);
            int boxHashCode = Long.hashCode(composer.T);
            t2.m1_2 boxLocals = composer.m();
            f3.p_2 boxMaterialized = f3.a_2.c(boxModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, boxPolicy, composer);
            t2.b_2.u(setLocals, boxLocals, composer);
            if (composer.S || !df.j_2.a(composer.L(), boxHashCode)) {
                a3.c_2.s(boxHashCode, composer, boxHashCode, setHash);
            }
            t2.b_2.u(setModifier, boxMaterialized, composer);
            // onBack's bits move from 0xe000 to the first position with dirty >> 12 & 0xe, because
            // clickableLabel takes onClick first. The fill colour is m3.p_2.g and the icon comes
            // from NameLabelContent(palette, 1).
            clickableLabel(onBack, "Back", null, 0.0F, m3.p_2.g, b3.k_2.d(-1949592715, new NameLabelContent(palette, 1), composer),
                    composer, dirty >> 12 & 0xe | 0x36030, 12);
            composer.q(true);
            InvitePreview invite = (InvitePreview) inviteState.getValue();
            f3.m_2 modifier = f3.m_2.a;
            // Without an invite preview the screen offers scanning or pasting. With one, it shows
            // the peer and the connect step.
            if (invite == null) {
                // No invite yet: offer scanning a code or pasting a link.
                composer.W(-707892907);
                t1.c_2.b(t1.s_2.a(0.6F), composer);
                // The identity is read from the store's state flow through t2.b_2.j on each pass,
                // so a changed name or photo is shown on the next pass.
                Identity identity = ((AppState) t2.b_2.j((kotlinx.coroutines.flow.StateFlow) stateStore.state, composer).getValue()).identity;
                LineEnd self;
                if (identity != null) {
                    String name = identity.name;
                    int color = identity.color;
                    File file = avatarStore.photoFile();
                    File photo = !identity.photo ? null : file;
                    self = new LineEnd(name, color, photo);
                } else {
                    self = null;
                }
                // Flags 440 and changed1 8 leave bit 4 clear, so renderFilePair uses 88 rather
                // than its default 84. The right side is null, so its outline stays visible.
                renderFilePair(self, null, 88, null, composer, 440, 8);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, padding), composer);
                o4.n0_2 titleStyle = TextStyles.title;
                q2.h2_2.b("Join with an invite", null, palette.ink, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 130042);
                float gap = 10;
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, gap), composer);
                o4.n0_2 bodyStyle = TextStyles.body;
                q2.h2_2.b("Scan the code on their screen, or open the link they sent you.", null, palette.bark,
                        0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130042);
                t1.c_2.b(t1.s_2.a(1.0F), composer);
                // While connecting is true a q2.f1_2 indicator in moss over line is shown above
                // the buttons.
                if ((Boolean) connecting.getValue()) {
                    composer.W(115736121);
                    q2.f1_2.a(androidx.compose.foundation.layout.b_2.i(fill, 0.0F, 0.0F, 0.0F, 16, 7), palette.moss,
                            palette.line, 0, 0.0F, composer, 6);
                } else {
                    composer.W(-722111305);
                }
                composer.q(false);
                String message = (String) error.getValue();
                if (message == null) {
                    composer.W(-707016972);
                    composer.q(false);
                } else {
                    composer.W(-707016971);
                    o4.n0_2 smallStyle = TextStyles.small;
                    q2.h2_2.b(message, null, palette.ember, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, smallStyle, composer,
                            0, 0, 130042);
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 14), composer);
                    composer.q(false);
                }
                boolean scanInvalid = composer.i(context)
                        | (selfBits == 4 || (dirty & 8) != 0 && composer.i(messageSyncer)) | composer.i(scope)
                        | inviteBits == 131072;
                Object scanAction = composer.L();
                if (scanInvalid || scanAction == empty) {
                    scanAction = new ScanActions(context, messageSyncer, scope, error, connecting, inviteHandler,
                            inviteState);
                    composer.g0(scanAction);
                }
                // Defaults 24 sets bit 8, so textButton treats selected as true and draws this
                // button in button and buttonInk, even though false is passed.
                textButton("Scan their code", (cf.a_2) scanAction, fill, false, composer, 390, 24);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, gap), composer);
                boolean pasteInvalid = composer.i(context)
                        | (selfBits == 4 || (dirty & 8) != 0 && composer.i(messageSyncer)) | composer.i(scope)
                        | inviteBits == 131072;
                Object pasteAction = composer.L();
                if (pasteInvalid || pasteAction == empty) {
                    // The argument order differs from the scan handler, with error second here.
                    // That order selects the other ScanActions constructor, so the two must not
                    // be swapped.
                    ScanActions pasteHandler = new ScanActions(context, error, messageSyncer, scope, connecting,
                            inviteHandler, inviteState);
                    composer.g0(pasteHandler);
                    pasteAction = pasteHandler;
                }
                // Flags 390 match textButton's. actionButton takes no defaults mask and uses the
                // passed fill.
                actionButton("Paste a link", (cf.a_2) pasteAction, fill, false, composer, 390);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 20), composer);
                composer.q(false);
            } else {
                // An invite is on the line: show both avatars and let the user confirm.
                String peerName = invite.name;
                composer.W(-706137408);
                t1.c_2.b(t1.s_2.a(1.0F), composer);
                Identity identity = ((AppState) t2.b_2.j((kotlinx.coroutines.flow.StateFlow) stateStore.state, composer).getValue()).identity;
                // The peer is built from the invite's name and colour with no photo, so its avatar
                // is drawn from name and colour.
                LineEnd peer = new LineEnd(peerName, invite.color, null);
                LineEnd self;
                // Your own side appears only after contact is set. Its name falls back to what was
                // typed when the identity or its name is null, and its colour falls back to 0.
                if (contact.getValue() != null) {
                    String selfName;
                    if (identity == null || (selfName = identity.name) == null) {
                        selfName = (String) nameState.getValue();
                    }
                    int color = identity != null ? identity.color : 0;
                    File file = avatarStore.photoFile();
                    File photo = identity != null && identity.photo ? file : null;
                    self = new LineEnd(selfName, color, photo);
                } else {
                    self = null;
                }
                // Flags 456 are 0x1C8, and changed1 8 keeps dotSize 96. Once self becomes non-null
                // the right avatar and the joined line animate in.
                renderFilePair(peer, self, 96, null, composer, 456, 8);
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 30), composer);
                // For a peer named Sam this reads "You and Sam are connected." after connecting,
                // and "Sam is on the line." before.
                String headline = contact.getValue() != null ? k2.f_2.f("You and ", peerName, " are connected.")
                        : a3.c_2.v(peerName, " is on the line.");
                o4.n0_2 titleStyle = TextStyles.title;
                q2.h2_2.b(headline, null, palette.ink, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, titleStyle,
                        composer, 0, 0, 130042);
                float gap = 12;
                t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, gap), composer);
                String subtitle = contact.getValue() != null ? "Say hello whenever you like."
                        : "Connect, and you can send each other videos whenever you like.";
                o4.n0_2 bodyStyle = TextStyles.body;
                q2.h2_2.b(subtitle, null, palette.bark, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, bodyStyle,
                        composer, 0, 0, 130042);
                t1.c_2.b(t1.s_2.a(1.0F), composer);
                if (contact.getValue() == null) {
                    composer.W(-705024105);
                    // The name field appears only when z is true and no contact exists yet. Edits
                    // go through a2.f2_2(nameState, 7).
                    if (z) {
                        composer.W(-705043015);
                        q2.h2_2.b("What should " + peerName + " call you?", fill, palette.ink, 0L, 0L, null, 0L,
                                0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 10), composer);
                        String enteredName = (String) nameState.getValue();
                        q2.c2_2 fieldColors = textFieldColors(composer);
                        z1.e_2 shape = z1.f_2.a(18);
                        a2.l1_2 keyboardOptions = new a2.l1_2(118);
                        boolean nameChanged = composer.g(nameState);
                        Object onNameChange = composer.L();
                        if (nameChanged || onNameChange == empty) {
                            onNameChange = new a2.f2_2(nameState, 7);
                            composer.g0(onNameChange);
                        }
                        q2.z0_2.a(enteredName, (cf.c_2) onNameChange, fill, false, bodyStyle, null,
                                b3.k_2.d(-993301352, new NameLabelContent(palette, 2), composer), null, keyboardOptions, null,
                                true, 0, 0, shape, fieldColors, composer, 12583296, 12779520, 1933144);
                        t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 16), composer);
                    } else {
                        composer.W(-722111305);
                    }
                    composer.q(false);
                    String message = (String) error.getValue();
                    if (message == null) {
                        composer.W(-704123928);
                        composer.q(false);
                    } else {
                        composer.W(-704123927);
                        o4.n0_2 smallStyle = TextStyles.small;
                        q2.h2_2.b(message, null, palette.ember, 0L, 0L, z4.k_2.a(), 0L, 0, false, 0, 0, smallStyle,
                                composer, 0, 0, 130042);
                        t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, gap), composer);
                        composer.q(false);
                    }
                    String label = ((Boolean) connecting.getValue()).booleanValue() ? "Connecting\u2026" : "Connect";
                    // Disabled while connecting, or while a required name is still blank.
                    boolean enabled = !(Boolean) connecting.getValue()
                            && (!z || !mf.k_2.x((String) nameState.getValue()));
                    // The connect action is rebuilt when any captured value changes: the scope,
                    // z's bits at 256, messageSyncer, nameState, the invite, the view, the
                    // animatable, or onConnected's bits at 2048.
                    boolean scopeChanged = composer.i(scope) | (dirty & 0x380) == 256;
                    boolean connectInvalid = (selfBits == 4 || (dirty & 8) != 0 && composer.i(messageSyncer))
                            | scopeChanged | composer.g(nameState) | composer.i(invite) | composer.i(view)
                            | composer.i(animatable) | (dirty & 0x1c00) == 2048;
                    Object connectAction = composer.L();
                    if (connectInvalid || connectAction == empty) {
                        SubmitFormAction clickHandler = new SubmitFormAction(scope, connecting, error, z, messageSyncer,
                                invite, view, animatable, onConnected, nameState, contact);
                        composer.g0(clickHandler);
                        connectAction = clickHandler;
                    }
                    // Flags 384 mark only the modifier, and defaults 16 leaves bits 4 and 8 clear,
                    // so the passed fill and enabled are used.
                    textButton(label, (cf.a_2) connectAction, fill, enabled, composer, 384, 16);
                    // onBack's bits move to LabeledButton's onClick position with dirty >> 9 &
                    // 0x70. Defaults 8 makes the colour come from bark, so the 0L passed is not
                    // used.
                    LabeledButton("Not now", onBack, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 4, 0.0F, gap, 5),
                            0L, composer, dirty >> 9 & 0x70 | 0x186, 8);
                    composer.q(false);
                } else {
                    composer.W(-702556071);
                    // After connecting, an 88 spacer takes the place of the buttons.
                    t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 88), composer);
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 restartScope = composer.s();
        if (restartScope != null) {
            // The restart gets inviteHandler, which is the FunctionDispatcher when the default was
            // used, together with the original changed and defaults.
            restartScope.d = new ContentBlockContent(messageSyncer, str, z, onConnected, onBack, inviteHandler, changed,
                    defaults);
        }
    }

    /**
     * Boxes z into the state. handlePastedInvite uses it to set connecting to true.
     */
    public static final void setFlag(t2.x0_2 state, boolean z) {
        state.setValue(z);
    }

    // Parses a pasted invite link and starts pairing, or shows an error if it isn't one.
    // On an unparseable link only the error is set. Otherwise connecting is set and the old error
    // cleared before the invite is opened on scope (InvitePreviewTask).
    public static final void handlePastedInvite(MessageSyncer messageSyncer, kotlinx.coroutines.CoroutineScope scope, t2.x0_2 error, t2.x0_2 connecting,
            cf.c_2 onInvite, t2.x0_2 inviteState, String text) {
        TaggedHolder link = InviteManager.parseInviteLink(text);
        if (link == null) {
            error.setValue("That doesn't look like a Kindred invite. Check that you copied the whole link.");
            return;
        }
        setFlag(connecting, true);
        error.setValue(null);
        // scope owns the launched InvitePreviewTask, which receives messageSyncer, the parsed
        // link, onInvite, inviteState, error and connecting.
        coroutines.Launcher.launch(scope, null, null, new InvitePreviewTask(messageSyncer, link, onInvite, inviteState, error, connecting), 3);
    }

    public static final b3.f_2 composableContent;

    /**
     * Wraps one step's content in a box that fades with holder.progress. It also gives the step a
     * select action and a dismiss handler that are turned off once dismissed becomes true. The
     * content is drawn with select as its argument.
     */
    public static final void renderStep(ItemHolder holder, cf.a_2 onSelect, b3.f_2 content, t2.r_2 composer, int changed) {
        composer.X(496926432);
        int dirty = changed | (composer.g(holder) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object scopeValue = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (scopeValue == empty) {
                scopeValue = t2.b_2.k(composer);
                composer.g0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            Object dismissedValue = composer.L();
            if (dismissedValue == empty) {
                dismissedValue = t2.b_2.p(Boolean.FALSE);
                composer.g0(dismissedValue);
            }
            // dismissed starts false. backEnabled is its inverse, so the handler given to vb.x_2.a
            // is live until something sets it.
            t2.n2 dismissed = (t2.x0_2) dismissedValue;
            boolean scopeChanged = composer.i(scope);
            int holderBits = dirty & 0xe;
            // SelectAction is rebuilt when onSelect's bits read 32, when the scope changes, or
            // when holder's bits read 4.
            boolean selectInvalid = (dirty & 0x70) == 32 | (scopeChanged | holderBits == 4);
            Object selectValue = composer.L();
            if (selectInvalid || selectValue == empty) {
                SelectAction selectAction = new SelectAction(scope, dismissed, holder, onSelect, 2);
                composer.g0(selectAction);
                selectValue = selectAction;
            }
            cf.a_2 select = (cf.a_2) selectValue;
            int holderChanged = holderBits == 4 ? 1 : 0;
            Object pulseValue = composer.L();
            if (holderChanged != 0 || pulseValue == empty) {
                // PulseAnimationCoroutine is keyed on the constant pe.y_2.a, but it is rebuilt
                // when holder's bits read 4.
                pulseValue = new PulseAnimationCoroutine(holder, null, 0);
                composer.g0(pulseValue);
            }
            t2.b_2.e((kotlin.jvm.functions.Function2) pulseValue, pe.y_2.a, composer);
            boolean backEnabled = !(Boolean) dismissed.getValue();
            boolean backInvalid = holderBits == 4 | composer.g(select) | composer.i(scope);
            Object backValue = composer.L();
            if (backInvalid || backValue == empty) {
                DismissCoroutine dismissCoroutine = new DismissCoroutine(select, scope, holder, null, 11);
                composer.g0(dismissCoroutine);
                backValue = dismissCoroutine;
            }
            vb.x_2.a(backEnabled, (cf.e_2) backValue, composer, 0);
            // The progress value is read on every pass, and ContactFade(1, progress) is rebuilt
            // only when d reports that value as changed.
            float progress = ((Number) holder.progress.d()).floatValue();
            FillElement fillElement = SizeKt.b;
            boolean progressChanged = composer.d(progress);
            Object fadeValue = composer.L();
            if (progressChanged || fadeValue == empty) {
                fadeValue = new ContactFade(1, progress);
                composer.g0(fadeValue);
            }
            f3.p_2 fadedModifier = androidx.compose.ui.graphics.a_2.a(fillElement, (cf.c_2) fadeValue);
            b4.n0_2 measurePolicy = t1.l_2.d(f3.c_2.V, false);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(fadedModifier, composer);
            d4.j_2.c.getClass();
            d4.b0_2 nodeFactory = d4.i.b;
            // Box node: create it when inserting, otherwise reuse the existing one
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, measurePolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                a3.c_2.s(hashCode, composer, hashCode, setHash);
            }
            t2.b_2.u(d4.i.c, materialized, composer);
            content.g(select, composer, 48);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenLambda(holder, onSelect, content, changed, 1);
        }
    }

    /**
     * Draws two avatars joined by a dotted line. The left side is an avatar or a drawn
     * placeholder. The right side scales in once it is non-null, while a dotted outline at its
     * spot fades out. changed1 bit 4 selects the default dotSize of 84. The body applies none of
     * the modifier argument and passes f3.m_2.a to its restart; only a pass that goes to R
     * forwards the caller's modifier.
     */
    public static final void renderFilePair(LineEnd left, LineEnd right, float dotSize, f3.p_2 modifier, t2.r_2 composer, int changed, int changed1) {
        composer.X(-2146793904);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(left) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(right) ? 32 : 16;
        }
        int dotSizeDefault = changed1 & 4;
        if (dotSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.d(dotSize) ? 256 : 128;
        }
        // 0xc00 marks the modifier position, so it is never checked.
        int dirtyAll = dirty | 0xc00;
        f3.p_2 usedModifier;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (dotSizeDefault != 0) {
                dotSize = 84;
            }
            Palette palette = AppTheme.currentColors(composer);
            FillElement fillElement = SizeKt.a;
            f3.g_2 verticalAlignment = f3.c_2.f0;
            t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 rowModifier = f3.a_2.c(fillElement, composer);
            d4.j_2.c.getClass();
            d4.b0_2 nodeFactory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d4.h_2 setPolicy = d4.i.e;
            t2.b_2.u(setPolicy, rowPolicy, composer);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, locals, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                a3.c_2.s(hashCode, composer, hashCode, setHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, rowModifier, composer);
            t2.t0_2 empty = t2.n_2.a;
            f3.m_2 modifierCompanion = f3.m_2.a;
            if (left != null) {
                composer.W(22791145);
                CallUiHelpers.callingAvatar(left.name, left.color, dotSize, null, left.photo, composer, dirtyAll & 0x380, 232);
                composer.q(false);
            } else {
                composer.W(22883060);
                // The placeholder is dotSize square with 7.5% padding. For example, 88 gives 6.6.
                // It is drawn by TaggedLambda(24, palette), which is rebuilt when the palette
                // changes.
                f3.p_2 placeholderModifier = PaddingKt.e(SizeKt.f(modifierCompanion, dotSize),
                        dotSize * 0.075F);
                boolean paletteChanged = composer.g(palette);
                Object placeholderValue = composer.L();
                if (paletteChanged || placeholderValue == empty) {
                    placeholderValue = new TaggedLambda(24, palette);
                    composer.g0(placeholderValue);
                }
                rb_2.a(0, (cf.c_2) placeholderValue, placeholderModifier, composer);
                composer.q(false);
            }
            boolean joined = right != null;
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            // The connecting line takes the remaining width with weight 1 and a height of 0.65 *
            // dotSize, for example 62.4 at 96. It is drawn as joined as soon as right is non-null.
            ProgressIndicator(joined, SizeKt.b(new LayoutWeightElement(1.0F, true), 0.65F * dotSize), composer, 0);
            f3.p_2 boxModifier = SizeKt.f(modifierCompanion, dotSize);
            b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.Z, false);
            int boxHashCode = Long.hashCode(composer.T);
            t2.m1_2 boxLocals = composer.m();
            f3.p_2 boxMaterialized = f3.a_2.c(boxModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setPolicy, boxPolicy, composer);
            t2.b_2.u(setLocals, boxLocals, composer);
            if (composer.S || !df.j_2.a(composer.L(), boxHashCode)) {
                a3.c_2.s(boxHashCode, composer, boxHashCode, setHash);
            }
            t2.b_2.u(setModifier, boxMaterialized, composer);
            // The dotted outline fades out once the right side is present
            t2.n2 dottedAlpha = l1.e_2.a(right == null ? 1.0F : 0.0F, l1.d_2.n(400, 6, null), "dotted", composer, 3120, 20);
            f3.p_2 dottedModifier = PaddingKt.e(SizeKt.b, dotSize * 0.075F);
            boolean dottedChanged = composer.g(palette) | composer.g(dottedAlpha);
            Object dottedValue = composer.L();
            if (dottedChanged || dottedValue == empty) {
                dottedValue = new SwitchedFunction(17, palette, dottedAlpha);
                composer.g0(dottedValue);
            }
            rb_2.a(0, (cf.c_2) dottedValue, dottedModifier, composer);
            float joinedTarget = right != null ? 1.0F : 0.0F;
            l1.s_2 easing = Curves.standardEasing;
            // The scale animates from 0.0 to 1.0 as right appears, using l1.d_2.m(0.88, 260, null,
            // 4) under the label "joined", and back to 0.0 when it goes.
            t2.n2 joinedScale = l1.e_2.a(joinedTarget, l1.d_2.m(0.88F, 260.0F, null, 4), "joined", composer, 3072, 20);
            // Keeps the last non-null right side so it can still be drawn while animating out
            Object lastRightValue = composer.L();
            if (lastRightValue == empty) {
                lastRightValue = t2.b_2.p(right);
                composer.g0(lastRightValue);
            }
            t2.x0_2 lastRight = (t2.x0_2) lastRightValue;
            // Writes happen only for a non-null right, so when right becomes null the stored value
            // still holds the previous side, which stays drawn while its scale animates to 0.
            if (right != null) {
                lastRight.setValue(right);
            }
            LineEnd lineEnd = (LineEnd) lastRight.getValue();
            if (lineEnd == null) {
                composer.W(-1022462229);
                composer.q(false);
            } else {
                composer.W(-1022462228);
                String name = lineEnd.name;
                int colorIndex = lineEnd.color;
                File photo = lineEnd.photo;
                boolean scaleChanged = composer.g(joinedScale);
                Object layerValue = composer.L();
                if (scaleChanged || layerValue == empty) {
                    layerValue = new GraphicsLayerBlock2(joinedScale, 1);
                    composer.g0(layerValue);
                }
                // GraphicsLayerBlock2(joinedScale, 1) is applied to the right avatar's layer and
                // is rebuilt only when the animated state object changes.
                CallUiHelpers.callingAvatar(name, colorIndex, dotSize, androidx.compose.ui.graphics.a_2.a(modifierCompanion, (cf.c_2) layerValue), photo, composer, dirtyAll & 0x380, 224);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            usedModifier = modifierCompanion;
        } else {
            composer.R();
            usedModifier = modifier;
        }
        t2.q1 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda(left, right, dotSize, usedModifier, changed, changed1);
        }
    }

    // The connector between the two avatars of renderFilePair: a dotted line across the middle,
    // faint while waiting and in moss once both sides are joined. (Its body is not in the tree;
    // this one draws what the call implies. The group key is this build's own.)
    public static final void ProgressIndicator(boolean joined, f3.p_2 modifier, t2.r_2 composer, int changed) {
        composer.X(-1417306544);
        // Both parameters add bits. The mask 0x13 covers bits 1, 2 and 16, and the test fails only
        // at 18.
        int dirty = changed | (composer.h(joined) ? 4 : 2) | (composer.g(modifier) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = AppTheme.currentColors(composer);
            long color = joined ? palette.moss : m3.p_2.b(palette.bark, 0.45F);
            cf.c_2 draw = scope -> {
                o3.e_2 canvas = (o3.e_2) scope;
                long size = canvas.d();
                // The canvas size packs width in the high 32 bits and height in the low 32 bits as
                // float bits. Dots run along half the height.
                float width = Float.intBitsToFloat((int) (size >>> 32));
                float middle = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2;
                float step = canvas.z(8);
                // Dots start half a step in and repeat one step apart while x stays below the
                // width. For example, a width of 100 with a step of 8 gives 12 dots at 4, 12, …,
                // 92.
                for (float x = step / 2; x < width; x += step) {
                    // Each centre is packed the same way the size is read, x in the high 32 bits
                    // and the y value in the low 32 bits, before it is drawn with a radius of
                    // z(1.4).
                    long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(middle) & 0xFFFFFFFFL;
                    o3.e_2.m(canvas, color, canvas.z(1.4F), center, 0.0F, null, 120);
                }
                return pe.y_2.a;
            };
            // dirty >> 3 & 0xe moves modifier's bits to rb_2.a's modifier position.
            rb_2.a(dirty >> 3 & 0xe, draw, modifier, composer);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d = (cf.e_2) (restartComposer, ignored) -> {
                ProgressIndicator(joined, modifier, (t2.r_2) restartComposer, t2.b_2.x(changed | 1));
                return pe.y_2.a;
            };
        }
    }

    public static final void OptionButton(String label, boolean selected, cf.a_2 onClick, t2.r_2 composer, int changed, int changed1) {
        df.j_2.e(onClick, "onClick");
        composer.X(2069387126);
        // Bit 2 of changed1 makes selected false and marks its position 0x30, so its check is not
        // run.
        int selectedDefault = changed1 & 2;
        int dirty;
        if (selectedDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (composer.h(selected) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            Palette palette = AppTheme.currentColors(composer);
            Object interactionValue = composer.L();
            if (interactionValue == t2.n_2.a) {
                interactionValue = new r1.k_2();
                composer.g0(interactionValue);
            }
            r1.k_2 interactionSource = (r1.k_2) interactionValue;
            f3.p_2 modifierApplyPressAlpha = applyPressAlpha(SizeKt.a, interactionSource, 0.98F);
            float f = 16;
            // The option is 16-rounded and pressed to 0.98 alpha, with padding of 4 and 16 through
            // PaddingKt.f. onClick goes to the a_2.f clickable together with the shared
            // interaction source.
            f3.p_2 modifierF = PaddingKt.f(androidx.compose.foundation.a_2.f(n9_2.a(modifierApplyPressAlpha,
                    z1.f_2.a(f)), interactionSource, null, new l4.h_2(0), null, null, onClick, 492), 4, f);
            b4.n0_2 measurePolicy = t1.l_2.d(f3.c_2.V, false);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(modifierF, composer);
            d4.j_2.c.getClass();
            d4.b0_2 nodeFactory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, measurePolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                a3.c_2.s(hashCode, composer, hashCode, setHash);
            }
            t2.b_2.u(d4.i.c, materialized, composer);
            o4.n0_2 labelStyle = AppTypography.labelStyle;
            // Only the text colour shows the selection: moss when selected, ink otherwise.
            q2.h2_2.b(label, null, selected ? palette.moss : palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ActionButtonContent(label, selected, onClick, changed, changed1);
        }
    }

    public static final void NotificationPrompt(ArrayList invited, cf.a_2 onTurnOn, cf.a_2 onDismiss, f3.p_2 modifier, t2.r_2 composer, int changed) {
        composer.X(-277856165);
        // All four parameters add bits, in the positions 0xe, 0x70, 0x380 and 0x1c00 respectively.
        int dirty = changed | (composer.i(invited) ? 4 : 2) | (composer.i(onTurnOn) ? 32 : 16) | (composer.i(onDismiss) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette palette = AppTheme.currentColors(composer);
            f3.p_2 modifierE = PaddingKt.e(androidx.compose.foundation.a_2.b(n9_2.a(modifier.f(SizeKt.a),
                    z1.f_2.a(26)), palette.paper, m3.g0_2.a), 20);
            t1.r_2 columnPolicy = t1.p_2.a(t1.i.b, f3.c_2.h0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(modifierE, composer);
            d4.j_2.c.getClass();
            d4.b0_2 nodeFactory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d4.h_2 setPolicy = d4.i.e;
            t2.b_2.u(setPolicy, columnPolicy, composer);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, locals, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                a3.c_2.s(hashCode, composer, hashCode, setHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, materialized, composer);
            // Exactly one invitee puts that element's string form into the sentence. An empty list
            // and any size of two or more use the generic text.
            String strConcat = invited.size() == 1 ? "Know the moment " + invited.get(0) + " sends you something."
                    : "Know the moment someone sends you something.";
            o4.n0_2 bodyStyle = AppTypography.bodyStyle;
            q2.h2_2.b(strConcat, null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            f3.m_2 modifierCompanion = f3.m_2.a;
            t1.c_2.b(SizeKt.b(modifierCompanion, 14), composer);
            f3.g_2 verticalAlignment = f3.c_2.f0;
            t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, verticalAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            t2.m1_2 rowLocals = composer.m();
            f3.p_2 rowMaterialized = f3.a_2.c(modifierCompanion, composer);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setPolicy, rowPolicy, composer);
            t2.b_2.u(setLocals, rowLocals, composer);
            if (composer.S || !df.j_2.a(composer.L(), rowHashCode)) {
                a3.c_2.s(rowHashCode, composer, rowHashCode, setHash);
            }
            t2.b_2.u(setModifier, rowMaterialized, composer);
            // onTurnOn keeps its 0x70 bits, which is textButton's onClick position. Defaults 28 =
            // 4|8|16 make textButton use f3.m_2.a and treat selected as true.
            textButton("Turn on", onTurnOn, null, false, composer, dirty & 0x70 | 6, 28);
            t1.c_2.b(SizeKt.i(10), composer);
            // onDismiss's bits move from 0x380 to 0x70 with dirty >> 3 & 0x70. Defaults 12 make
            // LabeledButton fall back to its own modifier and bark.
            LabeledButton("Not now", onDismiss, null, 0L, composer, dirty >> 3 & 0x70 | 6, 12);
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new MultiLambda(invited, onTurnOn, onDismiss, modifier, changed, 0);
        }
    }

    public static final void OnboardingDialog(MessageSyncer syncer, String triggerId, cf.a_2 onDone, t2.r_2 composer, int changed) {
        df.j_2.e(onDone, "onDone");
        composer.X(2134167080);
        int dirty = changed | (composer.i(syncer) ? 4 : 2) | (composer.g(triggerId) ? 32 : 16) | (composer.i(onDone) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object triggerValue = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (triggerValue == empty) {
                // Both states are seeded from the first triggerId the slot sees. A later triggerId
                // changes only the dirty bits, not trigger or visible.
                triggerValue = t2.b_2.p(triggerId);
                composer.g0(triggerValue);
            }
            t2.x0_2 trigger = (t2.x0_2) triggerValue;
            Object visibleValue = composer.L();
            if (visibleValue == empty) {
                visibleValue = t2.b_2.p(triggerId != null);
                composer.g0(visibleValue);
            }
            t2.x0_2 visible = (t2.x0_2) visibleValue;
            Boolean bool = (Boolean) visible.getValue();
            bool.getClass();
            Object transitionValue = composer.L();
            if (transitionValue == empty) {
                transitionValue = new FunctionDispatcher(8);
                composer.g0(transitionValue);
            }
            // The animated content switches on visible under the label "onboarding", with
            // FunctionDispatcher(8) for the transition. ScanAnimatedContent receives syncer,
            // onDone and both states.
            androidx.compose.animation.a_2.a(bool, null, (cf.c_2) transitionValue, null, "onboarding", null,
                    b3.k_2.d(-1624290427, new ScanAnimatedContent(syncer, onDone, trigger, visible), composer), composer, 1597824, 42);
        } else {
            composer.R();
        }
        t2.q1 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenLambda(syncer, triggerId, onDone, changed, 3);
        }
    }

    public static final void ContactSheet(MessageSyncer syncer, AppState state, Contact contact, cf.a_2 onDismiss, t2.r_2 composer, int changed) {
        composer.X(67995510);
        int dirty;
        if ((changed & 6) == 0) {
            // The syncer and state positions each choose between i and g from bits 8 and 0x40 of
            // changed. contact and onDismiss each add their own pair.
            dirty = (((changed & 8) == 0 ? composer.g(syncer) : composer.i(syncer)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(state) : composer.i(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(contact) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.i(onDismiss) ? 2048 : 1024) : dirty;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Palette palette = AppTheme.currentColors(composer);
            Object scopeValue = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (scopeValue == empty) {
                scopeValue = t2.b_2.k(composer);
                composer.g0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            q2.u1_2 sheetState = q2.k0_2.f(composer, 6, 2);
            Object firstFlagValue = composer.L();
            if (firstFlagValue == empty) {
                firstFlagValue = t2.b_2.p(Boolean.FALSE);
                composer.g0(firstFlagValue);
            }
            t2.x0_2 firstFlag = (t2.x0_2) firstFlagValue;
            Object secondFlagValue = composer.L();
            if (secondFlagValue == empty) {
                secondFlagValue = t2.b_2.p(Boolean.FALSE);
                composer.g0(secondFlagValue);
            }
            t2.x0_2 secondFlag = (t2.x0_2) secondFlagValue;
            Object nameValue = composer.L();
            if (nameValue == empty) {
                // The name state is seeded once from contact.displayName(). A different contact
                // arriving while the slot lives keeps the first name.
                nameValue = t2.b_2.p(contact.displayName());
                composer.g0(nameValue);
            }
            t2.x0_2 nameState = (t2.x0_2) nameValue;
            // The sheet takes palette.paper and palette.ink. dirtyAll >> 9 & 0xe moves onDismiss's
            // bits from 0x1c00 to the sheet's first position.
            q2.k0_2.a(onDismiss, null, sheetState, 0.0F, false, null, palette.paper, palette.ink, 0.0F, 0L, null, null, null,
                    b3.k_2.d(1670621016, new ContactSettingsSheet(coroutineScope, syncer, contact, sheetState, onDismiss, palette, state, firstFlag, nameState, secondFlag), composer), composer,
                    dirtyAll >> 9 & 0xe, 7994);
        } else {
            composer.R();
        }
        t2.q1 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new b3.c_2(syncer, state, contact, onDismiss, changed, 2);
        }
    }

    public static final void launchScrollAction(q2.u1_2 state, cf.a_2 onScroll, kotlinx.coroutines.CoroutineScope scope) {
        // Starts CoroutineTask2 with the sheet state and onScroll on the given scope. The caller
        // owns that scope.
        pf.a0_2.t(scope, null, null, new CoroutineTask2(state, onScroll, null, 24), 3);
    }


    public static final b3.f_2 sharedContent;
    public static final b3.f_2 sharedContentAlt;

    // Segmented control: one chip per (value, label) pair, the chip whose value equals the selection is highlighted.
    public static final void SegmentedSelector(List list, Integer num, cf.c_2 onSelect, t2.r_2 composer, int changed) {
        composer.X(1607877679);
        // Only num (32/16) and onSelect (256/128) add bits. list's bits come only from changed,
        // which callers such as StorageSettings set to 6.
        int dirty = changed | (composer.g(num) ? 32 : 16) | (composer.i(onSelect) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.currentColors(composer);
            f3.p_2 clipped = n9_2.a(androidx.compose.foundation.layout.c_2.a, z1.f_2.a);
            long trackColor = palette.paper;
            m3.f0_2 rectangle = m3.g0_2.a;
            f3.p_2 background = androidx.compose.foundation.a_2.b(clipped, trackColor, rectangle);
            float spacing = 4;
            f3.p_2 padded = androidx.compose.foundation.layout.b_2.e(background, spacing);
            // Chips are 4 apart, and the track is clipped, filled with paper and padded by 4.
            t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.g(spacing), f3.c_2.e0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            t2.m1_2 localMap = composer.m();
            f3.p_2 materialized = f3.a_2.c(padded, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, rowPolicy, composer);
            t2.b_2.u(d4.i.d, localMap, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), keyHash)) {
                a3.c_2.s(keyHash, composer, keyHash, setHash);
            }
            t2.b_2.u(d4.i.c, materialized, composer);
            composer.W(1873531612);
            // Each element must be a kotlin.Pair whose second part is a String label. Any other element
            // fails the cast at runtime.
            for (kotlin.Pair pair : (List<kotlin.Pair>) list) {
                Object value = pair.getFirst();
                String label = (String) pair.getSecond();
                // df.j_2.a compares value with num. When no pair matches, for example with a num
                // of 90 and choices 30, 365 and 0, no chip is marked selected.
                boolean selected = df.j_2.a(value, num);
                Object interactionSlot = composer.L();
                t2.t0_2 empty = t2.n_2.a;
                // The interaction slot is read inside the loop, so each chip gets its own source,
                // created the first time that chip is composed.
                if (interactionSlot == empty) {
                    interactionSlot = new r1.k_2();
                    composer.g0(interactionSlot);
                }
                r1.k_2 interactionSource = (r1.k_2) interactionSlot;
                if (!(1.0F > 0.0)) {
                    u1.a_2.a("invalid weight; must be greater than zero");
                }
                // Every chip has weight 1, so the chips share the width equally. Selected chips
                // fill with raised and the others with m3.p_2.g, and all are pressed to 0.96.
                f3.p_2 chipModifier = androidx.compose.foundation.a_2.b(n9_2.a(applyPressAlpha(new LayoutWeightElement(1.0F, true), interactionSource, 0.96F),
                        z1.f_2.a), selected ? palette.raised : m3.p_2.g, rectangle);
                l4.h_2 role = new l4.h_2(3);
                // The click lambda is rebuilt when onSelect's bits read 256 or when value's check
                // is true, so it always forwards the current pair's value.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.i(value);
                Object clickSlot = composer.L();
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new SelectItemLambda(15, onSelect, value);
                    composer.g0(clickSlot);
                }
                f3.p_2 clickable = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(chipModifier, interactionSource, false,
                        null, role, (cf.a_2) clickSlot, 12), 0.0F, 12, 1);
                b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.Z, false);
                int itemHash = Long.hashCode(composer.T);
                t2.m1_2 itemLocalMap = composer.m();
                f3.p_2 itemMaterialized = f3.a_2.c(clickable, composer);
                d4.b0_2 itemFactory = d4.i.b;
                composer.Z();
                if (composer.S) {
                    composer.l(itemFactory);
                } else {
                    composer.j0();
                }
                t2.b_2.u(d4.i.e, boxPolicy, composer);
                t2.b_2.u(d4.i.d, itemLocalMap, composer);
                d4.h_2 setItemHash = d4.i.f;
                if (composer.S || !df.j_2.a(composer.L(), itemHash)) {
                    a3.c_2.s(itemHash, composer, itemHash, setItemHash);
                }
                t2.b_2.u(d4.i.c, itemMaterialized, composer);
                o4.n0_2 captionStyle = AppTypography.caption;
                // Selected labels are drawn in ink and the others in bark, in caption style.
                q2.h2_2.b(label, null, selected ? palette.ink : palette.bark, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScreenLambda(list, num, onSelect, changed, 5);
        }
    }

    public static final void SettingsScreen(MessageSyncer holder, cf.a_2 onBack, t2.r_2 composer, int changed) {
        composer.X(-2058480137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(holder) : composer.i(holder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = AppTheme.currentColors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (scopeSlot == empty) {
                scopeSlot = t2.b_2.k(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            // appState comes from the store's state flow through xb.i.a, so identity and the
            // section contents follow the latest state.
            t2.x0_2 appState = xb.i.a((kotlinx.coroutines.flow.StateFlow) holder.store.state, composer, 0);
            Identity identity = ((AppState) appState.getValue()).identity;
            // With no identity nothing is laid out. The restart SettingsRecompose(holder, onBack,
            // changed, 0) is attached and the method returns early.
            if (identity == null) {
                t2.q1 scopeUpdate = composer.s();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SettingsRecompose(holder, onBack, changed, 0);
                    return;
                }
                return;
            }
            boolean hasPhoto = identity.photo;
            Object editingSlot = composer.L();
            if (editingSlot == empty) {
                // Name editing starts closed. This state lives for as long as the slot does and is
                // toggled through StateWriter.
                editingSlot = t2.b_2.p(Boolean.FALSE);
                composer.g0(editingSlot);
            }
            t2.x0_2 editingName = (t2.x0_2) editingSlot;
            Object[] inputs = new Object[0];
            boolean identityChanged = composer.g(identity);
            Object nameSlot = composer.L();
            if (identityChanged || nameSlot == empty) {
                // The draft name's initializer TaskAction(20, identity) is rebuilt whenever
                // identity changes, and handed to the saveable with an empty input array.
                nameSlot = new TaskAction(20, identity);
                composer.g0(nameSlot);
            }
            t2.x0_2 nameDraft = (t2.x0_2) c3.l_2.d(inputs, (cf.a_2) nameSlot, composer, 0);
            Object messageSlot = composer.L();
            if (messageSlot == empty) {
                messageSlot = t2.b_2.p(null);
                composer.g0(messageSlot);
            }
            t2.x0_2 message = (t2.x0_2) messageSlot;
            g.e_2 contract = new g.e_2(0);
            boolean resultChanged = composer.i(scope) | composer.i(context) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(holder));
            Object resultSlot = composer.L();
            if (resultChanged || resultSlot == empty) {
                // The result handler for the g.e_2(0) launcher captures the scope, holder and
                // context, and is rebuilt when any of them changes.
                resultSlot = new ContactPickerLambda(scope, holder, context, 12);
                composer.g0(resultSlot);
            }
            d.f_2 launcher = vb.v_2.a(contract, (cf.c_2) resultSlot, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // The column fills in palette.bg and is wrapped by vb_2.b with the value vb_2.a
            // returns, then padded by 24 through b_2.g.
            f3.p_2 screenModifier = androidx.compose.foundation.layout.b_2.g(t1.c_2.f(vb_2.b(t1.c_2.g(androidx.compose.foundation.a_2.b(fillMaxSize,
                    palette.bg, m3.g0_2.a)), vb_2.a(composer))), 24, 0.0F, 2);
            t1.d_2 top = t1.i.b;
            f3.f_2 start = f3.c_2.h0;
            t1.r_2 columnPolicy = t1.p_2.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            t2.m1_2 localMap = composer.m();
            f3.p_2 materialized = f3.a_2.c(screenModifier, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, columnPolicy, composer);
            d4.h_2 setLocalMap = d4.i.d;
            t2.b_2.u(setLocalMap, localMap, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), keyHash)) {
                a3.c_2.s(keyHash, composer, keyHash, setHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, materialized, composer);
            f3.m_2 base = f3.m_2.a;
            f3.p_2 backModifier = androidx.compose.foundation.layout.b_2.i(base, 0.0F, 6, 0.0F, 0.0F, 13);
            b4.n0_2 backPolicy = t1.l_2.d(f3.c_2.V, false);
            int backHash = Long.hashCode(composer.T);
            t2.m1_2 backLocalMap = composer.m();
            f3.p_2 backMaterialized = f3.a_2.c(backModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, backPolicy, composer);
            t2.b_2.u(setLocalMap, backLocalMap, composer);
            if (composer.S || !df.j_2.a(composer.L(), backHash)) {
                a3.c_2.s(backHash, composer, backHash, setHash);
            }
            t2.b_2.u(setModifier, backMaterialized, composer);
            // onBack's bits move from 0x70 to clickableLabel's onClick position with dirty >> 3 &
            // 0xe.
            clickableLabel(onBack, "Back", null, 0.0F, m3.p_2.g, b3.k_2.d(-2018990013, new NameLabelContent(palette, 3), composer), composer,
                    dirty >> 3 & 0xe | 0x36030, 12);
            composer.q(true);
            o4.n0_2 titleStyle = AppTypography.title;
            long textColor = palette.ink;
            float gap = 8;
            q2.h2_2.b("Settings", androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 26, 5), textColor, 0L, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
            f3.g_2 centerVertically = f3.c_2.f0;
            t1.b_2 startArrangement = t1.i.a;
            t1.n0_2 profilePolicy = t1.m0_2.a(startArrangement, centerVertically, composer, 48);
            int profileHash = Long.hashCode(composer.T);
            t2.m1_2 profileLocalMap = composer.m();
            f3.p_2 profileMaterialized = f3.a_2.c(base, composer);
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, profilePolicy, composer);
            t2.b_2.u(setLocalMap, profileLocalMap, composer);
            if (composer.S || !df.j_2.a(composer.L(), profileHash)) {
                a3.c_2.s(profileHash, composer, profileHash, setHash);
            }
            t2.b_2.u(setModifier, profileMaterialized, composer);
            String name = identity.name;
            int avatarColor = identity.color;
            File file = holder.files.photoFile();
            // The avatar is 84 and shows the stored photo file only when identity.photo is true.
            CallUiHelpers.callingAvatar(name, avatarColor, 84, null, hasPhoto ? file : null, composer, 384, 232);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.i(18), composer);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t1.r_2 detailsPolicy = t1.p_2.a(top, start, composer, 0);
            int detailsHash = Long.hashCode(composer.T);
            t2.m1_2 detailsLocalMap = composer.m();
            f3.p_2 detailsMaterialized = f3.a_2.c(element, composer);
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, detailsPolicy, composer);
            t2.b_2.u(setLocalMap, detailsLocalMap, composer);
            if (composer.S || !df.j_2.a(composer.L(), detailsHash)) {
                a3.c_2.s(detailsHash, composer, detailsHash, setHash);
            }
            t2.b_2.u(setModifier, detailsMaterialized, composer);
            String displayName = identity.name;
            o4.n0_2 nameStyle = AppTypography.heading;
            q2.h2_2.b(displayName, null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
            t1.n0_2 actionsPolicy = t1.m0_2.a(startArrangement, f3.c_2.e0, composer, 0);
            int actionsHash = Long.hashCode(composer.T);
            t2.m1_2 actionsLocalMap = composer.m();
            f3.p_2 actionsMaterialized = f3.a_2.c(base, composer);
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, actionsPolicy, composer);
            t2.b_2.u(setLocalMap, actionsLocalMap, composer);
            if (composer.S || !df.j_2.a(composer.L(), actionsHash)) {
                a3.c_2.s(actionsHash, composer, actionsHash, setHash);
            }
            t2.b_2.u(setModifier, actionsMaterialized, composer);
            // The label depends on hasPhoto. The tap runs PermissionOrPickerRequest(launcher, 1),
            // which is rebuilt when the launcher changes.
            String photoLabel = hasPhoto ? "Change photo" : "Add a photo";
            boolean launcherChanged = composer.i(launcher);
            Object photoSlot = composer.L();
            if (launcherChanged || photoSlot == empty) {
                photoSlot = new PermissionOrPickerRequest(launcher, 1);
                composer.g0(photoSlot);
            }
            PaddedButton(photoLabel, (cf.a_2) photoSlot, composer, 0);
            Object renameSlot = composer.L();
            if (renameSlot == empty) {
                renameSlot = new StateWriter(editingName, 16);
                composer.g0(renameSlot);
            }
            // Flags 54 = 0x36 mark the label and onClick positions. StateWriter(editingName, 16)
            // is built once, since editingName's slot also lives for the whole screen.
            PaddedButton("Change name", (cf.a_2) renameSlot, composer, 54);
            // These three closes end the actions row, the details column and the profile row, in
            // that order.
            composer.q(true);
            composer.q(true);
            composer.q(true);
            // The name editor shows while editingName is true. It receives the draft, the scope,
            // the holder and editingName, so it can close itself.
            androidx.compose.animation.b_2.c((Boolean) editingName.getValue(), null, null, null, null,
                    b3.k_2.d(-1741521979, new ComposeContentBlock(nameDraft, scope, holder, editingName, 2), composer), composer, 1572870, 30);
            o4.n0_2 captionStyle = AppTypography.caption;
            long mutedColor = palette.bark;
            q2.h2_2.b("Your name and photo go only to the people you're connected with.",
                    androidx.compose.foundation.layout.b_2.i(base, 0.0F, 14, 0.0F, 0.0F, 13), mutedColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 54, 0, 131064);
            // Each section body is its own content lambda. Storage gets the message state, so
            // results it reports reach the overlay below.
            sectionHeader("Storage", b3.k_2.d(-1035100362, new AccountLambda(holder, appState, message), composer), composer, 54);
            sectionHeader("Mobile data", b3.k_2.d(409142765, new AccountLambda(scope, holder, appState), composer), composer, 54);
            sectionHeader("Privacy", b3.k_2.d(331152494, new ComposeLambda(0, palette, context), composer), composer, 54);
            long footerColor = palette.bark;
            q2.h2_2.b("Kindred 0.1 \u00b7 app.example",
                    androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 40, 5), footerColor, 0L, 0L, null, 0L, 0, false,
                    0, 0, captionStyle, composer, 54, 0, 131064);
            composer.q(true);
            // A pending message is cleared again by a keyed effect.
            String value = (String) message.getValue();
            if (value == null) {
                composer.W(-633706918);
                composer.q(false);
            } else {
                composer.W(-633706917);
                Object resetSlot = composer.L();
                if (resetSlot == empty) {
                    // TimedResetTask is created once but keyed on the message text, so each new
                    // text starts it again.
                    resetSlot = new TimedResetTask(message, null, 0);
                    composer.g0(resetSlot);
                }
                t2.b_2.e((kotlin.jvm.functions.Function2) resetSlot, value, composer);
                composer.q(false);
            }
            // The overlay box fills the screen with 16 padding, aligned with f3.c_2.c0. The
            // message fades in and out with k1.i0_2.b and k1.i0_2.c whenever it is non-null.
            f3.p_2 overlayModifier = androidx.compose.foundation.layout.b_2.e(t1.c_2.f(fillMaxSize), 16);
            b4.n0_2 overlayPolicy = t1.l_2.d(f3.c_2.c0, false);
            int overlayHash = Long.hashCode(composer.T);
            t2.m1_2 overlayLocalMap = composer.m();
            f3.p_2 overlayMaterialized = f3.a_2.c(overlayModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, overlayPolicy, composer);
            t2.b_2.u(setLocalMap, overlayLocalMap, composer);
            if (composer.S || !df.j_2.a(composer.L(), overlayHash)) {
                a3.c_2.s(overlayHash, composer, overlayHash, setHash);
            }
            t2.b_2.u(setModifier, overlayMaterialized, composer);
            androidx.compose.animation.b_2.b((String) message.getValue() != null, null, k1.i0_2.b(null, 3),
                    k1.i0_2.c(null, 3), null, b3.k_2.d(2118325589, new MessageOverlayContent(palette, message, 1), composer), composer, 200064, 18);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SettingsRecompose(holder, onBack, changed, 1);
        }
    }

    // The "Storage" section body (the older copy's StorageSettings, put in A's terms): how many
    // videos this phone keeps and their size, the period videos stay in full quality, and "Make
    // older videos smaller now" while a period is set. Messages go to onResult.
    public static final void StorageSettings(MessageSyncer graph, AppState state, cf.c_2 onResult, t2.r_2 composer, int changed) {
        composer.X(292444987);
        // Only graph (4/2) and state (32/16) add bits. onResult's bits come only from changed.
        int dirty = changed | (composer.i(graph) ? 4 : 2) | (composer.i(state) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.currentColors(composer);
            Object scopeSlot = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (scopeSlot == empty) {
                scopeSlot = t2.b_2.k(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            // Counted again whenever the state changes: the message videos on this phone and
            // their total size.
            boolean stateChanged = (dirty & 0x70) == 32 || composer.i(state);
            Object statsSlot = composer.L();
            if (stateChanged || statsSlot == empty) {
                long[] counted = new long[2];
                // counted[0] is the number of existing files and counted[1] their summed length.
                // Messages without a file add nothing.
                for (Message message : state.messages) {
                    File video = graph.files.videoFile(message.id);
                    if (video.exists()) {
                        counted[0]++;
                        counted[1] += video.length();
                    }
                }
                statsSlot = counted;
                composer.g0(statsSlot);
            }
            long[] stats = (long[]) statsSlot;
            // No videos get their own sentence, and one video the singular.
            String summary = stats[0] == 0 ? "No videos on this phone yet."
                    : "Your " + (stats[0] == 1 ? "video takes" : stats[0] + " videos take") + " up " + formatBytes(stats[1]) + ".";
            q2.h2_2.b(summary, null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.titleLarge, composer, 0, 0, 131066);
            f3.m_2 base = f3.m_2.a;
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 18), composer);
            q2.h2_2.b("Keep videos in full quality for", null, palette.bark, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.titleMedium,
                    composer, 6, 0, 131066);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 10), composer);
            // The values are days. 0 keeps full quality always, which the explanation below
            // depends on.
            List choices = qe.n_2.h(new Object[]{new kotlin.Pair(30, "A month"), new kotlin.Pair(365, "A year"), new kotlin.Pair(0, "Always")});
            int keepDays = state.settings.keepFullDays;
            // ToggleCallbacks(scope, graph, 2) receives the chosen day count from
            // SegmentedSelector and is rebuilt when the scope or graph changes.
            boolean selectChanged = composer.i(scope) | ((dirty & 0xe) == 4 || composer.i(graph));
            Object selectSlot = composer.L();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new ToggleCallbacks(scope, graph, 2);
                composer.g0(selectSlot);
            }
            // keepDays is boxed to an Integer, and so are the pairs' first values, so the chip for
            // 30, 365 or 0 is selected by value.
            SegmentedSelector(choices, keepDays, (cf.c_2) selectSlot, composer, 6);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 12), composer);
            String explanation = keepDays == 0 ? "Every video stays exactly as it arrived."
                    : "After that, they're quietly made smaller overnight while your phone charges, at about a tenth of the space. Videos you choose to keep are never touched.";
            q2.h2_2.b(explanation, null, palette.bark, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.bodyMedium, composer, 0, 0, 131066);
            // The compress button is offered only when a period is set. Its action is rebuilt when
            // graph changes and sends results to onResult.
            if (keepDays != 0) {
                composer.W(2036345992);
                boolean compressChanged = (dirty & 0xe) == 4 || composer.i(graph);
                Object compressSlot = composer.L();
                if (compressChanged || compressSlot == empty) {
                    compressSlot = (cf.a_2) () -> {
                        SettingsActions.compressOlderVideos(graph, onResult);
                        return pe.y_2.a;
                    };
                    composer.g0(compressSlot);
                }
                PaddedButton("Make older videos smaller now", (cf.a_2) compressSlot, composer, 6);
            } else {
                composer.W(2027026183);
            }
            composer.q(false);
        } else {
            composer.R();
        }
        t2.q1 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = (cf.e_2) (restartComposer, ignored) -> {
                StorageSettings(graph, state, onResult, (t2.r_2) restartComposer, t2.b_2.x(changed | 1));
                return pe.y_2.a;
            };
        }
    }

    // A settings row (the older copy's SettingRow): title and description, and a switch at the
    // end. Tapping anywhere on the row toggles it too.
    public static final void ToggleOption(String title, String description, boolean checked, cf.c_2 onCheckedChange, t2.r_2 composer, int changed) {
        composer.X(-562366303);
        // Only checked (256/128) and onCheckedChange (2048/1024) add bits. title and description
        // rely on changed.
        int dirty = changed | (composer.h(checked) ? 256 : 128) | (composer.i(onCheckedChange) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette palette = AppTheme.currentColors(composer);
            Object remembered = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (remembered == empty) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interactions = (r1.k_2) remembered;
            float spacing = 16;
            // The row is full width, 16-rounded and padded 10 through b_2.g. Its click passes role
            // l4.h_2(2) to the clickable.
            f3.p_2 clipped = n9_2.a(androidx.compose.foundation.layout.c_2.a, z1.f_2.a(spacing));
            // Rebuilt when checked or onCheckedChange changes: the click must pass on the
            // opposite of the current value.
            boolean toggleChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object toggleSlot = composer.L();
            if (toggleChanged || toggleSlot == empty) {
                toggleSlot = new NegatedToggleAction(onCheckedChange, checked, 0);
                composer.g0(toggleSlot);
            }
            f3.p_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(clipped, interactions, false, null,
                    new l4.h_2(2), (cf.a_2) toggleSlot, 12), 0.0F, 10, 1);
            t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, f3.c_2.f0, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 materialized = f3.a_2.c(rowModifier, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, rowPolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                a3.c_2.s(hashCode, composer, hashCode, setHash);
            }
            t2.b_2.u(d4.i.c, materialized, composer);
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column takes the remaining width and keeps 16 before the switch.
            f3.p_2 textModifier = androidx.compose.foundation.layout.b_2.i(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, spacing, 0.0F, 11);
            t1.r_2 columnPolicy = t1.p_2.a(t1.i.b, f3.c_2.h0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            t2.m1_2 columnLocals = composer.m();
            f3.p_2 columnMaterialized = f3.a_2.c(textModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, columnPolicy, composer);
            t2.b_2.u(d4.i.d, columnLocals, composer);
            if (composer.S || !df.j_2.a(composer.L(), columnHash)) {
                a3.c_2.s(columnHash, composer, columnHash, setHash);
            }
            t2.b_2.u(d4.i.c, columnMaterialized, composer);
            q2.h2_2.b(title, null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.titleLarge, composer, 6, 0, 131066);
            q2.h2_2.b(description, null, palette.bark, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.bodyMedium, composer, 6, 0, 131066);
            composer.q(true);
            // dirty >> 6 & 0x7e moves checked's bits from 0x380 to 0xe and onCheckedChange's bits
            // from 0x1c00 to 0x70, matching the Switch's first two parameters.
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, composer, dirty >> 6 & 0x7e);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScanSettingsContent(title, description, checked, onCheckedChange, changed);
        }
    }

    // Shows the current pair of conversations and fades out the previously shown pair on top of it.
    public static final void conversationRow(ContactSummary next, ContactSummary then, SignatureColors sig, f3.p_2 modifier, t2.r_2 composer, int changed) {
        composer.X(674892513);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.g(next) : composer.i(next)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composer.g(then) : composer.i(then)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.g(sig) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? flags | (composer.g(modifier) ? 2048 : 1024) : flags;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Message nextMessage = next.message;
            // A missing message counts as time 0. nextIsNewer is true when next is at least as
            // recent as then, so equal times count as newer.
            long nextTime = nextMessage != null ? nextMessage.createdAt : 0L;
            Message thenMessage = then.message;
            boolean nextIsNewer = nextTime >= (thenMessage != null ? thenMessage.createdAt : 0L);
            // Everything that should restart the transition when it changes.
            Object[] keyParts = new Object[7];
            m3.e_2 nextContact = (m3.e_2) next.contact;
            m3.e_2 nextProfile = (m3.e_2) next.secondImage;
            m3.e_2 thenContact = (m3.e_2) then.contact;
            m3.e_2 thenProfile = (m3.e_2) then.secondImage;
            Boolean newer = nextIsNewer;
            List nextTags = next.tags;
            List thenTags = then.tags;
            keyParts[0] = nextContact;
            keyParts[1] = nextProfile;
            keyParts[2] = thenContact;
            keyParts[3] = thenProfile;
            keyParts[4] = newer;
            keyParts[5] = nextTags;
            keyParts[6] = thenTags;
            List keys = qe.n_2.h(keyParts);
            Object remembered = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (remembered == empty) {
                // settled starts equal to the first keys, so the first pass shows the current pair
                // with nothing animating.
                remembered = t2.b_2.p(keys);
                composer.g0(remembered);
            }
            t2.x0_2 settled = (t2.x0_2) remembered;
            Object rememberedPending = composer.L();
            if (rememberedPending == empty) {
                rememberedPending = t2.b_2.p(new kotlin.Pair(next, then));
                composer.g0(rememberedPending);
            }
            t2.x0_2 pending = (t2.x0_2) rememberedPending;
            Object rememberedAnimating = composer.L();
            if (rememberedAnimating == empty) {
                rememberedAnimating = t2.b_2.p(null);
                composer.g0(rememberedAnimating);
            }
            t2.x0_2 animating = (t2.x0_2) rememberedAnimating;
            Object rememberedFade = composer.L();
            if (rememberedFade == empty) {
                // fade starts at 1.0 and is shared by ContactEffect and the layer block of the
                // shown pair.
                rememberedFade = l1.d_2.a(1.0F);
                composer.g0(rememberedFade);
            }
            l1.c_2 fade = (l1.c_2) rememberedFade;
            boolean keysChanged = composer.i(keys);
            // ContactEffect is rebuilt when next or then report a change, when the keys list
            // changes, or when fade changes. It is keyed on keys, so any change among the seven
            // parts starts it again.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(next)) | keysChanged
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.i(then)) | composer.i(fade);
            Object effect = composer.L();
            if (invalid || effect == empty) {
                effect = new ContactEffect(keys, next, then, fade, settled, pending, animating, null);
                composer.g0(effect);
            }
            t2.b_2.e((cf.e_2) effect, keys, composer);
            // While keys differ from settled, the pending pair is drawn instead of the new
            // arguments, so the pair on screen changes only when settled or pending is updated.
            kotlin.Pair shown = keys.equals(settled.getValue()) ? new kotlin.Pair(next, then) : (kotlin.Pair) pending.getValue();
            f3.h_2 topStart = f3.c_2.V;
            b4.n0_2 outerPolicy = t1.l_2.d(topStart, false);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 outerModifier = f3.a_2.c(modifier, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            d4.h_2 setMeasurePolicy = d4.i.e;
            t2.b_2.u(setMeasurePolicy, outerPolicy, composer);
            d4.h_2 setLocals = d4.i.d;
            t2.b_2.u(setLocals, locals, composer);
            d4.h_2 setKeyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                ContactCompanion.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            d4.h_2 setModifier = d4.i.c;
            t2.b_2.u(setModifier, outerModifier, composer);
            // The pair that is fading out, if a transition is running.
            kotlin.Pair previous = (kotlin.Pair) animating.getValue();
            // The outgoing pair, when animating holds one, is emitted first and so lies beneath
            // the shown pair. The flags move sig's 0x380 bits through unchanged.
            if (previous == null) {
                composer.W(-832796283);
                composer.q(false);
            } else {
                composer.W(-832796282);
                ChatBubbleKt.MessagePair((ContactSummary) previous.getFirst(), (ContactSummary) previous.getSecond(), sig, androidx.compose.foundation.layout.c_2.b, composer,
                        0xc48 | dirty & 0x380);
                composer.q(false);
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            boolean fadeChanged = composer.i(fade);
            Object layerBlock = composer.L();
            if (fadeChanged || layerBlock == empty) {
                // The shown pair's layer is built by SwitchedFunction(18, fade, animating, false),
                // which is rebuilt when fade changes.
                layerBlock = new SwitchedFunction(18, fade, animating, false);
                composer.g0(layerBlock);
            }
            f3.p_2 layered = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (cf.c_2) layerBlock);
            b4.n0_2 innerPolicy = t1.l_2.d(topStart, false);
            int innerHashCode = Long.hashCode(composer.T);
            t2.m1_2 innerLocals = composer.m();
            f3.p_2 innerModifier = f3.a_2.c(layered, composer);
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(setMeasurePolicy, innerPolicy, composer);
            t2.b_2.u(setLocals, innerLocals, composer);
            if (composer.S || !df.j_2.a(composer.L(), innerHashCode)) {
                ContactCompanion.applyCompositeKeyHash(innerHashCode, composer, innerHashCode, setKeyHash);
            }
            t2.b_2.u(setModifier, innerModifier, composer);
            ChatBubbleKt.MessagePair((ContactSummary) shown.getFirst(), (ContactSummary) shown.getSecond(), sig, fillMaxSize, composer, 0xc48 | dirty & 0x380);
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d = new SwitchableContent(next, then, sig, modifier, changed, 0);
        }
    }

    // Rounded toggle button; the selected state uses the primary colours.
    public static final void textButton(String text, cf.a_2 onClick, f3.p_2 modifier, boolean selected, t2.r_2 composer, int changed, int defaults) {
        composer.X(1802156608);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        f3.p_2 actualModifier;
        // Bit 4 of defaults replaces the modifier with f3.m_2.a, and bit 8 forces selected to true
        // whatever the caller passed.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        // 0x6000 marks a fifth position that this method never checks, and it is included in the
        // 0x2493 mask test against 9362.
        int allDirty = dirty | 0x6000;
        if (composer.O(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = f3.m_2.a;
            }
            if (selectedDefault != 0) {
                selected = true;
            }
            Palette palette = AppTheme.currentColors(composer);
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interaction = (r1.k_2) remembered;
            // The button is 56 high, pressed to 0.97 alpha and padded 28 by 16. It fills with
            // button when selected and raised otherwise, and selected is also passed to the
            // clickable.
            f3.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(n9_2.a(androidx.compose.foundation.layout.c_2.c(applyPressAlpha(actualModifier,
                    interaction, 0.97F), 56, Float.NaN), z1.f_2.a), selected ? palette.button : palette.raised, m3.g0_2.a), interaction, selected, null, new l4.h_2(0),
                    onClick, 8), 28, 16);
            t1.b_2 start = t1.i.a;
            // The row spaces children by 10 through t1.g_2 with o4.y_2(14). The empty group
            // 1417893821 sits before the text.
            t1.n0_2 rowPolicy = t1.m0_2.a(new t1.g_2(10, new o4.y_2(14)), f3.c_2.f0, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 nodeModifier = f3.a_2.c(buttonModifier, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, rowPolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setKeyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                ContactCompanion.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            t2.b_2.u(d4.i.c, nodeModifier, composer);
            composer.W(1417893821);
            composer.q(false);
            o4.n0_2 style = AppTypography.button;
            q2.h2_2.b(text, null, selected ? palette.buttonInk : palette.bark, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, style, composer, allDirty & 0xe, 0,
                    130042);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableWrapper(text, onClick, actualModifier, selected, changed, defaults);
        }
    }

    // Full-width button with centred text.
    public static final void actionButton(String text, cf.a_2 onClick, f3.p_2 modifier, boolean enabled, t2.r_2 composer, int changed) {
        composer.X(-1276427027);
        // Only onClick adds bits, and 0xc00 marks enabled's position. The text and modifier
        // positions rely on changed.
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.i(onClick) ? 32 : 16) : changed) | 0xc00;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette palette = AppTheme.currentColors(composer);
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interaction = (r1.k_2) remembered;
            // The clickable is built with true whatever enabled holds. The look matches
            // textButton's unselected state, with ink text.
            f3.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(n9_2.a(androidx.compose.foundation.layout.c_2.c(applyPressAlpha(modifier,
                    interaction, 0.97F), 56, Float.NaN), z1.f_2.a), palette.raised, m3.g0_2.a), interaction, true, null, new l4.h_2(0), onClick, 8),
                    28, 16);
            b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.Z, false);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 nodeModifier = f3.a_2.c(buttonModifier, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, boxPolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setKeyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                ContactCompanion.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            t2.b_2.u(d4.i.c, nodeModifier, composer);
            o4.n0_2 style = AppTypography.button;
            q2.h2_2.b(text, null, palette.ink, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, style, composer, 6, 0, 130042);
            composer.q(true);
            // enabled is set to true after the body, and this is the value the restart passes on.
            // A pass that goes to R passes the caller's value.
            enabled = true;
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d = new TextFieldContent(text, onClick, modifier, enabled, changed);
        }
    }

    // Round clickable icon holder; the description is used as click label and for semantics.
    public static final void clickableLabel(cf.a_2 onClick, String contentDescription, f3.p_2 modifier, float size, long color, b3.f_2 content, t2.r_2 composer, int changed, int defaults) {
        composer.X(1195439097);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.g(contentDescription) ? 32 : 16;
        }
        // 0x180 marks the modifier position without a check. Bit 8 of defaults marks size as 0xd80
        // and its default is 44.
        int dirty = flags | 0x180;
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty = flags | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(size) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(color) ? 16384 : 8192;
        }
        int allDirty = (0x30000 & changed) == 0 ? dirty | (composer.i(content) ? 131072 : 65536) : dirty;
        f3.p_2 actualModifier;
        if (composer.O(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                actualModifier = modifier;
            } else {
                size = sizeDefault != 0 ? 44 : size;
                actualModifier = f3.m_2.a;
            }
            composer.r();
            Object remembered = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (remembered == empty) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interaction = (r1.k_2) remembered;
            // The icon holder is a size-square, clipped, filled with color, pressed to 0.92 and
            // clickable, with contentDescription passed to the clickable.
            f3.p_2 clickable = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(n9_2.a(androidx.compose.foundation.layout.c_2.f(applyPressAlpha(actualModifier,
                    interaction, 0.92F), size), z1.f_2.a), color, m3.g0_2.a), interaction, false, contentDescription, new l4.h_2(0), onClick, 4);
            boolean descriptionChanged = (allDirty & 0x70) == 32;
            Object semantics = composer.L();
            if (descriptionChanged || semantics == empty) {
                // The semantics block ContactAction(8, contentDescription) is rebuilt only when
                // the description's bits read 32.
                semantics = new ContactAction(8, contentDescription);
                composer.g0(semantics);
            }
            f3.p_2 described = l4.l_2.a(clickable, false, (cf.c_2) semantics);
            b4.n0_2 boxPolicy = t1.l_2.d(f3.c_2.Z, false);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 nodeModifier = f3.a_2.c(described, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, boxPolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setKeyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                ContactCompanion.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            t2.b_2.u(d4.i.c, nodeModifier, composer);
            // allDirty >> 15 & 0xe moves content's bits from 0x30000 into the first position of
            // content.h.
            content.h(composer, allDirty >> 15 & 0xe);
            composer.q(true);
        } else {
            composer.R();
            actualModifier = modifier;
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d = new LabeledContent(onClick, contentDescription, actualModifier, size, color, content, changed, defaults);
        }
    }

    // Section header: divider, upper-cased title and a row for the section's content.
    public static final void sectionHeader(String title, b3.f_2 content, t2.r_2 composer, int changed) {
        composer.X(2029630340);
        // Only changed is tested, so title and content take their bits from the caller. Every call
        // in SettingsScreen passes 54.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            Palette palette = AppTheme.currentColors(composer);
            f3.m_2 base = f3.m_2.a;
            // Spacing above the divider is 34 and below it 26. The divider is 1 high and full
            // width in palette.line.
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 34), composer);
            t1.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a,
                    1), palette.line, m3.g0_2.a), composer, 0);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 26), composer);
            // Locale.ROOT keeps the upper-casing the same on every device, avoiding
            // locale-specific mappings such as the Turkish dotted i.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            o4.n0_2 style = AppTypography.overline;
            q2.h2_2.b(upperTitle, null, palette.bark, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 16), composer);
            // The body container uses t1.p_2.a with spacing 2 and start alignment. It receives
            // t1.s_2.a and flags 54 when the content is drawn.
            t1.r_2 rowPolicy = t1.p_2.a(t1.i.g(2), f3.c_2.h0, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            t2.m1_2 locals = composer.m();
            f3.p_2 nodeModifier = f3.a_2.c(base, composer);
            d4.b0_2 factory = d4.i.b;
            composer.Z();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            t2.b_2.u(d4.i.e, rowPolicy, composer);
            t2.b_2.u(d4.i.d, locals, composer);
            d4.h_2 setKeyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                ContactCompanion.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            t2.b_2.u(d4.i.c, nodeModifier, composer);
            Integer contentFlags = 54;
            content.g(t1.s_2.a, composer, contentFlags);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            // The restart is ContactsList(changed, 6, title, content), another code of the same
            // class that ContactPickerDialog restarts with 5.
            scope.d = new ContactsList(changed, 6, title, content);
        }
    }
}
