/*
 * Builds the body of one contact row inside BoxWithConstraints. It sizes the row from the
 * available width and chains a graphics layer, position tracking, press feedback and click and
 * long-press handling onto one modifier. It then draws the contact's signature bubble with the
 * status, badge, summaries and progress passed down from ContactListItem. Callbacks are remembered
 * and rebuilt only when their keyed inputs change.
 */
package app.ui2;

import android.view.View;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.StateLambda;
import layout.ConstraintsScope;
import outline.Outlines;
import playback.DeliveryState;
import bubble.BubbleState;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.GroupComposer;
import runtime.MutableValueState;
import runtime.ValueState;
import app.actions.MessageSyncer;
import ui.UiModifier;

public final class ContactRowContent implements Function3 {
	public final Contact contact;
	public final AppState appState;
	public final ValueState contactState;
	public final r1.k_2 listState;
	public final View anchorView;
	public final Function1 onOpen;
	public final Function2 onMore;
	public final BubbleState uploadStatus;
	public final DeliveryState deliveryState;
	public final ContactSummary leftSlot;
	public final ContactSummary rightSlot;
	public final Float progressFraction;
	public final List messages;
	public final MessageSyncer viewModel;
	public final MutableValueState linkState;

	public ContactRowContent(Contact contact, AppState appState, ValueState contactState, r1.k_2 listState, View anchorView, Function1 onOpen, Function2 onMore, DeliveryState sentState, BubbleState uploadStatus, ContactSummary leftSlot, ContactSummary rightSlot, Float progressFraction, List messages, MessageSyncer viewModel, MutableValueState linkState) {
		this.contact = contact;
		this.appState = appState;
		this.contactState = contactState;
		this.listState = listState;
		this.anchorView = anchorView;
		this.onOpen = onOpen;
		this.onMore = onMore;
		this.uploadStatus = uploadStatus;
		this.deliveryState = sentState;
		this.leftSlot = leftSlot;
		this.rightSlot = rightSlot;
		this.progressFraction = progressFraction;
		this.messages = messages;
		this.viewModel = viewModel;
		this.linkState = linkState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ConstraintsScope scope = (ConstraintsScope) obj;
		GroupComposer composer = (GroupComposer) obj2;
		int intValue = ((Number) obj3).intValue();
		int mask = 6;

		// Bits 4/2 record whether the constraints scope changed. The body runs unless the flags
		// under mask 19 equal 18, the unchanged-scope pattern.
		if ((intValue & mask) == 0) {
			int flag;
			if (composer.changed(scope)) {
				flag = 4;
			} else {
				flag = 2;
			}
			intValue |= flag;
		}

		if (composer.shouldExecute(intValue & 1, !((intValue & 19) == 18))) {
			SignatureColors fallback = SignatureColors.DEFAULT;
			Contact c = this.contact;
			SignatureColors colors = ScreenActionsKt.contactPalette(this.appState, c);
			float maxWidth = scope.getMaxWidth();
			// Row height is 1.18 times the max width, so a 300dp-wide slot is 354dp tall.
			float height = maxWidth * 1.18f;

			UiModifier sized = SizeKt.height(SizeKt.FillWholeMaxWidth, height);
			boolean z = composer.changed(this.contactState);
			Object p = composer.rememberedValue();
			EmptyMarker empty = ComposerCompanion.empty;

			// The layer block wraps contactState, which ContactListItem fills with its animated
			// fade value, and is rebuilt whenever that state object changes.
			if (z | (p == empty)) {
				p = new StateLambda(3, this.contactState);
				composer.updateRememberedValue(p);
			}

			Function1 alphaBlock = (Function1) p;
			UiModifier faded = GraphicsLayerModifierKt.graphicsLayer(sized, alphaBlock);
			p = composer.rememberedValue();

			// The position block over linkState has no keys, so it is created only once for this
			// slot.
			if (p == empty) {
				p = new StateLambda(4, this.linkState);
				composer.updateRememberedValue(p);
			}

			Function1 positionBlock = (Function1) p;
			UiModifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(faded, positionBlock);
			// applyPressAlpha ties the modifier to the shared listState with a 0.97 factor, and
			// the same listState is later given to combinedClickable.
			positioned = ScreenActionsKt.applyPressAlpha((f3.p_2) positioned, this.listState, 0.97f);
			// The click gets the accessibility label "Open " plus the display name, and the long
			// click gets the label "Options".
			String s = Outlines.concat("Open ", this.contact.displayName());
			l4.h_2 role = new l4.h_2(0);

			z = composer.changedInstance(this.anchorView);
			z |= composer.changed(this.onOpen);
			z |= composer.changed(this.contact);
			p = composer.rememberedValue();
			// The tap action is rebuilt when the anchor view, the onOpen callback or the contact
			// changes. The long-press action uses the same keys with onMore and also receives
			// linkState.
			if (z | (p == empty)) {
				p = new ContactClickAction(this.anchorView, (cf.c_2) this.onOpen, this.contact);
				composer.updateRememberedValue(p);
			}

			Function0 onOpen = (Function0) p;
			z = composer.changedInstance(this.anchorView);
			z |= composer.changed(this.onMore);
			z |= composer.changed(this.contact);

			p = composer.rememberedValue();
			if (z | (p == empty)) {
				p = new ContactSelectAction(this.anchorView, (cf.e_2) this.onMore, this.contact, (t2.x0_2) this.linkState);
				composer.updateRememberedValue(p);
			}

			Function0 onLongPress = (Function0) p;

			UiModifier clickable = ClickableKt.combinedClickable(positioned, this.listState, s, role, "Options", onOpen, onLongPress, 388);
			// Hidden contacts never show the failed badge. The data model has no hidden (closed)
			// flag (as in ContactSettingsSheet), so no contact is hidden.
			boolean showFailed = this.deliveryState == DeliveryState.Failed;
			boolean t = false;

			z = composer.changedInstance(this.messages);
			z |= composer.changedInstance(this.viewModel);
			p = composer.rememberedValue();

			// The retry task is keyed on the message list and the view model, so a new list
			// instance yields a new task.
			if (z | (p == empty)) {
				p = new MessageRetryTask(this.messages, this.viewModel);
				composer.updateRememberedValue(p);
			}

			Function0 onRetry = (Function0) p;

			// The bubble gets zero offsets, the progress fraction (which may be null), the failed
			// flag and the retry task, with t passed as false.
			CallUiHelpers.contactSignatureBubble(this.contact, this.uploadStatus, this.leftSlot, this.rightSlot, colors, (f3.p_2) clickable, 0.0f, 0.0f, this.progressFraction, showFailed, (cf.a_2) onRetry, t, (t2.r_2) composer, 4608, 192);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
