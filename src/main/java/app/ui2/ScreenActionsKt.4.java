package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.actions.ContactFade;
import app.actions.MessageSyncer;
import app.ui.CoroutineTask2;
import app.ui.ScreenLambda;
import app.ui.SwitchedFunction;
import app.ui.TaggedLambda;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;

import java.io.File;
import java.util.ArrayList;

import steps.DismissCoroutine;
import steps.SelectAction;
import storage.FunctionDispatcher;
import vb.n9_2;
import vb.rb_2;

public abstract class ScreenActionsKt {
    public static final b3.f_2 composableContent;

    public static final void renderStep(ItemHolder holder, cf.a_2 onSelect, b3.f_2 content, t2.r_2 composer, int changed) {
        composer.X(496926432);
        int dirty = changed | (composer.g(holder) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16);
        // Each tracked parameter adds 4 or 32 when it differs and 2 or 16 when it does not. The
        // body is skipped only when (dirty & 0x93) equals 0x92, meaning every slot under the mask
        // reports unchanged and bit 1 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object scopeValue = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (scopeValue == empty) {
                scopeValue = t2.b_2.k(composer);
                composer.g0(scopeValue);
            }
            pf.y_2 scope = (pf.y_2) scopeValue;
            // This flag starts false and is shared with the select action. The back handler below
            // stays enabled only while it is false.
            Object dismissedValue = composer.L();
            if (dismissedValue == empty) {
                dismissedValue = t2.b_2.p(Boolean.FALSE);
                composer.g0(dismissedValue);
            }
            t2.n2 dismissed = (t2.x0_2) dismissedValue;
            boolean scopeChanged = composer.i(scope);
            int holderBits = dirty & 0xe;
            // A cached select action is rebuilt when onSelect is reported changed ((dirty & 0x70)
            // == 32), when the scope differs, or when holder is reported changed (holderBits ==
            // 4). A value of 16 or 2 in those bits means unchanged and keeps the cached one.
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
            // The pulse coroutine is recreated only for a new holder. The effect itself is keyed
            // on a constant, so it is not restarted for other changes.
            if (holderChanged != 0 || pulseValue == empty) {
                pulseValue = new PulseAnimationCoroutine(holder, null, 0);
                composer.g0(pulseValue);
            }
            t2.b_2.e((cf.e_2) pulseValue, pe.y_2.a, composer);
            // Back handling turns off once the step is marked dismissed, so a second back press
            // does not run the dismiss path again.
            boolean backEnabled = !(Boolean) dismissed.getValue();
            boolean backInvalid = holderBits == 4 | composer.g(select) | composer.i(scope);
            Object backValue = composer.L();
            if (backInvalid || backValue == empty) {
                DismissCoroutine dismissCoroutine = new DismissCoroutine(select, scope, holder, null, 11);
                composer.g0(dismissCoroutine);
                backValue = dismissCoroutine;
            }
            vb.x_2.a(backEnabled, (cf.e_2) backValue, composer, 0);
            float progress = ((Number) holder.progress.d()).floatValue();
            FillElement fillElement = SizeKt.b;
            // The fade block captures progress by value, so it must be rebuilt whenever the float
            // changes.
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
            // The hash is written again only when inserting or when the stored value no longer
            // equals the current one. This avoids a redundant update on every recomposition.
            if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                a3.c_2.s(hashCode, composer, hashCode, setHash);
            }
            t2.b_2.u(d4.i.c, materialized, composer);
            // Content receives the same select action used by the back handler, so both paths
            // share one dismissal route.
            content.g(select, composer, 48);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // The original changed value is stored for the restart, not dirty, so the next run
            // recomputes the comparison bits itself.
            recomposeScope.d = new ScreenLambda(holder, onSelect, content, changed, 1);
        }
    }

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
            // When dotSize falls back to its default, its slot is marked as known so it is never
            // compared. The default of 84 is then applied inside the body.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.d(dotSize) ? 256 : 128;
        }
        // The modifier slot (0xc00) is forced on, so that argument never affects skipping.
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
                // With no left side, a drawn placeholder of the same dotSize takes its place,
                // keeping the row layout stable.
                composer.W(22791145);
                callingAvatar(left.name, left.colorIndex, dotSize, null, left.photo, composer, dirtyAll & 0x380, 232);
                composer.q(false);
            } else {
                composer.W(22883060);
                // The placeholder is padded by 7.5% of dotSize on each side. With the default 84
                // that is 6.3.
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
            // The connector takes the remaining row width and is 65% of dotSize tall, which is
            // 54.6 with the default.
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
            // Same 7.5% inset as the left placeholder, so both outlines line up.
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
            t2.n2 joinedScale = l1.e_2.a(joinedTarget, l1.d_2.m(0.88F, 260.0F, null, 4), "joined", composer, 3072, 20);
            // Keeps the last non-null right side so it can still be drawn while animating out
            Object lastRightValue = composer.L();
            if (lastRightValue == empty) {
                lastRightValue = t2.b_2.p(right);
                composer.g0(lastRightValue);
            }
            t2.x0_2 lastRight = (t2.x0_2) lastRightValue;
            if (right != null) {
                lastRight.setValue(right);
            }
            LineEnd lineEnd = (LineEnd) lastRight.getValue();
            // The two branches pass different constants that differ by one. Keep them distinct
            // when editing either branch.
            if (lineEnd == null) {
                composer.W(-1022462229);
                composer.q(false);
            } else {
                composer.W(-1022462228);
                String name = lineEnd.name;
                int colorIndex = lineEnd.colorIndex;
                File photo = lineEnd.photo;
                boolean scaleChanged = composer.g(joinedScale);
                Object layerValue = composer.L();
                if (scaleChanged || layerValue == empty) {
                    layerValue = new GraphicsLayerBlock2(joinedScale, 1);
                    composer.g0(layerValue);
                }
                callingAvatar(name, colorIndex, dotSize, androidx.compose.ui.graphics.a_2.a(modifierCompanion, (cf.c_2) layerValue), photo, composer, dirtyAll & 0x380, 224);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            // After a full run the restart lambda is given the plain companion. When skipped, it
            // keeps the modifier that was passed in.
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

    public static final void OptionButton(String label, boolean selected, cf.a_2 onClick, t2.r_2 composer, int changed, int changed1) {
        df.j_2.e(onClick, "onClick");
        composer.X(2069387126);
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
            // The default for selected is false when the caller omits it (changed1 & 2).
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
            // The interaction source is created once and shared by the press-alpha effect and the
            // click handler, so both react to the same presses.
            f3.p_2 modifierApplyPressAlpha = applyPressAlpha(SizeKt.a, interactionSource, 0.98F);
            float f = 16;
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
            // The label uses the accent colour only when selected, otherwise onSurface.
            q2.h2_2.b(label, null, selected ? palette.accent : palette.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            composer.q(true);
        } else {
            composer.R();
        }
        t2.q1 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new OptionLambda(label, selected, onClick, changed, changed1);
        }
    }

    public static final void NotificationPrompt(ArrayList invited, cf.a_2 onTurnOn, cf.a_2 onDismiss, f3.p_2 modifier, t2.r_2 composer, int changed) {
        composer.X(-277856165);
        int dirty = changed | (composer.i(invited) ? 4 : 2) | (composer.i(onTurnOn) ? 32 : 16) | (composer.i(onDismiss) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette palette = AppTheme.currentColors(composer);
            f3.p_2 modifierE = PaddingKt.e(androidx.compose.foundation.a_2.b(n9_2.a(modifier.f(SizeKt.a),
                    z1.f_2.a(26)), palette.surface, m3.g0_2.a), 20);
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
            // The invitee is named only when the list holds exactly one entry. An empty list or
            // several entries fall back to the generic sentence. The entry is concatenated, so its
            // string form is what appears.
            String strConcat = invited.size() == 1 ? "Know the moment " + invited.get(0) + " sends you something."
                    : "Know the moment someone sends you something.";
            o4.n0_2 bodyStyle = AppTypography.bodyStyle;
            q2.h2_2.b(strConcat, null, palette.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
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
            // onTurnOn is already in the 0x70 slot, which is also the second argument of
            // textButton, so its bits pass through unshifted.
            textButton("Turn on", onTurnOn, null, false, composer, dirty & 0x70 | 6, 28);
            t1.c_2.b(SizeKt.i(10), composer);
            // onDismiss's bits sit at 0x380 here. Shifting right by 3 moves them to 0x70, the
            // second-argument slot of LabeledButton, so 256 becomes 32. Keep the shift matching
            // the argument position if parameters are reordered.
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
            // trigger and visible are seeded from triggerId on first composition only. A different
            // triggerId passed later does not reset them here.
            Object triggerValue = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            if (triggerValue == empty) {
                triggerValue = t2.b_2.p(triggerId);
                composer.g0(triggerValue);
            }
            t2.x0_2 trigger = (t2.x0_2) triggerValue;
            Object visibleValue = composer.L();
            if (visibleValue == empty) {
                // The dialog starts visible only if a trigger id was given.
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
            pf.y_2 coroutineScope = (pf.y_2) scopeValue;
            // The sheet state is created here and shared with the sheet content, so dismissal code
            // can act on the same instance.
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
            // The editable name is taken from the contact once. Later changes to contact.getName()
            // do not overwrite what is in nameState.
            Object nameValue = composer.L();
            if (nameValue == empty) {
                nameValue = t2.b_2.p(contact.getName());
                composer.g0(nameValue);
            }
            t2.x0_2 nameState = (t2.x0_2) nameValue;
            q2.k0_2.a(onDismiss, null, sheetState, 0.0F, false, null, palette.surface, palette.onSurface, 0.0F, 0L, null, null, null,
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

    /**
     * The coroutine is launched and the call returns at once without waiting for the scroll.
     */
    public static final void launchScrollAction(q2.u1_2 state, cf.a_2 onScroll, pf.y_2 scope) {
        pf.a0_2.t(scope, null, null, new CoroutineTask2(state, onScroll, null, 24), 3);
    }
}
