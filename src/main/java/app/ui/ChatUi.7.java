package app.ui;
import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;

import java.io.File;
import app.audio.AnimatedToggle;
import app.audio.ProgressLine;
import app.audio.RoundedClip;
import app.dispatch.DispatchFunction2;
import app.dispatch.DispatchLambda;
import app.dispatch.DispatchLambdaPair;
import app.dispatch.DispatchLambdaScroll;

/**
 * These are the chat screen composables. Each one ends by setting a new object on restartScope.d
 * that carries its own arguments together with the caller's original changed (and defaults), not
 * the computed dirty or flags.
 */
public abstract class ChatUi {
	public static final b3.f_2 contentLambda;

	public static final void contactRow(KeyedState state, yd.a_2 onClick, b3.f_2 content, t2.r_2 composer, int changed) {
		composer.X(496926432);
		int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
		// Mask 0x93 keeps bit 0 and the low bit of each two-bit field. 146 (0x92) means state got
		// 2, onClick got 16, bit 0x80 is set and bit 0 is clear, so dirty = 2 | 16 | 128 skips the
		// body. content is never checked, so its 0x80 bit comes only from changed.
		if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
			Object scopeSlot = composer.L();
			t2.t0_2 empty = t2.n_2.a;
			if (scopeSlot == empty) {
				scopeSlot = t2.b_2.k(composer);
				composer.g0(scopeSlot);
			}
			ke.w_2 scope = (ke.w_2) scopeSlot;
			Object heldSlot = composer.L();
			if (heldSlot == empty) {
				heldSlot = t2.b_2.p(Boolean.FALSE);
				composer.g0(heldSlot);
			}
			t2.o2 held = (t2.x0_2) heldSlot;
			boolean scopeChanged = composer.i(scope);
			int stateBits = dirty & 0xe;
			// The action is rebuilt when onClick's bits are 32, when scopeChanged is true, or when
			// the state bits are 4. In every other case the earlier action is kept.
			boolean clickInvalid = (dirty & 0x70) == 32 | (scopeChanged | stateBits == 4);
			Object clickSlot = composer.L();
			if (clickInvalid || clickSlot == empty) {
				RowClickAction action = new RowClickAction(scope, held, state, onClick, 0);
				composer.g0(action);
				clickSlot = action;
			}
			yd.a_2 click = (yd.a_2) clickSlot;
			int stateChanged = stateBits == 4 ? 1 : 0;
			Object effectSlot = composer.L();
			if (stateChanged != 0 || effectSlot == empty) {
				effectSlot = new DispatchLambdaTwo(state, null, 0);
				composer.g0(effectSlot);
			}
			yd.e_2 effect = (yd.e_2) effectSlot;
			t2.b_2.f(ld.y_2.a, composer, effect);
			// enabled is the inverse of held, which starts false.
			boolean enabled = !(Boolean) held.getValue();
			// The non-short-circuit | runs both composer checks on every pass, whatever stateBits
			// holds.
			boolean handlerInvalid = stateBits == 4 | composer.g(click) | composer.i(scope);
			Object handlerSlot = composer.L();
			if (handlerInvalid || handlerSlot == empty) {
				androidx.lifecycle.h0_2 handler = new androidx.lifecycle.h0_2(click, scope, state, null, 4);
				composer.g0(handler);
				handlerSlot = handler;
			}
			AnimatedToggle.register(enabled, (yd.e_2) handlerSlot, composer, 0);
			float progress = ((Number) state.state.d()).floatValue();
			FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
			boolean progressChanged = composer.d(progress);
			Object layerSlot = composer.L();
			if (progressChanged || layerSlot == empty) {
				layerSlot = new LayerAlpha(0, progress);
				composer.g0(layerSlot);
			}
			f3.p_2 boxModifier = androidx.compose.ui.graphics.a_2.a(fillWidth, (yd.c_2) layerSlot);
			b4.o0_2 measurePolicy = t1.l_2.d(f3.c_2.U, false);
			int compoundHash = Long.hashCode(composer.T);
			t2.m1_2 locals = composer.m();
			f3.p_2 materialized = f3.a_2.c(boxModifier, composer);
			d4.c0_2 constructor = d4.j_2.b;
			composer.Z();
			if (composer.S) {
				composer.l(constructor);
			} else {
				composer.j0();
			}
			t2.b_2.u(measurePolicy, composer, d4.j_2.e);
			t2.b_2.u(locals, composer, d4.j_2.d);
			d4.i setHash = d4.j_2.f;
			if (composer.S || !zd.j_2.a(composer.L(), compoundHash)) {
				a3.c_2.t(compoundHash, composer, compoundHash, setHash);
			}
			t2.b_2.u(materialized, composer, d4.j_2.c);
			// content receives the wrapped click rather than onClick itself.
			content.e(click, composer, 48);
			composer.q(true);
		} else {
			composer.R();
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new DispatchFunction2(state, onClick, content, changed, 1);
		}
	}

	public static final void fileAttachment(LineEnd own, LineEnd partner, float size, f3.p_2 modifier, t2.r_2 composer, int changed, int defaults) {
		composer.X(-2146793904);
		int dirty;
		// Each parameter is checked only when the caller left its field at zero. Otherwise the
		// caller's bits are used as they are.
		if ((changed & 6) == 0) {
			dirty = (composer.i(own) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.i(partner) ? 32 : 16;
		}
		int sizeDefault = defaults & 4;
		if (sizeDefault != 0) {
			// When bit 4 of defaults is set, size's field is forced to 0x180 and size is set to 84
			// below, so the caller's value is ignored.
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= composer.d(size) ? 256 : 128;
		}
		int flags = dirty | 0xc00;
		f3.p_2 usedModifier;
		// Because 0xc00 is always set, the body is skipped only when flags has 0x2, 0x10 and 0x80
		// set and bit 0 clear. With own and partner both giving the lower value and size
		// defaulted, flags is 0xd92, and 0xd92 & 0x493 is 0x492 (1170), so the body is skipped.
		if (composer.O(flags & 1, (flags & 0x493) != 1170)) {
			if (sizeDefault != 0) {
				size = 84;
			}
			Palette colors = AppTheme.colors(composer);
			FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
			f3.g_2 alignment = f3.c_2.e0;
			t1.n0_2 rowPolicy = t1.m0_2.a(t1.i.a, alignment, composer, 48);
			int compoundHash = Long.hashCode(composer.T);
			t2.m1_2 locals = composer.m();
			f3.p_2 materialized = f3.a_2.c(fillMax, composer);
			d4.c0_2 constructor = d4.j_2.b;
			composer.Z();
			if (composer.S) {
				composer.l(constructor);
			} else {
				composer.j0();
			}
			d4.i setMeasurePolicy = d4.j_2.e;
			t2.b_2.u(rowPolicy, composer, setMeasurePolicy);
			d4.i setLocals = d4.j_2.d;
			t2.b_2.u(locals, composer, setLocals);
			d4.i setHash = d4.j_2.f;
			if (composer.S || !zd.j_2.a(composer.L(), compoundHash)) {
				a3.c_2.t(compoundHash, composer, compoundHash, setHash);
			}
			d4.i setModifier = d4.j_2.c;
			t2.b_2.u(materialized, composer, setModifier);
			t2.t0_2 empty = t2.n_2.a;
			f3.m_2 base = f3.m_2.a;
			if (own != null) {
				composer.W(22791145);
				SendingAnimation(own.name, own.color, size, null, own.photo, composer, flags & 0x380, 232);
				composer.q(false);
			} else {
				composer.W(22883060);
				// The padding is 7.5% of size, which is 6.3 at the default of 84.
				f3.p_2 placeholder = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.f(base, size),
						size * 0.075F);
				boolean colorsChanged = composer.g(colors);
				Object drawSlot = composer.L();
				if (colorsChanged || drawSlot == empty) {
					drawSlot = new DispatchLambda(17, colors);
					composer.g0(drawSlot);
				}
				ProgressLine.draw(0, placeholder, composer, (yd.c_2) drawSlot);
				composer.q(false);
			}
			boolean joined = partner != null;
			// 1.0F > 0.0 always holds, so the error is never raised. Any weight put here must stay
			// above zero.
			if (!(1.0F > 0.0)) {
				u1.a_2.a("invalid weight; must be greater than zero");
			}
			// The line height is 0.65 of size, which gives 54.6 at the default size of 84.
			connectionLine(joined, androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(1.0F, true), 0.65F * size), composer, 0);
			f3.p_2 slotModifier = androidx.compose.foundation.layout.c_2.f(base, size);
			b4.o0_2 boxPolicy = t1.l_2.d(f3.c_2.Y, false);
			int boxHash = Long.hashCode(composer.T);
			t2.m1_2 boxLocals = composer.m();
			f3.p_2 boxMaterialized = f3.a_2.c(slotModifier, composer);
			composer.Z();
			if (composer.S) {
				composer.l(constructor);
			} else {
				composer.j0();
			}
			t2.b_2.u(boxPolicy, composer, setMeasurePolicy);
			t2.b_2.u(boxLocals, composer, setLocals);
			if (composer.S || !zd.j_2.a(composer.L(), boxHash)) {
				a3.c_2.t(boxHash, composer, boxHash, setHash);
			}
			t2.b_2.u(boxMaterialized, composer, setModifier);
			// The target is 1 with no partner and 0 with one. joinedProgress uses the opposite
			// target, so the two move in opposite directions when partner appears or goes away.
			t2.o2 dotted = l1.e_2.a(partner == null ? 1.0F : 0.0F, l1.d_2.n(400, 6, null), "dotted", composer, 3120, 20);
			f3.p_2 dottedModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, size * 0.075F);
			boolean dottedInvalid = composer.g(colors) | composer.g(dotted);
			Object dottedSlot = composer.L();
			if (dottedInvalid || dottedSlot == empty) {
				dottedSlot = new DispatchLambdaPair(6, colors, dotted);
				composer.g0(dottedSlot);
			}
			ProgressLine.draw(0, dottedModifier, composer, (yd.c_2) dottedSlot);
			float joinedTarget = partner != null ? 1.0F : 0.0F;
			l1.r_2 spring = Motion.standard;
			t2.o2 joinedProgress = l1.e_2.a(joinedTarget, l1.d_2.m(0.88F, 260.0F, null, 4), "joined", composer, 3072, 20);
			Object lastSlot = composer.L();
			if (lastSlot == empty) {
				lastSlot = t2.b_2.p(partner);
				composer.g0(lastSlot);
			}
			// Remembers the most recent non-null partner.
			t2.x0_2 lastPartner = (t2.x0_2) lastSlot;
			// Keeping the last non-null partner leaves a name, color and photo to draw after
			// partner turns null, while joinedProgress moves back toward 0.
			if (partner != null) {
				lastPartner.setValue(partner);
			}
			LineEnd shown = (LineEnd) lastPartner.getValue();
			if (shown == null) {
				composer.W(-1022462229);
				composer.q(false);
			} else {
				composer.W(-1022462228);
				String name = shown.name;
				int color = shown.color;
				File photo = shown.photo;
				boolean progressChanged = composer.g(joinedProgress);
				Object layerSlot = composer.L();
				if (progressChanged || layerSlot == empty) {
					layerSlot = new AnimatedLayer(joinedProgress, 1);
					composer.g0(layerSlot);
				}
				SendingAnimation(name, color, size, androidx.compose.ui.graphics.a_2.a(base, (yd.c_2) layerSlot), photo, composer, flags & 0x380, 224);
				composer.q(false);
			}
			composer.q(true);
			composer.q(true);
			usedModifier = base;
		} else {
			composer.R();
			usedModifier = modifier;
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new PairRecomposer(own, partner, size, usedModifier, changed, defaults);
		}
	}

	public static final void actionButton(String label, boolean selected, yd.a_2 onClick, t2.r_2 composer, int changed, int defaults) {
		composer.X(2069387126);
		// Bit 2 of defaults makes selected fall back to false, and its field is forced to 0x30.
		int selectedDefault = defaults & 2;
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
		// label is never checked, so its bit 0x2 comes only from changed; with changed == 0 the
		// masked value can't equal 146 and the body always runs.
		if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
			if (selectedDefault != 0) {
				selected = false;
			}
			Palette colors = AppTheme.colors(composer);
			Object interactionSlot = composer.L();
			if (interactionSlot == t2.n_2.a) {
				interactionSlot = new r1.k_2();
				composer.g0(interactionSlot);
			}
			r1.k_2 interactions = (r1.k_2) interactionSlot;
			f3.p_2 pressed = withPressAlpha(androidx.compose.foundation.layout.c_2.a, interactions, 0.98F);
			float radius = 16;
			f3.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(RoundedClip.clip(pressed,
					z1.f_2.a(radius)), interactions, null, new l4.h_2(0), null, null, onClick, 492), 4, radius);
			b4.o0_2 measurePolicy = t1.l_2.d(f3.c_2.U, false);
			int compoundHash = Long.hashCode(composer.T);
			t2.m1_2 locals = composer.m();
			f3.p_2 materialized = f3.a_2.c(buttonModifier, composer);
			d4.c0_2 constructor = d4.j_2.b;
			composer.Z();
			if (composer.S) {
				composer.l(constructor);
			} else {
				composer.j0();
			}
			t2.b_2.u(measurePolicy, composer, d4.j_2.e);
			t2.b_2.u(locals, composer, d4.j_2.d);
			d4.i setHash = d4.j_2.f;
			if (composer.S || !zd.j_2.a(composer.L(), compoundHash)) {
				a3.c_2.t(compoundHash, composer, compoundHash, setHash);
			}
			t2.b_2.u(materialized, composer, d4.j_2.c);
			o4.m0_2 textStyle = AppTypography.label;
			q2.h2_2.b(label, null, selected ? colors.accent : colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 12582912, 131066);
			composer.q(true);
		} else {
			composer.R();
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new ActionButtonRestart(label, selected, onClick, changed, defaults);
		}
	}

	public static final void onboardingDialog(b3.l_2 scope, String initialText, yd.a_2 onDone, t2.r_2 composer, int changed) {
		composer.X(2134167080);
		int dirty = changed | (composer.i(scope) ? 4 : 2) | (composer.g(initialText) ? 32 : 16) | (composer.i(onDone) ? 256 : 128);
		boolean fallback = false;
		if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
			Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
			Object textSlot = composer.L();
			t2.t0_2 empty = t2.n_2.a;
			if (textSlot == empty) {
				textSlot = t2.b_2.p(initialText);
				composer.g0(textSlot);
			}
			t2.x0_2 text = (t2.x0_2) textSlot;
			Object visibleSlot = composer.L();
			if (visibleSlot == empty) {
				// visible starts true only when initialText is non-null. Like text, it is filled
				// only when its slot is empty.
				visibleSlot = t2.b_2.p(initialText != null);
				composer.g0(visibleSlot);
			}
			t2.x0_2 visible = (t2.x0_2) visibleSlot;
			// fallback is never set to true, so it only fills the false branch. Here || does skip
			// the composer.i(scope) check when the scope bits are 4.
			boolean effectInvalid = composer.i(context) | ((dirty & 0xe) == 4 || composer.i(scope) ? true : fallback);
			Object effectSlot = composer.L();
			if (effectInvalid || effectSlot == empty) {
				effectSlot = new androidx.lifecycle.h0_2(context, text, scope, visible, null, 7);
				composer.g0(effectSlot);
			}
			yd.e_2 effect = (yd.e_2) effectSlot;
			t2.b_2.f(ld.y_2.a, composer, effect);
			Boolean shown = (Boolean) visible.getValue();
			Object transitionSlot = composer.L();
			if (transitionSlot == empty) {
				transitionSlot = new DispatchFunctionOne(5);
				composer.g0(transitionSlot);
			}
			androidx.compose.animation.a_2.a(shown, null, (yd.c_2) transitionSlot, null, "onboarding", null,
					b3.k_2.d(-1624290427, new OnboardingContent(scope, onDone, text, visible), composer), composer, 1597824, 42);
		} else {
			composer.R();
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new DispatchFunction2(scope, initialText, onDone, changed, 3);
		}
	}

	public static final void contactDetails(b3.l_2 scope, AppState appState, Contact contact, yd.a_2 onPulse, t2.r_2 composer, int changed) {
		composer.X(67995510);
		int dirty;
		if ((changed & 6) == 0) {
			// Bit 8 of changed picks which of the two composer checks is used for scope. Bit 0x40
			// does the same for appState.
			dirty = (((changed & 8) == 0 ? composer.g(scope) : composer.i(scope)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= ((changed & 0x40) == 0 ? composer.g(appState) : composer.i(appState)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.g(contact) ? 256 : 128;
		}
		int flags = (changed & 0xc00) == 0 ? dirty | (composer.i(onPulse) ? 2048 : 1024) : dirty;
		if (composer.O(flags & 1, (flags & 0x493) != 1170)) {
			Palette colors = AppTheme.colors(composer);
			Object scopeSlot = composer.L();
			t2.t0_2 empty = t2.n_2.a;
			if (scopeSlot == empty) {
				scopeSlot = t2.b_2.k(composer);
				composer.g0(scopeSlot);
			}
			ke.w_2 coroutineScope = (ke.w_2) scopeSlot;
			q2.u1_2 sheetState = q2.l0_2.f(composer, 6, 2);
			Object editingSlot = composer.L();
			if (editingSlot == empty) {
				editingSlot = t2.b_2.p(Boolean.FALSE);
				composer.g0(editingSlot);
			}
			t2.x0_2 editing = (t2.x0_2) editingSlot;
			Object confirmingSlot = composer.L();
			if (confirmingSlot == empty) {
				confirmingSlot = t2.b_2.p(Boolean.FALSE);
				composer.g0(confirmingSlot);
			}
			t2.x0_2 confirming = (t2.x0_2) confirmingSlot;
			Object nameSlot = composer.L();
			if (nameSlot == empty) {
				// This is filled from contact.displayName() only when the slot is empty, so a
				// different contact on a later pass does not reset userMessage here.
				nameSlot = t2.b_2.p(contact.displayName());
				composer.g0(nameSlot);
			}
			t2.x0_2 userMessage = (t2.x0_2) nameSlot;
			q2.l0_2.a(onPulse, null, sheetState, 0.0F, false, null, colors.background, colors.text, 0.0F, 0L, null, null, null,
					b3.k_2.d(1670621016, new ContactDetailsContent(coroutineScope, scope, contact, sheetState, onPulse, colors, appState, editing, userMessage, confirming), composer), composer,
					flags >> 9 & 0xe, 7994);
		} else {
			composer.R();
		}
		t2.r1_2 restartScope = composer.s();
		if (restartScope != null) {
			restartScope.d = new b3.c_2(scope, appState, contact, onPulse, changed, 1);
		}
	}

	public static final void scrollToTop(q2.u1_2 scroll, ke.w_2 scope, yd.a_2 onOlder) {
		ke.z_2.t(scope, null, null, new DispatchLambdaScroll(scroll, onOlder, null, 12), 3);
	}
}
