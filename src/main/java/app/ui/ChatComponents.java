/*
 * Composable pieces of the chat screen, plus a function that works out which images a message
 * bubble should show. The composables share one pattern. Each opens a group with a fixed key and
 * builds dirty bits from which arguments changed. It then either draws or skips the group, and
 * finally registers a restart lambda that calls it again with the same arguments.
 * buildMessageState reads the media and app repositories from the worker and picks a message whose
 * media file exists. It then chooses image and mask files and keeps the decoded pair in remembered
 * state, which a launched effect refreshes when its inputs change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;

import animation.EasingCurve;
import animation.FloatAnimations;
import animation.Specs;
import app.audio.AudioIndicator;
import app.audio.PermissionCheck;
import app.audio.ShapeClip;
import thumbs.CoverFrames;
import checks.FloatParser;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import co.syvara.kindred.data.Message;
import collections.Sets;
import core.ValuePair;
import emojipicker.ContactSyncLambda;
import flow.StateHolder;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction2;
import graphics.ColorFactory;
import graphics.Colors;
import graphics.LayoutInfo;
import graphics.SolidBrush;
import interaction.PressSource;
import layout.Boxes;
import layout.ConstrainedBox;
import measure.MeasureRule;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.Materializer;
import modifiers.UiModifier;
import nodes.HashSetter;
import nodes.NodeConstructor;
import nodes.NodeSetters;
import restart.IndicatorRestart;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import runtime.SlotMarkers;
import runtime.State;
import semantics.SemanticRole;
import shape.RoundedShape;
import shape.Shapes;
import store.Repository;
import support.HashHelpers;
import sync.InviteSyncWorker;
import work.Lambdas;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class ChatComponents {

    public static final Set reactionCodes = Sets.of(new Integer[]{0, 4, 9, 2});

    public static final void statusIndicator(int changed, Composer composer) {
        composer.startGroup(-183465542);
        // The body runs only when shouldRun agrees; otherwise skipGroup keeps the output from the
        // previous composition.
        if (composer.shouldRun(changed & 1, changed != 0)) {
            UiModifier modifier = androidx.compose.foundation.layout.c_2.f(EmptyModifier.instance, 22);
            // The callback is remembered in a composition slot. It is created on the first pass,
            // when the slot holds the empty marker, and reused on later recompositions, so the
            // indicator keeps receiving the same instance.
            Object callback = composer.nextSlot();
            if (callback == SlotMarkers.empty) {
                callback = new IndicatorCallback(0);
                composer.storeSlot(callback);
            }
            AudioIndicator.draw(54, modifier, composer, (ComposeFunction1) callback);
        } else {
            composer.skipGroup();
        }
        // endGroup returns null when there is no scope to restart. Otherwise the scope gets a
        // restart lambda carrying the same changed flags, so this function can be recomposed on
        // its own.
        ScopeUpdateScope scope = composer.endGroup();
        if (scope == null) {
            return;
        }
        scope.onRestart = new IndicatorRestart(changed);
    }

    public static final void reactionBubble(boolean isSending, boolean enabled, ComposeFunction0 onClick, Composer composer, int changed) {
        FloatParser.checkNotNull(onClick, "onClick");
        composer.startGroup(582120372);
        // Each parameter adds its own bits. isSending adds 4 if it changed or 2 if not, enabled
        // adds 32 or 16, and onClick adds 256 or 128. The combined mask decides whether drawing
        // can be skipped.
        int dirty = changed
                | (composer.changedFlag(isSending) ? 4 : 2)
                | (composer.changedFlag(enabled) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (!composer.shouldRun(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipGroup();
        } else {
            // The press source is remembered across recompositions, so withPressAlpha and the
            // click modifier below receive the same instance.
            Object source = composer.nextSlot();
            if (source == SlotMarkers.empty) {
                source = new PressSource();
                composer.storeSlot(source);
            }
            PressSource pressSource = (PressSource) source;
            // Sending shrinks the inner shape: its size animates between 32 and 22, and its corner
            // radius between 16 and 5. Both use the same spring spec, so the shape changes
            // smoothly whenever isSending flips.
            float ringSize = isSending ? 22.0f : 32.0f;
            EasingCurve easing = Easings.defaultEasing;
            State ringState = FloatAnimations.animate(ringSize, Specs.spring(1.0f, 400.0f, null, 4), "ring", composer, 3072, 20);
            State cornerState = FloatAnimations.animate(isSending ? 5.0f : 16.0f, Specs.spring(1.0f, 400.0f, null, 4), "corner", composer, 3072, 20);
            UiModifier pressed = ChatUi.withPressAlpha(androidx.compose.foundation.layout.c_2.f(EmptyModifier.instance, 58), pressSource, 0.92f);
            RoundedShape circle = Shapes.circle;
            UiModifier clipped = ShapeClip.clip(pressed, circle);
            float borderWidth = (float) 2.5d;
            // Disabled state shows only through alpha: the ring drops to 0.4 and the inner fill to
            // 0.5, while enabled uses full alpha for both.
            long borderColor = Colors.withAlpha(ChatColors.ringColor, enabled ? 1.0f : 0.4f);
            SolidBrush brush = new SolidBrush(borderColor);
            UiModifier bordered = clipped.then(new BorderModifierNodeElement(borderWidth, brush, circle));
            String label = isSending ? "Send" : "Talk";
            SemanticRole role = new SemanticRole(0);
            UiModifier clickable = androidx.compose.foundation.a_2.c(bordered, pressSource, null, enabled, label, role, onClick);
            // The outer box node is emitted by hand. The node is created on first insertion or
            // reused otherwise, then the measure policy, locals, key hash and modifier are applied
            // through the node setters in that order.
            MeasureRule policy = Boxes.policy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = Materializer.materialize(clickable, composer);
            NodeConstructor constructor = NodeSetters.construct;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.applyValue(policy, composer, NodeSetters.setPolicy);
            ComposerKt.applyValue(locals, composer, NodeSetters.setLocals);
            HashSetter hashSetter = NodeSetters.setHash;
            // The hash is written only on insertion, or when the stored slot value differs from
            // the current key hash, so an unchanged node is not rewritten.
            if (composer.inserting || !FloatParser.areEqual(composer.nextSlot(), Integer.valueOf(keyHash))) {
                HashHelpers.applyHash(keyHash, composer, keyHash, hashSetter);
            }
            ComposerKt.applyValue(materialized, composer, NodeSetters.setModifier);
            // The inner box reads ringState and cornerState during composition. Each animation
            // frame therefore recomposes it with the current size and corner radius, clipped to
            // that rounded shape and filled with the tint.
            Boxes.box(androidx.compose.foundation.a_2.b(ShapeClip.clip(androidx.compose.foundation.layout.c_2.f(EmptyModifier.instance, ((Number) ringState.getValue()).floatValue()), Shapes.rounded(((Number) cornerState.getValue()).floatValue())), Colors.withAlpha(ChatColors.tintColor, enabled ? 1.0f : 0.5f), ColorFactory.rectangle), composer, 0);
            composer.endNode(true);
        }
        ScopeUpdateScope scope = composer.endGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda captures the original arguments and changed flags, so a recomposition
        // redraws the bubble with identical inputs.
        scope.onRestart = new RecorderLambda(isSending, enabled, onClick, changed);
    }

    public static final void reactionRow(List reactions, long offset, Composer composer, int changed) {
        FloatParser.checkNotNull(reactions, "reactions");
        composer.startGroup(389936315);
        int dirty = changed
                | (composer.changedInstance(reactions) ? 4 : 2)
                | (composer.changedLong(offset) ? 32 : 16);
        if (!composer.shouldRun(dirty & 1, (dirty & 19) != 18)) {
            composer.skipGroup();
        } else {
            // The overlay content is wrapped in a composable lambda with a fixed key that captures
            // reactions and offset, and it is rendered inside a constrained box.
            ConstrainedBox.render(androidx.compose.foundation.layout.c_2.b, null, Lambdas.composable(-887503983, new ReactionOverlay(reactions, offset), composer), composer, 3078);
        }
        ScopeUpdateScope scope = composer.endGroup();
        if (scope == null) {
            return;
        }
        scope.onRestart = new ReactionListDraw(reactions, offset, changed);
    }

    /**
     * Treats a check result of 0 as granted; any other result gives false.
     */
    public static final boolean isPermissionGranted(Context context, String permission) {
        FloatParser.checkNotNull(context, "<this>");
        return PermissionCheck.check(context, permission) == 0;
    }

    public static final MessageBubbleState buildMessageState(InviteSyncWorker worker, Contact contact, Message message, boolean outgoing, Composer composer) {
        Message shown;
        Repository repository = (Repository) worker.mediaStore;
        String contactId = contact.id;
        AppState appState = (AppState) ((StateHolder) ((Repository) worker.appStore).stateHolder).state.getValue();
        Identity identity = appState.identity;
        // The requested message is used only if its media file is on disk. A null message, or one
        // without media, falls through to the search below.
        if (message != null && repository.mediaFile(message.id).exists()) {
            shown = message;
        } else {
            shown = null;
        }
        if (shown == null) {
            // Fall back to the newest message in this direction that still has its media file.
            List messages = appState.messagesFor(contactId);
            // Starting the iterator at the list size and calling previous walks the list
            // backwards. An empty list, or no message with the right direction and an existing
            // file, leaves shown null.
            ListIterator iterator = messages.listIterator(messages.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    shown = null;
                    break;
                }
                Message candidate = (Message) iterator.previous();
                if (candidate.outgoing == outgoing && repository.mediaFile(candidate.id).exists()) {
                    shown = candidate;
                    break;
                }
            }
        }
        File mediaFile;
        // mediaFile is non-null only when a message was chosen and its file still exists at this
        // point.
        if (shown == null) {
            mediaFile = null;
        } else {
            mediaFile = repository.mediaFile(shown.id);
            if (!mediaFile.exists()) {
                mediaFile = null;
            }
        }
        File imageFile;
        // Outgoing bubbles use the user's own image file whenever the identity reports a photo,
        // without checking that the file exists. Incoming bubbles need both the contact's photo
        // flag and an existing file.
        if (outgoing) {
            imageFile = repository.ownImageFile();
            if (identity == null || !identity.hasPhoto) {
                imageFile = null;
            }
        } else {
            imageFile = repository.contactImageFile(contactId);
            if (!contact.hasPhoto || !imageFile.exists()) {
                imageFile = null;
            }
        }
        // A mask is looked up only next to message media, so a profile image never gets a mask.
        File maskFile = null;
        if (mediaFile != null) {
            File candidateMask = CoverFrames.maskFile(mediaFile);
            if (candidateMask.exists()) {
                maskFile = candidateMask;
            }
        }
        // A message's media takes precedence over the profile image.
        if (mediaFile != null) {
            imageFile = mediaFile;
        }
        String imagePath = ChatUi.fileToString(imageFile);
        String maskPath = ChatUi.fileToString(maskFile);
        ValuePair images = ChatUi.pairImages(imagePath, maskPath);
        Object stored = composer.nextSlot();
        EmptyMarker empty = SlotMarkers.empty;
        if (stored == empty) {
            // On the first composition, the pair loaded right away is kept only if every path that
            // was given produced an image. For example, a non-null imagePath with a null first
            // image starts the state as (null, null) instead, leaving the effect to fill it in.
            images = (((LayoutInfo) images.first) == null && imagePath != null) || (((LayoutInfo) images.second) == null && maskPath != null) ? null : images;
            if (images == null) {
                images = new ValuePair(null, null);
            }
            stored = ComposerKt.stateOf(images);
            composer.storeSlot(stored);
        }
        State imagesState = (MutableState) stored;
        // Using | instead of || makes all four change checks run on every composition, so each one
        // records its value even when an earlier check already reported a change.
        boolean changed = composer.changedValue(imagePath) | composer.changedValue(maskPath) | composer.changedInstance(imageFile) | composer.changedInstance(maskFile);
        Object effect = composer.nextSlot();
        // The stored loader is replaced when any input changed, or created on the first
        // composition; otherwise the remembered one is handed to launchEffect again.
        if (changed || effect == empty) {
            Object loader = new ContactSyncLambda(imagePath, maskPath, imagesState, imageFile, maskFile, null, 3);
            composer.storeSlot(loader);
            effect = loader;
        }
        ComposerKt.launchEffect(imagePath, maskPath, (ComposeFunction2) effect, composer);
        // The bubble shows whatever pair the state holds right now, which may still be the empty
        // or previous pair until the state is updated.
        ValuePair current = (ValuePair) imagesState.getValue();
        LayoutInfo image = (LayoutInfo) current.first;
        LayoutInfo mask = (LayoutInfo) current.second;
        String name;
        if (outgoing) {
            // An outgoing bubble with no identity, or an identity without a name, gets an empty
            // string rather than null.
            name = identity != null ? identity.name : null;
            if (name == null) {
                name = "";
            }
        } else {
            name = contact.displayName();
        }
        // Face, facing and palette come only from the message whose media is shown; otherwise all
        // three are null. The original message argument is passed through unchanged, even when a
        // different message supplied the media.
        return new MessageBubbleState(image, mask, message, name,
                (mediaFile == null || shown == null) ? null : shown.face,
                (mediaFile == null || shown == null) ? null : shown.facing,
                (mediaFile == null || shown == null) ? null : shown.palette);
    }
}
