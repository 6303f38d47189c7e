package ui;

import androidx.compose.foundation.layout.FillElement;
import co.syvara.kindred.data.Message;
import effects.ContactEffect;
import java.util.List;
import java.util.Locale;
import app.ui.SwitchedFunction;
import nodes.ContactCompanion;
import sections.ContactsList;
import app.actions.ContactAction;

import vb.n9_2;

public abstract class ScreenActionsKt {

    // Shows the current pair of conversations and fades out the previously shown pair on top of it.
    public static final void conversationRow(ContactSummary next, ContactSummary then, SignatureColors sig, f3.p_2 modifier, t2.r_2 composer, int changed) {
        // The flag bits checked below come in pairs per parameter: bits 1–2 for next, 4–5 for
        // then, 7–8 for sig and 10–11 for modifier.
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
        // 0x493 masks bit 0 and the lower bit of each pair. 1170 is 2|16|128|1024. The body is
        // skipped only when every parameter sets that lower bit and bit 0 is clear. Example:
        // changed 0 with all four checks false gives dirty 1170, so the else branch runs.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Message nextMessage = next.lastMessage;
            // A missing last message counts as time 0. Ties count as newer, so two empty
            // conversations give nextIsNewer true.
            long nextTime = nextMessage != null ? nextMessage.timestamp : 0L;
            Message thenMessage = then.lastMessage;
            boolean nextIsNewer = nextTime >= (thenMessage != null ? thenMessage.timestamp : 0L);
            // Everything that should restart the transition when it changes.
            Object[] keyParts = new Object[7];
            m3.e_2 nextContact = next.contact;
            m3.e_2 nextProfile = next.profile;
            m3.e_2 thenContact = then.contact;
            m3.e_2 thenProfile = then.profile;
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
            // These remember reads and stores run in the same fixed order on every pass. Keep that
            // order when adding or moving one.
            Object remembered = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (remembered == empty) {
                remembered = t2.b_2.p(keys);
                composer.g0(remembered);
            }
            t2.x0_2 settled = (t2.x0_2) remembered;
            Object rememberedPending = composer.L();
            if (rememberedPending == empty) {
                rememberedPending = t2.b_2.p(new pe.i(next, then));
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
                rememberedFade = l1.d_2.a(1.0F);
                composer.g0(rememberedFade);
            }
            l1.c_2 fade = (l1.c_2) rememberedFade;
            boolean keysChanged = composer.i(keys);
            // The effect is rebuilt when next, then, the key list or the fade holder changes.
            // Otherwise the stored instance is reused.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.i(next)) | keysChanged
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.i(then)) | composer.i(fade);
            Object effect = composer.L();
            if (invalid || effect == empty) {
                effect = new ContactEffect(keys, next, then, fade, settled, pending, animating, null);
                composer.g0(effect);
            }
            t2.b_2.e((cf.e_2) effect, keys, composer);
            // Until settled holds the current keys, the pending pair stays on screen instead of
            // the new arguments. Only a settled key list shows next and then directly.
            pe.i shown = keys.equals(settled.getValue()) ? new pe.i(next, then) : (pe.i) pending.getValue();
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
            pe.i previous = (pe.i) animating.getValue();
            // The two branches pass keys that differ by one, so the empty branch and the drawing
            // branch are not mixed up when animating toggles.
            if (previous == null) {
                composer.W(-832796283);
                composer.q(false);
            } else {
                composer.W(-832796282);
                // The previous pair is laid out first in the shared top-start box. The current
                // pair, placed after it, is drawn over it. The mask 0x380 passes sig's bits from
                // dirty through, and 0xc48 sets the remaining bits as constants.
                ChatBubbleKt.MessagePair((ContactSummary) previous.V, (ContactSummary) previous.W, sig, androidx.compose.foundation.layout.c_2.b, composer,
                        0xc48 | dirty & 0x380);
                composer.q(false);
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            boolean fadeChanged = composer.i(fade);
            Object layerBlock = composer.L();
            // The layer block reads fade and animating. It is rebuilt only when the fade holder
            // itself changes.
            if (fadeChanged || layerBlock == empty) {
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
            ChatBubbleKt.MessagePair((ContactSummary) shown.V, (ContactSummary) shown.W, sig, fillMaxSize, composer, 0xc48 | dirty & 0x380);
            // Two closes for the two boxes opened above, inner first. They must stay paired with
            // the two opening calls.
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            // The restart lambda gets the caller's original changed bits, not dirty, so the next
            // run recomputes the flags.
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
        // Bit 4 of defaults means the caller left modifier at its default. Bit 8 means the same
        // for selected, which then becomes true.
        int modifierDefault = defaults & 4;
        f3.p_2 actualModifier;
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
        // 0x6000 is always set. Because of that, the 0x2000 bit inside the 0x2493 mask never
        // decides the skip check. Only bit 0 and the lower bits for text, onClick, modifier and
        // selected do.
        int allDirty = dirty | 0x6000;
        if (composer.O(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = f3.m_2.a;
            }
            if (selectedDefault != 0) {
                // A defaulted selected means the button is shown selected. Callers wanting the
                // unselected style must pass false.
                selected = true;
            }
            PaletteColors palette = HankenPalette.current(composer);
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interaction = (r1.k_2) remembered;
            // Background is primary when selected and tonal otherwise. The press scale is 0.97.
            f3.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(n9_2.a(androidx.compose.foundation.layout.c_2.c(pressScale(actualModifier,
                    interaction, 0.97F), 56, Float.NaN), z1.f_2.a), selected ? palette.primary : palette.tonal, m3.g0_2.a), interaction, selected, null, new l4.h_2(0),
                    onClick, 8), 28, 16);
            t1.b_2 start = t1.i.a;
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
            // Text colour follows the same selected switch as the background, so each colour pair
            // stays matched.
            q2.h2_2.b(text, null, selected ? palette.onPrimary : palette.onTonal, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, style, composer, allDirty & 0xe, 0,
                    130042);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            // actualModifier and selected hold the resolved values here. The defaults bits are
            // passed on too, so a restart reapplies them.
            scope.d = new ComposableWrapper(text, onClick, actualModifier, selected, changed, defaults);
        }
    }

    // Full-width button with centred text.
    public static final void actionButton(String text, cf.a_2 onClick, f3.p_2 modifier, boolean enabled, t2.r_2 composer, int changed) {
        composer.X(-1276427027);
        // Only onClick is checked. 0xc00 is forced for the enabled slot.
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.i(onClick) ? 32 : 16) : changed) | 0xc00;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            PaletteColors palette = HankenPalette.current(composer);
            Object remembered = composer.L();
            if (remembered == t2.n_2.a) {
                remembered = new r1.k_2();
                composer.g0(remembered);
            }
            r1.k_2 interaction = (r1.k_2) remembered;
            f3.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(n9_2.a(androidx.compose.foundation.layout.c_2.c(pressScale(modifier,
                    interaction, 0.97F), 56, Float.NaN), z1.f_2.a), palette.tonal, m3.g0_2.a), interaction, true, null, new l4.h_2(0), onClick, 8),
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
            q2.h2_2.b(text, null, palette.accent, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, style, composer, 6, 0, 130042);
            composer.q(true);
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
        // 0x180 is always set for the modifier slot. A defaulted size also sets 0xc00, which gives
        // 0xd80.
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
        // 0x12493 covers bit 0 and the lower bit for each of the six parameters. 74898 (0x12492)
        // is the pattern in which every one of them sets that lower bit, the only case that skips.
        if (composer.O(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                actualModifier = modifier;
            } else {
                // A defaulted size becomes 44.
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
            f3.p_2 clickable = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(n9_2.a(androidx.compose.foundation.layout.c_2.f(pressScale(actualModifier,
                    interaction, 0.92F), size), z1.f_2.a), color, m3.g0_2.a), interaction, false, contentDescription, new l4.h_2(0), onClick, 4);
            // The semantics block keeps the description. It is rebuilt only when the description's
            // bits equal 32, or on first use.
            boolean descriptionChanged = (allDirty & 0x70) == 32;
            Object semantics = composer.L();
            if (descriptionChanged || semantics == empty) {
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
            // Shifting by 15 moves content's bits 0x30000 down to 0x6. Example: 0x20000 becomes 4.
            content.h(composer, allDirty >> 15 & 0xe);
            composer.q(true);
        } else {
            composer.R();
            actualModifier = modifier;
        }
        t2.q1 scope = composer.s();
        if (scope != null) {
            // The restart lambda receives the size and modifier actually used in this pass,
            // together with the original changed and defaults.
            scope.d = new LabeledContent(onClick, contentDescription, actualModifier, size, color, content, changed, defaults);
        }
    }

    // Section header: divider, upper-cased title and a row for the section's content.
    public static final void sectionHeader(String title, b3.f_2 content, t2.r_2 composer, int changed) {
        composer.X(2029630340);
        // 0x13 masks bit 0 and the lower bits for title and content. 18 is 16|2, the only value
        // that skips.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            PaletteColors palette = HankenPalette.current(composer);
            f3.m_2 base = f3.m_2.a;
            // Vertical layout is a 34 spacer, a 1-high divider, a 26 spacer, the title, a 16
            // spacer, then the content row.
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 34), composer);
            t1.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a,
                    1), palette.divider, m3.g0_2.a), composer, 0);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 26), composer);
            // Locale.ROOT keeps the upper-casing independent of the device locale. A locale such
            // as Turkish would otherwise change how "i" is upper-cased.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            o4.n0_2 style = AppTypography.overline;
            q2.h2_2.b(upperTitle, null, palette.sectionLabel, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(base, 16), composer);
            // Children of the content row are spaced 2 apart.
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
            scope.d = new ContactsList(changed, 6, title, content);
        }
    }
}
