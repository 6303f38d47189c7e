package app.ui2;

import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ContactFade;
import app.actions.MessageSyncer;
import bubble.BubbleState;
import bubble.BubbleTint;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import effects.SyncProgressEffect;
import java.util.ArrayList;
import layers.LayerBlock;

import vb.n9_2;
import vb.o9_2;
import vb.rb_2;

import xb.k8_2;

/**
 * UI helpers for the contact list and the per-contact signature bubble. Each parameter gets a
 * 3-bit slot in an int mask, starting at bit 1: parameter i uses bits 3i+1 to 3i+3. Bit 0 is kept
 * apart.
 */
public abstract class CallUiHelpers {

    public static final b3.f_2 firstSlot;
    public static final b3.f_2 secondSlot;

    /**
     * Draws one contact bubble: a tinted, bordered card with the conversation row, a bottom
     * gradient, the name, an optional resend button and a sync sweep. Bits 0x40 to 0x400 of
     * defaults mark colorStrength, cornerRadius, syncProgress, activateRow and resendStroke2 as
     * omitted.
     */
    public static final void contactSignatureBubble(
            Contact contact,
            BubbleState kind,
            ContactSummary them,
            ContactSummary you,
            SignatureColors signature,
            f3.p_2 modifier,
            float colorStrength,
            float cornerRadius,
            Float syncProgress,
            boolean activateRow,
            cf.a_2 resendStroke2,
            boolean faded,
            t2.r_2 composer,
            int changed,
            int defaults) {
        composer.X(737383912);
        // Changed-flags for the first group of parameters
        int mask =
                changed
                        | (composer.g(contact) ? 4 : 2)
                        | (composer.e(kind.ordinal()) ? 32 : 16)
                        | (composer.i(them) ? 256 : 128)
                        | (composer.i(you) ? 2048 : 1024);
        // From here a slot is filled only when the caller left it zero. 0x6000 is the signature
        // slot, parameter 4, bits 13-15.
        if ((changed & 0x6000) == 0) mask |= composer.g(signature) ? 16384 : 8192;
        if ((changed & 0x30000) == 0) mask |= composer.g(modifier) ? 131072 : 65536;
        // An omitted parameter gets 6 in its slot. 1572864 is 6<<18 for colorStrength; 12582912,
        // 100663296 and 805306368 put 6 in the cornerRadius, syncProgress and activateRow slots.
        if ((defaults & 0x40) != 0) mask |= 1572864;
        else mask |= composer.d(colorStrength) ? 1048576 : 524288;
        if ((defaults & 0x80) != 0) mask |= 12582912;
        else if ((changed & 0xc00000) == 0)
            mask |= composer.d(cornerRadius) ? 8388608 : 4194304;
        if ((defaults & 0x100) != 0) mask |= 100663296;
        else mask |= composer.g(syncProgress) ? 67108864 : 33554432;
        if ((defaults & 0x200) != 0) mask |= 805306368;
        else mask |= composer.h(activateRow) ? 536870912 : 268435456;
        // Changed-flags for the remaining parameters
        int mask2 =
                ((defaults & 0x400) != 0 ? 6 : composer.i(resendStroke2) ? 4 : 2)
                        | (composer.h(faded) ? 32 : 16);
        // 306783378 (0x12492492) is the 2-bit of all ten slots. With bit 0 included, the test is
        // false only when bit 0 is clear and every slot holds 2. In mask2, 19 and 18 do the same
        // for its two slots.
        if (composer.O(mask & 1, (mask & 306783379) != 306783378 || (mask2 & 19) != 18)) {
            // Defaults are applied only inside this branch. The restart below still gets the
            // caller's defaults bits and applies them again.
            if ((defaults & 0x40) != 0) colorStrength = 1.0f;
            if ((defaults & 0x80) != 0) cornerRadius = 20;
            if ((defaults & 0x100) != 0) syncProgress = null;
            if ((defaults & 0x200) != 0) activateRow = false;
            if ((defaults & 0x400) != 0) resendStroke2 = null;
            z1.e_2 shape = z1.f_2.a(cornerRadius);

            BubbleTint tint;
            // faded is checked first, so a faded bubble ignores kind.
            if (faded) {
                tint = new BubbleTint(0.3f, 0.0f, 0.0f, 0.0f, false);
            } else if (kind == BubbleState.New) {
                tint = new BubbleTint(0.0f, 0.0f, 0.0f, 0.0f, true);
            } else if (kind == BubbleState.Waiting) {
                tint = new BubbleTint(0.32f, 0.0f, 0.18f, 0.08f, false);
            } else {
                tint = new BubbleTint(0.12f, 0.08f, 0.0f, 0.0f, false);
            }
            // A result equal to obj marks a first pass, and the new object goes to g0. These L/g0
            // pairs are matched by position, so keep their order stable.
            Object o = composer.L();
            t2.t0_2 obj = t2.n_2.a;
            if (o == obj) {
                // Starts at 0 while a sync runs and at 1 otherwise. With no sync, 1 lets the sweep
                // block further down be skipped from the first frame.
                o = l1.d_2.a(syncProgress != null ? 0.0f : 1.0f);
                composer.g0(o);
            }
            l1.c_2 scrollState = (l1.c_2) o;
            Object o2 = composer.L();
            if (o2 == obj) {
                o2 = l1.d_2.a(0.0f);
                composer.g0(o2);
            }
            l1.c_2 scrollState2 = (l1.c_2) o2;
            t2.x0_2 stateI = t2.b_2.t(syncProgress, composer);
            Boolean progressSet = syncProgress != null;
            // 67108864 is 4<<24, the syncProgress slot holding 4.
            boolean changedSync =
                    (mask & 0xe000000) == 67108864 | composer.i(scrollState) | composer.g(stateI) | composer.i(scrollState2);
            Object o3 = composer.L();
            if (changedSync || o3 == obj) {
                o3 = new SyncProgressEffect(syncProgress, scrollState, scrollState2, stateI, null, 13);
                composer.g0(o3);
            }
            // Only whether syncProgress is null is passed next to the effect, not its value.
            t2.b_2.e((cf.e_2) o3, progressSet, composer);
            // All six springs share the spec n(900, 6, null) and differ only in target and label.
            t2.n2 spring = l1.e_2.a(tint.gold ? 1.0f : 0.0f, l1.d_2.n(900, 6, null), "gold", composer, 3120, 20);
            l1.n1_2 greySpec =
                    l1.d_2.n(900, 6, null);
            t2.n2 spring2 = l1.e_2.a(tint.grey, greySpec, "grey", composer, 3120, 20);
            l1.n1_2 spring3 =
                    l1.d_2.n(900, 6, null);
            t2.n2 spring4 = l1.e_2.a(tint.warm, spring3, "warm", composer, 3120, 20);
            l1.n1_2 spring5 =
                    l1.d_2.n(900, 6, null);
            t2.n2 spring6 = l1.e_2.a(tint.cool, spring5, "cool", composer, 3120, 20);
            l1.n1_2 spring7 =
                    l1.d_2.n(900, 6, null);
            t2.n2 spring8 = l1.e_2.a(tint.darker, spring7, "darker", composer, 3120, 20);
            float fadeTarget = faded ? 1.0f : 0.0f;
            t2.n2 spring9 = l1.e_2.a(fadeTarget, l1.d_2.n(900, 6, null), "faded", composer, 3120, 20);
            // The gold glow scales with colorStrength, and below 0.01 the shadow modifier is left
            // out. With spring 1 and strength 1 the width is 18.
            float glowAlpha = ((Number) spring.getValue()).floatValue() * colorStrength;
            f3.m_2 base = f3.m_2.a;
            f3.p_2 modifier2;
            if (glowAlpha > 0.01f) {
                long j2 = BrandColors.gold;
                modifier2 =
                        o9_2.a(
                                base,
                                ((Number) spring.getValue()).floatValue() * (18 * colorStrength),
                                shape,
                                j2, j2, 4);
            } else {
                modifier2 = base;
            }
            f3.p_2 modifier4 =
                    n9_2.a(modifier.f(modifier2), shape);
            // The border grows from 0.5 at spring 0 to 1.2 at spring 1.
            float strokeWidth = ((Number) spring.getValue()).floatValue() * 0.7f + 0.5f;
            long j4 = m3.g0_2.p(
                    m3.p_2.b(m3.p_2.d, 0.06f),
                    m3.p_2.b(BrandColors.gold, 0.85f),
                    ((Number) spring.getValue()).floatValue());
            long color = m3.p_2.b(j4, m3.p_2.d(j4) * colorStrength);
            f3.p_2 modifier6 =
                    modifier4.f(
                            new BorderModifierNodeElement(
                                    strokeWidth,
                                    new m3.m0_2(color),
                                    shape));
            f3.h_2 unit = f3.c_2.V;
            b4.n0_2 box = t1.l_2.d(unit, false);
            int intValue = Long.hashCode(composer.T);
            t2.m1_2 compositionLocalMap3 = composer.m();
            f3.p_2 mRootBox = f3.a_2.c(modifier6, composer);
            d4.j_2.c.getClass();
            d4.b0_2 nodeFactory = d4.i.b;
            // Each Z here is paired with a later q(true): the root box at the very end, the card
            // box after conversationRow, and the button box after the icon.
            composer.Z();
            if (composer.S) composer.l(nodeFactory);
            else composer.j0();
            d4.h_2 applyPolicy = d4.i.e;
            t2.b_2.u(applyPolicy, box, composer);
            d4.h_2 applyLocals = d4.i.d;
            t2.b_2.u(applyLocals, compositionLocalMap3, composer);
            d4.h_2 applyHash = d4.i.f;
            if (composer.S || !df.j_2.a(composer.L(), intValue)) {
                a3.c_2.s(intValue, composer, intValue, applyHash);
            }
            d4.h_2 applyModifier = d4.i.c;
            t2.b_2.u(applyModifier, mRootBox, composer);
            float greyAlpha =
                    ((Number) spring2.getValue()).floatValue() * colorStrength;
            FillElement fe = androidx.compose.foundation.layout.c_2.b;
            Object o4 = composer.L();
            if (o4 == obj) {
                o4 = new LayerBlock(4);
                composer.g0(o4);
            }
            f3.p_2 fadedLayer =
                    androidx.compose.ui.graphics.a_2.a(fe, (cf.c_2) o4);
            // 1048576 is 4<<18, the colorStrength slot holding 4. The same test is repeated for
            // each ContactFade below.
            boolean changedDraw =
                    composer.g(spring4)
                            | (mask & 0x380000) == 1048576
                            | composer.g(spring6)
                            | composer.d(greyAlpha)
                            | composer.g(spring8)
                            | composer.g(spring9);
            final float colorStrengthFinal = colorStrength;
            final float greyAlphaFinal = greyAlpha;
            Object o5 = composer.L();
            if (changedDraw || o5 == obj) {
                o5 = new TintOverlayDraw(colorStrengthFinal, greyAlphaFinal, spring4, spring6, spring8, spring9);
                composer.g0(o5);
            }
            f3.p_2 modifier8 =
                    androidx.compose.ui.draw.a_2.c(fadedLayer, (cf.c_2) o5);
            b4.n0_2 box2 = t1.l_2.d(unit, false);
            int intValue2 = Long.hashCode(composer.T);
            t2.m1_2 compositionLocalMap5 = composer.m();
            f3.p_2 mCard = f3.a_2.c(modifier8, composer);
            composer.Z();
            if (composer.S) composer.l(nodeFactory);
            else composer.j0();
            t2.b_2.u(applyPolicy, box2, composer);
            t2.b_2.u(applyLocals, compositionLocalMap5, composer);
            if (composer.S || !df.j_2.a(composer.L(), intValue2))
                a3.c_2.s(intValue2, composer, intValue2, applyHash);
            t2.b_2.u(applyModifier, mCard, composer);
            // Shifting by 6 moves the them, you and signature slots (bits 7-15) to slots 0-2 (bits
            // 1-9). These match conversationRow's first three arguments.
            int rowMask = mask >> 6;
            // 3144 adds fixed bits for the later slots. This includes 3072 (6<<9) in slot 3, which
            // is fe.
            int row = (rowMask & 14) | 3144 | (rowMask & 112);
            conversationRow(
                    them,
                    you,
                    signature,
                    fe,
                    composer,
                    (rowMask & 896) | row
            );
            composer.q(true);
            boolean changedTint2 = (mask & 0x380000) == 1048576;
            Object o6 = composer.L();
            if (changedTint2 || o6 == obj) {
                o6 = new ContactFade(2, colorStrengthFinal);
                composer.g0(o6);
            }
            f3.p_2 mGrad =
                    androidx.compose.ui.graphics.a_2.a(fe, (cf.c_2) o6);
            pe.i[] stops = new pe.i[2];
            Float startStop = 0.55f;
            m3.p_2 startColor = new m3.p_2(m3.p_2.g);
            stops[0] = new pe.i(startStop, startColor);
            Float endStop = 1.0f;
            m3.p_2 endColor =
                    new m3.p_2(m3.p_2.b(m3.p_2.b, 0.5f));
            stops[1] = new pe.i(endStop, endColor);
            t1.l_2.a(
                    androidx.compose.foundation.a_2.a(
                            mGrad,
                            wd.a_2.r(stops, 0.0f, 0.0f, 14),
                            null,
                            6),
                    composer,
                    0);

            // The long packs two floats: 0.0f in the high 32 bits and 1.0f in the low 32 bits.
            m3.j0_2 style =
                    new m3.j0_2(
                            m3.p_2.b(m3.p_2.b, 0.6f), (long) Float.floatToRawIntBits(0.0f) << 32 | (4294967295L & Float.floatToRawIntBits(1.0f)), 16.0f);
            String name = contact.getName();
            s4.l_2 fontFamily = AppTheme.fontFamilyRegular;
            long fontSize = rb.f_2.b(19);
            o4.n0_2 textStyle =
                    new o4.n0_2(
                            0L, fontSize, null, null, fontFamily, 0L, style, 0, 0L, 0, 16768989);
            long j6 = BrandColors.text;
            f3.h_2 alignment = f3.c_2.b0;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            f3.p_2 modifierI =
                    androidx.compose.foundation.layout.b_2.i(
                            boxScope.a(base, alignment),
                            14,
                            0.0f,
                            40,
                            12,
                            2);
            boolean changedTint3 = (mask & 0x380000) == 1048576;
            Object o7 = composer.L();
            if (changedTint3 || o7 == obj) {
                o7 = new ContactFade(3, colorStrengthFinal);
                composer.g0(o7);
            }
            q2.h2_2.b(
                    name,
                    androidx.compose.ui.graphics.a_2.a(
                            modifierI,
                            (cf.c_2) o7),
                    j6,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    textStyle,
                    composer,
                    0,
                    24576,
                    114680);
            // The resend button needs all three: activateRow, a callback, and colorStrength above
            // 0.
            if (activateRow && (resendStroke2 != null && colorStrengthFinal > 0.0f)) {
                composer.W(2094430679);
                View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                f3.h_2 cornerAlignment = f3.c_2.d0;
                f3.p_2 modifierF =
                        androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.b_2.e(boxScope.a(base, cornerAlignment), 8),
                                36);
                boolean changed5 = (mask & 0x380000) == 1048576;
                Object o8 = composer.L();
                if (changed5 || o8 == obj) {
                    o8 = new ContactFade(4, colorStrengthFinal);
                    composer.g0(o8);
                }
                f3.p_2 modifierA =
                        n9_2.a(
                                androidx.compose.ui.graphics.a_2.a(
                                        modifierF,
                                        (cf.c_2) o8),
                                z1.f_2.a);
                long j7 = BrandColors.buttonSurface;
                f3.p_2 modifierB = androidx.compose.foundation.a_2.b(modifierA, j7, m3.g0_2.a);
                l4.h_2 role = new l4.h_2(0);
                // Matches only when slot 0 of mask2 holds 4. An omitted resendStroke2 holds 6 and
                // never matches.
                boolean changedClick = composer.i(view) | (mask2 & 14) == 4;
                Object o9 = composer.L();
                if (changedClick || o9 == obj) {
                    o9 = new a2.l_2(12, view, resendStroke2);
                    composer.g0(o9);
                }
                f3.p_2 mSend =
                        androidx.compose.foundation.a_2.e(modifierB, "Send again", role, (cf.a_2) o9, 9);
                b4.n0_2 box3 = t1.l_2.d(f3.c_2.Z, false);
                int intValue3 = Long.hashCode(composer.T);
                t2.m1_2 compositionLocalMap6 = composer.m();
                f3.p_2 mIcon = f3.a_2.c(mSend, composer);
                composer.Z();
                if (composer.S) composer.l(nodeFactory);
                else composer.j0();
                t2.b_2.u(applyPolicy, box3, composer);
                t2.b_2.u(applyLocals, compositionLocalMap6, composer);
                if (composer.S || !df.j_2.a(composer.L(), intValue3))
                    a3.c_2.s(intValue3, composer, intValue3, applyHash);
                t2.b_2.u(applyModifier, mIcon, composer);
                // Refresh icon, built once and cached
                r3.f_2 refreshIcon = xb.h_2.a;
                if (refreshIcon == null) {
                    r3.e_2 builder = new r3.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFill = r3.i0_2.a;
                    m3.m0_2 fill = new m3.m0_2(m3.p_2.b);
                    r3.g_2 path = new r3.g_2();
                    path.f(17.65f, 6.35f);
                    r3.l_2 curve = new r3.l_2(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    ArrayList nodes = path.a;
                    nodes.add(curve);
                    path.b(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    path.g(3.57f, 8.0f, 7.99f, 8.0f);
                    path.b(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    path.c(-2.08f);
                    path.b(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    path.b(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    path.g(2.69f, -6.0f, 6.0f, -6.0f);
                    path.b(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    path.d(13.0f, 11.0f);
                    path.c(7.0f);
                    nodes.add(new r3.b0_2(4.0f));
                    path.e(-2.35f, 2.35f);
                    path.a();
                    r3.e_2.a(builder, nodes, fill);
                    refreshIcon = builder.b();
                    xb.h_2.a = refreshIcon;
                }
                q2.p_2.b(
                        refreshIcon,
                        "Send again",
                        androidx.compose.foundation.layout.c_2.f(base, 20),
                        j6,
                        composer,
                        432,
                        0);
                composer.q(true);
            } else {
                composer.W(2086101568);
            }

            composer.q(false);
            // The sweep is skipped only when no sync runs, scrollState is at least 1, scrollState2
            // is at most 0 and the row is inactive. Otherwise it keeps drawing after syncProgress
            // turns null until both states reach those bounds.
            if (syncProgress == null
                    && !(((Number) scrollState.d()).floatValue() < 1.0f)
                    && !(((Number) scrollState2.d()).floatValue() > 0.0f)
                    && !activateRow) {
                composer.W(2086101568);
            } else if (colorStrengthFinal > 0.0f) {
                composer.W(2095525444);
                boolean changedTint5 = (mask & 0x380000) == 1048576;
                Object o10 = composer.L();
                if (changedTint5 || o10 == obj) {
                    o10 = new ContactFade(5, colorStrengthFinal);
                    composer.g0(o10);
                }
                f3.p_2 mSweep =
                        androidx.compose.ui.graphics.a_2.a(fe, (cf.c_2) o10);
                // 8388608 and 536870912 are 4 in the cornerRadius and activateRow slots.
                boolean changedScroll =
                        (mask & 0x1c00000) == 8388608
                                | (mask & 0x70000000) == 536870912
                                | composer.i(scrollState)
                                | composer.i(scrollState2);
                Object o11 = composer.L();
                if (changedScroll || o11 == obj) {
                    o11 = new SyncSweepDraw(cornerRadius, activateRow, scrollState, scrollState2);
                    composer.g0(o11);
                }
                rb_2.a(0, (cf.c_2) o11, mSweep, composer);
            } else {
                composer.W(2086101568);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        // The restart receives the incoming changed and defaults, not mask, so a rerun works out
        // every flag again.
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d =
                    new SignatureBubbleRestart(
                            contact,
                            kind,
                            them,
                            you,
                            signature,
                            modifier,
                            colorStrength,
                            cornerRadius,
                            syncProgress,
                            activateRow,
                            resendStroke2,
                            faded,
                            changed,
                            defaults);
        }
    }

    /**
     * Lists contacts with fixed padding and 16 spacing. The item content is rebuilt whenever any
     * value it captures reports a change.
     */
    public static final void contactsList(
            MessageSyncer sync,
            AppState state,
            ArrayList list,
            cf.e_2 onOpen,
            cf.c_2 onMenu,
            String lastSync,
            f3.p_2 modifier,
            t2.r_2 composer,
            int changed) {
        composer.X(-202739964);
        int mask;
        if ((changed & 6) == 0) {
            // When the caller leaves slot 0 empty, bit 8 of changed picks which of the two checks
            // runs for sync. Bit 64 does the same for state.
            mask = (((changed & 8) == 0 ? composer.g(sync) : composer.i(sync)) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 48) == 0) {
            mask |= ((changed & 64) == 0 ? composer.g(state) : composer.i(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            mask |= composer.i(list) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            mask |= composer.i(onOpen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            mask |= composer.i(onMenu) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            mask |= composer.g(lastSync) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            mask |= composer.g(modifier) ? 1048576 : 524288;
        }
        // 599186 (0x92492) is the 2-bit of all seven slots.
        if (composer.O(mask & 1, (mask & 599187) != 599186)) {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            t2.x0_2 fresh = xb.i.a(sync.fresh.state, composer, 0);
            t2.x0_2 historyRequested = xb.i.a((sf.u0_2) sync.history.requested, composer, 0);
            v1.b_2 indexedScrollState = new v1.b_2();
            t1.i0_2 padding = new t1.i0_2(22, 14, 22, 40);
            t1.g_2 spacing = t1.i.g(16);
            t1.g_2 spacing2 = t1.i.g(16);
            boolean changedI = composer.i(list);
            // Slot tests: 32 is state, 4 is sync, 131072 is lastSync, 16384 is onMenu and 2048 is
            // onOpen. Each one means that slot holds 4.
            boolean changed4 = (((mask & 112) == 32) || ((mask & 64) != 0 && composer.i(state))) | changedI | composer.g(fresh) | composer.g(historyRequested) | (((mask & 14) == 4) || ((mask & 8) != 0 && composer.i(sync))) | ((mask & 458752) == 131072) | composer.i(view) | ((mask & 57344) == 16384) | ((mask & 7168) == 2048);
            Object o = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (changed4 || o == empty) {
                ContactsListContent content =
                        new ContactsListContent(list, state, sync, lastSync, fresh, historyRequested, view, onMenu, onOpen, 0);
                composer.g0(content);
                o = content;
            }
            // mask>>15 & 112 moves the modifier slot (bits 19-21) to slot 1, matching modifier's
            // place as the second argument.
            k8_2.a(
                    indexedScrollState,
                    modifier,
                    null,
                    padding,
                    spacing2,
                    spacing,
                    null,
                    false,
                    null,
                    (cf.c_2) o,
                    composer,
                    (mask >> 15 & 112) | 1769472);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            scope.d =
                    new ContactsListRestart(
                            sync,
                            state,
                            list,
                            onOpen,
                            onMenu,
                            lastSync,
                            modifier,
                            changed);
        }
    }

}
