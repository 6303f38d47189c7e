/*
 * A captured composable lambda that holds every argument of the film-roll chat screen. When
 * invoked with a composer, it passes them all to PrintUi.FilmRollContent, so the screen can be
 * drawn again with identical inputs. Each field is assigned once in the constructor and read only
 * by invoke.
 */
package app.ui;

import core.Unit;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction2;
import reel.Film;
import reel.FilmDraft;
import reel.UiFlags;
import runtime.Composer;
import runtime.ComposerKt;
import sync.InviteSyncWorker;

import java.util.List;

public final class ChatScreenRenderer implements ComposeFunction2 {

    public final InviteSyncWorker composeState;
    public final Film messages;
    public final FilmDraft draftState;
    public final FilmPlayer controller;
    public final UiFlags attachments;
    public final String contactName;
    public final float bubbleWidth;
    public final List reactions;
    public final ComposeFunction1 onReact;
    public final RecordingController sender;
    public final boolean isSelected;
    public final float bubbleAlpha;
    public final boolean isEnabled;
    public final Signature uiState;
    public final ComposeFunction0 onSend;
    public final ComposeFunction0 onRetry;
    public final ComposeFunction0 onDelete;
    public final ComposeFunction1 onOpen;
    public final ComposeFunction1 onCopy;
    public final ComposeFunction0 onDismiss;
    public final ComposeFunction1 onShare;
    public final ComposeFunction1 onPin;

    /**
     * The changed parameter is accepted but not kept; invoke uses its own fixed flag value
     * instead.
     */
    public ChatScreenRenderer(InviteSyncWorker composeState, Film messages, FilmDraft draftState, FilmPlayer controller, UiFlags attachments, String contactName, float bubbleWidth, List reactions, ComposeFunction1 onReact, RecordingController sender, boolean isSelected, float bubbleAlpha, boolean isEnabled, Signature uiState, ComposeFunction0 onSend, ComposeFunction0 onRetry, ComposeFunction0 onDelete, ComposeFunction1 onOpen, ComposeFunction1 onCopy, ComposeFunction0 onDismiss, ComposeFunction1 onShare, ComposeFunction1 onPin, int changed) {
        this.composeState = composeState;
        this.messages = messages;
        this.draftState = draftState;
        this.controller = controller;
        this.attachments = attachments;
        this.contactName = contactName;
        this.bubbleWidth = bubbleWidth;
        this.reactions = reactions;
        this.onReact = onReact;
        this.sender = sender;
        this.isSelected = isSelected;
        this.bubbleAlpha = bubbleAlpha;
        this.isEnabled = isEnabled;
        this.uiState = uiState;
        this.onSend = onSend;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onOpen = onOpen;
        this.onCopy = onCopy;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.onPin = onPin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass, which throws
        // NullPointerException on null. Its value is ignored, and the flags come from a constant.
        int flags = ComposerKt.updateFlags(3657);
        // Arguments are passed in field order, which must match FilmRollContent's parameter order
        // exactly, because several share a type, such as the ComposeFunction0 and ComposeFunction1
        // callbacks, and a swap would still compile.
        PrintUi.FilmRollContent(this.composeState, this.messages, this.draftState, this.controller, this.attachments, this.contactName, this.bubbleWidth, this.reactions, this.onReact, this.sender, this.isSelected, this.bubbleAlpha, this.isEnabled, this.uiState, this.onSend, this.onRetry, this.onDelete, this.onOpen, this.onCopy, this.onDismiss, this.onShare, this.onPin, composer, flags);
        return Unit.instance;
    }
}
