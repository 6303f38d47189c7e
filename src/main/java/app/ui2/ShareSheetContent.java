/*
 * Column content for a share sheet. It lays out a padded, centered column node, then shows the
 * user's avatar beside the contact's, an animated title, a message and, while no contact is set,
 * an invite section. The user's identity comes from the store's state flow collected as Compose
 * state, and the contact from contactState, so a change to either recomposes the sheet. The
 * remaining states, the context and the coroutine scope only pass through to
 * InviteAnimatedContent.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;

import java.io.File;

import alignment.TextAlignment;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import layout.Arrangements;
import layout.ColumnContentScope;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutNodes;
import material.TextComponents;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;
import outline.Outlines;
import runtime.ComposeRuntime;
import runtime.GroupComposer;
import runtime.LocalValues;
import runtime.MutableValueState;
import runtime.ScopeHandle;
import runtime.ValueState;
import app.storage.FileStorage;
import app.state.AppStateStore;
import app.actions.MessageSyncer;
import text.TextStyleSpec;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;

public final class ShareSheetContent implements Function3 {
	public final MessageSyncer viewModel;
	public final Palette palette;
	public final MutableValueState contactState;
	public final Context context;
	public final MutableValueState identityState;
	public final ScopeHandle coroutineScope;
	public final MutableValueState copyState;
	public final MutableValueState shareState;

	public ShareSheetContent(MessageSyncer viewModel, Palette palette, MutableValueState contactState, Context context, MutableValueState identityState, ScopeHandle coroutineScope, MutableValueState copyState, MutableValueState shareState) {
		this.viewModel = viewModel;
		this.palette = palette;
		this.contactState = contactState;
		this.context = context;
		this.identityState = identityState;
		this.coroutineScope = coroutineScope;
		this.copyState = copyState;
		this.shareState = shareState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ColumnContentScope columnScope = (ColumnContentScope) obj;
		GroupComposer composer = (GroupComposer) obj2;
		int i = (Integer) obj3;

		// The body runs unless the flags under mask 17 equal 16, in which case the group is
		// skipped.
		if (composer.shouldExecute(i & 1, !((i & 17) == 16))) {
			FillElement fillWidth = SizeKt.FillWholeMaxWidth;
			float edge = 28;
			// The column gets 28dp of horizontal padding, then 28dp at the bottom, then room for
			// the navigation bars.
			UiModifier columnModifier = LayoutNodes.navigationBarsPadding(PaddingKt.padding(PaddingKt.padding(fillWidth,
					edge, 0.0f, 2), 0.0f, 0.0f, 0.0f, edge, 7));
			HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
			ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);

			int hash = Long.hashCode(composer.compoundKeyHash);
			LocalValues locals = composer.currentCompositionLocalMap();
			UiModifier materialized = ModifierMaterializer.materialize(columnModifier, composer);
			NodeFactory factory = UiNodeSetters.constructor;
			// Node setup must stay in this order: start the reusable node, create it on insertion
			// or reuse it, then set the measure policy, locals, key hash and modifier.
			// composer.end(true) at the end of the branch closes it.
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			ComposeRuntime.set(UiNodeSetters.setMeasurePolicy, policy, composer);
			ComposeRuntime.set(UiNodeSetters.setLocals, locals, composer);
			NodeSetter setKeyHash = UiNodeSetters.setKeyHash;

			// The key hash is written only on insertion or when the remembered value differs from
			// it.
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
				Outlines.setKeyHash(hash, composer, hash, setKeyHash);
			}

			ComposeRuntime.set(UiNodeSetters.setModifier, materialized, composer);

			MessageSyncer vm = this.viewModel;
			AppStateStore appContainer = vm.store;
			FileStorage files = vm.files;
			Identity identity = ((AppState) ComposeRuntime.collectAsState((StateFlow) appContainer.state, composer).getValue()).identity;
			File noFile = null;
			LineEnd contactAvatar = null;

			String name;
			if (identity != null) {
				name = identity.name;
			} else {
				name = null;
			}
			String nickname = name == null ? "" : name;

			// Without an identity, the self avatar gets an empty nickname, color 0 and no photo.
			// The photo file is used only when the identity's photo flag is set.
			int color = identity != null ? identity.color : 0;

			File selfPhoto = files.photoFile();
			File photo = identity == null || !identity.photo ? null : selfPhoto;

			LineEnd selfAvatar = new LineEnd(nickname, color, photo);
			ValueState contactValue = this.contactState;
			Contact contact = (Contact) contactValue.getValue();

			if (contact != null) {
				String contactName = contact.displayName();
				int sigilColor = contact.color;
				File contactPhoto = files.avatarFile(contact.id);
				// The contact's avatar file is passed only if it exists on disk, and with no
				// contact the second avatar stays null.
				File existing = contactPhoto.exists() ? contactPhoto : noFile;
				contactAvatar = new LineEnd(contactName, sigilColor, existing);
			}

			ScreenActionsKt.renderFilePair(selfAvatar, contactAvatar, 0.0f, null, (t2.r_2) composer, 72, 12);
			ModifierRoot root = ModifierRoot.instance;
			LayoutNodes.Spacer(SizeKt.height(root, 24), composer);
			Palette colors = this.palette;
			// AnimatedContent is keyed on the contact, so the title content switches with an
			// animation when the contact changes.
			AnimatedContentKt.AnimatedContent((Contact) contactValue.getValue(), null, null, null, "title", null,
					ComposableLambdas.remember(-1652391761, new AnimatedTitle(0, colors), composer), composer, 1597440, 46);
			LayoutNodes.Spacer(SizeKt.height(root, 10), composer);
			// The text depends only on whether a contact is set.
			String message = (Contact) contactValue.getValue() != null ? "They're on your home screen now."
					: "They'll get a link that works once. When they open it, you'll find each other.";
			TextStyleSpec style = AppTypography.body;
			TextComponents.Text(message, null, colors.bark, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
			LayoutNodes.Spacer(SizeKt.height(root, edge), composer);
			// The invite section is visible only while contactState holds null.
			AnimatedVisibilityKt.AnimatedVisibility((Contact) contactValue.getValue() == null, null, null, null, null,
					ComposableLambdas.remember(1210251148, new InviteAnimatedContent(colors, this.context, (t2.x0_2) this.identityState, (t2.d1_2) this.coroutineScope, (t2.x0_2) this.copyState, (t2.x0_2) this.shareState), composer), composer, 1572870, 30);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
