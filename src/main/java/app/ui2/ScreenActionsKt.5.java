package app.ui2;

import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Identity;

import core.ContentSlotHolder;

import java.io.File;
import java.util.List;

import lambdas.ContactPickerLambda;
import lambdas.NameChangeLambda;
import lambdas.NameLabelLambda;
import lambdas.RecomposeLambda;
import lambdas.SelectItemLambda;
import vb.n9_2;
import vb.vb_2;

/**
 * Holds the segmented selector and the settings screen; both take the usual composer and
 * change-flag pair as their last two arguments.
 */
public abstract class ScreenActionsKt {
    public static final b3.f_2 sharedContent;
    public static final b3.f_2 sharedContentAlt;

    // Segmented control: one chip per (value, label) pair, the chip whose value equals the selection is highlighted.
    public static final void SegmentedSelector(List list, Integer num, cf.c_2 onSelect, t2.r_2 composer, int changed) {
        composer.X(1607877679);
        // Bits 32/16 say whether num changed and 256/128 whether onSelect did. The list gets no
        // bits of its own here.
        int dirty = changed | (composer.g(num) ? 32 : 16) | (composer.i(onSelect) ? 256 : 128);
        // 0x93 keeps the low bits plus the "unchanged" bits 16 and 128. With changed = 2 and both
        // arguments unchanged, dirty is 2|16|128 = 146, so the body is skipped and R() runs
        // instead.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = AppTheme.colors(composer);
            f3.p_2 clipped = n9_2.a(androidx.compose.foundation.layout.c_2.a, z1.f_2.a);
            long trackColor = palette.surface;
            m3.f0_2 rectangle = m3.g0_2.a;
            f3.p_2 background = androidx.compose.foundation.a_2.b(clipped, trackColor, rectangle);
            // The same 4 is both the track's inner padding and the gap between chips, so the
            // margin around the chips matches the margin between them.
            float spacing = 4;
            f3.p_2 padded = androidx.compose.foundation.layout.b_2.e(background, spacing);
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
            // The key hash is written again only on first insertion or when the stored value
            // differs, so a stable node is not rewritten on every pass.
            if (composer.S || !df.j_2.a(composer.L(), keyHash)) {
                a3.c_2.s(keyHash, composer, keyHash, setHash);
            }
            t2.b_2.u(d4.i.c, materialized, composer);
            composer.W(1873531612);
            // Each element must be a pe.i whose second part is a String label. Any other element
            // fails the cast at runtime.
            for (pe.i pair : (List<pe.i>) list) {
                Object value = pair.V;
                String label = (String) pair.W;
                boolean selected = df.j_2.a(value, num);
                Object interactionSlot = composer.L();
                t2.t0_2 empty = t2.n_2.a;
                // The interaction source is created once per chip and reused on later passes.
                // applyPressAlpha and the click modifier below both receive this same instance.
                if (interactionSlot == empty) {
                    interactionSlot = new r1.k_2();
                    composer.g0(interactionSlot);
                }
                r1.k_2 interactionSource = (r1.k_2) interactionSlot;
                if (!(1.0F > 0.0)) {
                    u1.a_2.a("invalid weight; must be greater than zero");
                }
                // Every chip has weight 1 with fill, so the chips split the row evenly whatever
                // their label lengths. Unselected chips use m3.p_2.g as their background.
                f3.p_2 chipModifier = androidx.compose.foundation.a_2.b(n9_2.a(applyPressAlpha(new LayoutWeightElement(1.0F, true), interactionSource, 0.96F),
                        z1.f_2.a), selected ? palette.selectedBackground : m3.p_2.g, rectangle);
                l4.h_2 role = new l4.h_2(3);
                // 0x380 covers onSelect's bits. The result is exactly 256 only when onSelect was
                // reported changed, and then the click handler is rebuilt even if value is the
                // same.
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
                q2.h2_2.b(label, null, selected ? palette.textPrimary : palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        // Registered after the body runs, with the original changed flags, so a later call
        // receives the same arguments as this one.
        t2.q1 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new RecomposeLambda(list, num, onSelect, changed, 5);
        }
    }

    public static final void SettingsScreen(ContentSlotHolder holder, cf.a_2 onBack, t2.r_2 composer, int changed) {
        composer.X(-2058480137);
        int dirty;
        // When the caller left holder's bits (6) empty, they are worked out here. Bit 8 picks
        // which of the two checks applies, and the result is 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(holder) : composer.i(holder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        // 0x13 holds onBack's "unchanged" bit 16 plus the low bits. A value of 18 means nothing
        // this screen reads has changed.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = AppTheme.colors(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (scopeSlot == empty) {
                // The scope is made on the first pass only. Handlers built below keep capturing
                // this one instance.
                scopeSlot = t2.b_2.k(composer);
                composer.g0(scopeSlot);
            }
            pf.y_2 scope = (pf.y_2) scopeSlot;
            t2.x0_2 appState = xb.i.a((sf.h0_2) holder.store.state, composer, 0);
            Identity identity = ((AppState) appState.getValue()).identity;
            // With no identity nothing is drawn. The same arguments are stored with tag 0, and the
            // function returns before any layout node is opened.
            if (identity == null) {
                t2.q1 scopeUpdate = composer.s();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SettingsRecompose(holder, onBack, changed, 0);
                    return;
                }
                return;
            }
            boolean hasPhoto = identity.hasPhoto;
            Object editingSlot = composer.L();
            if (editingSlot == empty) {
                // Name editing starts closed. This state lives for as long as the slot does and is
                // toggled through NameChangeLambda.
                editingSlot = t2.b_2.p(Boolean.FALSE);
                composer.g0(editingSlot);
            }
            t2.x0_2 editingName = (t2.x0_2) editingSlot;
            Object[] inputs = new Object[0];
            boolean identityChanged = composer.g(identity);
            Object nameSlot = composer.L();
            // The initial-draft lambda captures identity and is rebuilt whenever identity reports
            // a change. The inputs array is empty.
            if (identityChanged || nameSlot == empty) {
                nameSlot = new NameLabelLambda(20, identity);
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
            // The result handler is rebuilt if scope, context or holder change. For holder, (dirty
            // & 0xe) == 4 is the "changed" flag from above, and bit 8 falls back to the i() check.
            boolean resultChanged = composer.i(scope) | composer.i(context) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(holder));
            Object resultSlot = composer.L();
            if (resultChanged || resultSlot == empty) {
                resultSlot = new ContactPickerLambda(scope, holder, context, 12);
                composer.g0(resultSlot);
            }
            d.f_2 launcher = vb.v_2.a(contract, (cf.c_2) resultSlot, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            f3.p_2 screenModifier = androidx.compose.foundation.layout.b_2.g(t1.c_2.f(vb_2.b(t1.c_2.g(androidx.compose.foundation.a_2.b(fillMaxSize,
                    palette.background, m3.g0_2.a)), vb_2.a(composer))), 24, 0.0F, 2);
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
            clickableLabel(onBack, "Back", null, 0.0F, m3.p_2.g, b3.k_2.d(-2018990013, new NameLabelContent(palette, 3), composer), composer,
                    dirty >> 3 & 0xe | 0x36030, 12);
            composer.q(true);
            o4.n0_2 titleStyle = AppTypography.title;
            long textColor = palette.textPrimary;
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
            int avatarColor = identity.avatarColor;
            // photoFile() is called even when there is no photo. The avatar only receives the file
            // when identity.hasPhoto is set.
            File file = holder.photos.photoFile();
            callingAvatar(name, avatarColor, 84, null, hasPhoto ? file : null, composer, 384, 232);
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
            q2.h2_2.b(displayName, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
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
            // Uses the hasPhoto value read at the start of this pass, so the label and the avatar
            // always agree.
            String photoLabel = hasPhoto ? "Change photo" : "Add a photo";
            boolean launcherChanged = composer.i(launcher);
            Object photoSlot = composer.L();
            if (launcherChanged || photoSlot == empty) {
                // Rebuilt whenever the launcher changes, so a tap never goes through an older
                // launcher.
                photoSlot = new PermissionOrPickerRequest(launcher, 1);
                composer.g0(photoSlot);
            }
            PaddedButton(photoLabel, (cf.a_2) photoSlot, composer, 0);
            Object renameSlot = composer.L();
            if (renameSlot == empty) {
                renameSlot = new NameChangeLambda(editingName, 16);
                composer.g0(renameSlot);
            }
            PaddedButton("Change name", (cf.a_2) renameSlot, composer, 54);
            // These three closes end the actions row, the details column and the profile row, in
            // that order. Each must match one Z() above it.
            composer.q(true);
            composer.q(true);
            composer.q(true);
            androidx.compose.animation.b_2.c((Boolean) editingName.getValue(), null, null, null, null,
                    b3.k_2.d(-1741521979, new ComposeContentBlock(nameDraft, scope, holder, editingName, 2), composer), composer, 1572870, 30);
            o4.n0_2 captionStyle = AppTypography.caption;
            long mutedColor = palette.textSecondary;
            q2.h2_2.b("Your name and photo go only to the people you're connected with.",
                    androidx.compose.foundation.layout.b_2.i(base, 0.0F, 14, 0.0F, 0.0F, 13), mutedColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 54, 0, 131064);
            sectionHeader("Storage", b3.k_2.d(-1035100362, new AccountLambda(holder, appState, message), composer), composer, 54);
            sectionHeader("Mobile data", b3.k_2.d(409142765, new AccountLambda(scope, holder, appState), composer), composer, 54);
            sectionHeader("Privacy", b3.k_2.d(331152494, new RecomposeBlock(0, palette, context), composer), composer, 54);
            long footerColor = palette.textSecondary;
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
                    resetSlot = new TimedResetTask(message, null, 0);
                    composer.g0(resetSlot);
                }
                t2.b_2.e((cf.e_2) resetSlot, value, composer);
                composer.q(false);
            }
            // This box is emitted after the column is closed, so the message overlay is a sibling
            // of the content rather than a row inside it.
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
            // The overlay appears while a message is set. It hides again once the reset task
            // clears the message back to null.
            androidx.compose.animation.b_2.b((String) message.getValue() != null, null, k1.i0_2.b(null, 3),
                    k1.i0_2.c(null, 3), null, b3.k_2.d(2118325589, new ComposeLambda(palette, message, 1), composer), composer, 200064, 18);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SettingsRecompose(holder, onBack, changed, 1);
        }
    }
}
