/*
 * Composes one contact-list row. For the contact at the given index it reads that contact's
 * messages from AppState and derives an upload status, a delivery badge and a progress fraction.
 * It also builds the summary pair and a fade animation, and keeps two per-row state objects across
 * recompositions. All of this goes to ContactRowContent inside a full-width BoxWithConstraints,
 * and when Compose reports no change the group is skipped.
 */
package app.ui2;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import animation.AnimationSpecs;
import animation.FloatAnimations;
import composables.ComposableLambdas;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import layout.LayoutNodes;
import lists.ItemScope;
import playback.DeliveryState;
import bubble.BubbleState;
import runtime.ComposeRuntime;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.GroupComposer;
import runtime.MutableValueState;
import runtime.ValueState;
import status.StatusResolver;
import app.actions.MessageSyncer;

public final class ContactListItem implements Function4 {
	public final ArrayList contacts;
	public final AppState appState;
	public final MessageSyncer viewModel;
	public final String currentUserId;
	public final ValueState sentProgress;
	public final ValueState seenProgress;
	public final View anchorView;
	public final Function1 onOpen;
	public final Function2 onOptions;

	public ContactListItem(ArrayList contacts, AppState appState, MessageSyncer viewModel, String currentUserId, ValueState progress, ValueState seenProgress, View anchor, Function1 onOpen, Function2 onOptions) {
		this.contacts = contacts;
		this.appState = appState;
		this.viewModel = viewModel;
		this.currentUserId = currentUserId;
		this.sentProgress = progress;
		this.seenProgress = seenProgress;
		this.anchorView = anchor;
		this.onOpen = onOpen;
		this.onOptions = onOptions;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		ItemScope itemScope = (ItemScope) obj;
		int index = ((Number) obj2).intValue();
		GroupComposer composer = (GroupComposer) obj3;
		int changed = ((Number) obj4).intValue();

		int flags;
		// Bits 2/4 record whether the item scope changed and bits 16/32 whether the index changed.
		// They are computed only when the caller left them unset.
		if ((changed & 6) == 0) {
			flags = (composer.changed(itemScope) ? 4 : 2) | changed;
		} else {
			flags = changed;
		}

		if ((changed & 48) == 0) {
			flags |= composer.changedInt(index) ? 32 : 16;
		}

		// The body runs unless the flags under mask 147 equal 146, a pattern that includes both
		// unchanged bits (2 and 16).
		if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
			Contact contact = (Contact) this.contacts.get(index);

			// This replace group must be closed by composer.end(false) at the end of the branch.
			composer.startReplaceGroup(-1729706350);

			String contactId = contact.id;
			AppState state = this.appState;
			List contactMessages = state.getMessagesForContact(contactId);

			BubbleState uploadStatus = StatusResolver.uploadStatusOf(contactMessages);
			Message lastMessage = (Message) CollectionsKt.lastOrNull(contactMessages);
			DeliveryState uploading = DeliveryState.Uploading;
			DeliveryState delivered = DeliveryState.None;

			// Only the last outgoing message decides the delivery badge
			if (lastMessage != null && lastMessage.outgoing) {
				// Status ordinal 0 shows Uploading, 1 or 2 shows Unseen and 4 shows Failed.
				// Ordinal 3 or anything above 4 leaves None.
				int ordinal = lastMessage.status.ordinal();
				if (ordinal != 0) {
					if (ordinal != 1 && ordinal != 2) {
						if (ordinal == 4) {
							delivered = DeliveryState.Failed;
						}
					} else {
						delivered = DeliveryState.Unseen;
					}
				} else {
					delivered = uploading;
				}
			}

			// Messages are scanned in order, each id looked up in the sent-progress map when
			// outgoing and in the seen-progress map otherwise. The first non-null entry wins.
			Iterator mIt = ((Iterable) contactMessages).iterator();
			Float sentP;
			do {
				if (!mIt.hasNext()) {
					sentP = null;
					break;
				}
				Message msgSent = (Message) mIt.next();
				boolean sendFlag = msgSent.outgoing;
				String msgId = msgSent.id;
				sentP = (Float) (sendFlag ? (Map) this.sentProgress.getValue() : (Map) this.seenProgress.getValue()).get(msgId);
			} while (sentP == null);

			if (sentP == null) {
				// With no entry, an Uploading badge falls back to a 0.04 fraction, and any other
				// badge leaves the fraction null.
				if (delivered == uploading) {
					sentP = Float.valueOf(0.04f);
				} else {
					sentP = null;
				}
			}

			co.syvara.kindred.data.AppStateCompanion appStateCompanion = AppState.Companion;
			MessageSyncer syncer = this.viewModel;
			Pair slots = CallUiHelpers.buildMessagePair(syncer, state, contact, composer, 72);
			ContactSummary leftSlot = (ContactSummary) slots.getFirst();
			ContactSummary rightSlot = (ContactSummary) slots.getSecond();

			String activeId = this.currentUserId;
			// A contact whose id equals currentUserId targets 0 with a 0ms tween, and any other
			// contact targets 1 over 500ms. Leaving that state therefore fades the row back in.
			ValueState alphaState = FloatAnimations.animateFloat(contactId.equals(activeId) ? 0.0f : 1.0f,
					contactId.equals(activeId) ? AnimationSpecs.tween(0, 6, null) : AnimationSpecs.tween(500, 6, null), "here", composer, 3072, 20);

			// Remembered slots are positional. This first slot holds the mutable state passed on
			// as linkState and the next one holds the r1.k_2 instance, each created once per row;
			// swapping the two reads would swap their values.
			Object expandedContact = composer.rememberedValue();
			EmptyMarker empty = ComposerCompanion.empty;
			if (expandedContact == empty) {
				expandedContact = ComposeRuntime.mutableStateOf(null);
				composer.updateRememberedValue(expandedContact);
			}

			MutableValueState linkState = (MutableValueState) expandedContact;
			Object interactionSlot = composer.rememberedValue();
			if (interactionSlot == empty) {
				interactionSlot = new r1.k_2();
				composer.updateRememberedValue(interactionSlot);
			}

			r1.k_2 listState = (r1.k_2) interactionSlot;
			FillElement fillWidth = SizeKt.FillWholeMaxWidth;
			Function1 onOpen = this.onOpen;
			Function2 onOptions = this.onOptions;
			AppState rowState = this.appState;
			View anchor = this.anchorView;

			LayoutNodes.BoxWithConstraints(fillWidth, null,
					ComposableLambdas.remember(-633338014,
					new ContactRowContent(contact, rowState, alphaState, listState, anchor, onOpen, onOptions, delivered, uploadStatus, leftSlot, rightSlot, sentP, contactMessages, syncer, linkState), composer), composer, 3078);
			composer.end(false);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
