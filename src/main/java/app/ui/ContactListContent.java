/*
 * Composes one row of a lazily built contact list. j receives an item scope and an index, fetches
 * the contact at that index, and derives from its messages a turn state, an upload state, a
 * transfer progress and two bubble states. These values, together with a fade value keyed on the
 * query, a remembered state holder and a remembered interaction source, go into a
 * ContactOptionsContent. That content is then drawn inside a fill-sized container.
 */
package app.ui;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import app.core.Graph;
import app.model.TurnState;
import app.model.UploadState;
import app.turns.TurnResolver;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContactListContent implements yd.g_2 {
    public final ArrayList contacts;
    public final AppState appState;
    public final Graph graph;
    public final String query;
    public final t2.o2 sentProgress;
    public final t2.o2 receivedProgress;
    public final View view;
    public final yd.c_2 onContactClick;
    public final yd.e_2 onMore;

    public ContactListContent(ArrayList contacts, AppState appState, Graph graph, String query, t2.o2 sentProgress, t2.o2 receivedProgress, View view, yd.c_2 onContactClick, yd.e_2 onMore) {
        this.contacts = contacts;
        this.appState = appState;
        this.graph = graph;
        this.query = query;
        this.sentProgress = sentProgress;
        this.receivedProgress = receivedProgress;
        this.view = view;
        this.onContactClick = onContactClick;
        this.onMore = onMore;
    }

    @Override
    public final Object j(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        v1.j_2 lazyItemScope = (v1.j_2) itemScope;
        int index = ((Number) indexArg).intValue();
        t2.r_2 composer = (t2.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Each parameter gets its change bits only if the caller left them unset; the composer is
        // then asked about the value, and 4 or 2 (32 or 16 for the index) is ORed in.
        if ((changed & 6) == 0) {
            changed |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // The row body runs only when composer.O returns true; otherwise composer.R() is called
        // and nothing is emitted for this index.
        if (composer.O(changed & 1, (changed & 147) != 146)) {
            // The index must be within contacts; an out-of-range index throws from ArrayList.get.
            Contact contact = (Contact) this.contacts.get(index);
            composer.W(-1729714596);
            String contactId = contact.id;
            AppState appState = this.appState;
            List<Message> messages = appState.messagesFor(contactId);
            TurnState.Companion.getClass();
            // Turn state comes only from the contact's message list, so an empty list is resolved
            // the same way for every contact.
            TurnState turnState = TurnResolver.resolve(messages);
            UploadState.Companion.getClass();
            UploadState uploadState = UploadState.None;
            // The message picked by md.l_2.C may be null. Only a non-null outgoing one can move
            // uploadState off None.
            Message message = (Message) md.l_2.C(messages);
            if (message != null && message.outgoing) {
                // Status ordinals map as follows: 0 gives Uploading, 1 or 2 gives Unseen, 4 gives
                // Failed, and any other ordinal, such as 3, leaves None.
                int ordinal = message.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        uploadState = UploadState.Unseen;
                    } else if (ordinal == 4) {
                        uploadState = UploadState.Failed;
                    }
                } else {
                    uploadState = UploadState.Uploading;
                }
            }
            // first message that has a known transfer progress
            Float progress = null;
            for (Message item : messages) {
                // Outgoing messages are looked up in sentProgress and incoming ones in
                // receivedProgress, each map keyed by message id.
                Map map = (Map) (item.outgoing ? this.sentProgress : this.receivedProgress).getValue();
                String itemId = item.id;
                Float value = (Float) map.get(itemId);
                if (value != null) {
                    progress = value;
                    break;
                }
            }
            // An Uploading row with no recorded value still gets 0.04, so progress is never null
            // while uploadState is Uploading.
            if (progress == null && uploadState == UploadState.Uploading) {
                progress = Float.valueOf(0.04f);
            }
            ld.h_2 pair = ChatUi.findBoundaryMessages(this.graph, appState, contact, composer, 0);
            MessageBubbleState messageBubbleState = (MessageBubbleState) pair.U;
            MessageBubbleState messageBubbleState2 = (MessageBubbleState) pair.V;
            String query = this.query;
            // When the contact id equals the query, the target is 0 and the spec argument is 0.
            // For every other row, the target is 1 and the spec argument is 500.
            t2.o2 animateFloat = l1.e_2.a(contactId.equals(query) ? 0.0f : 1.0f, contactId.equals(query) ? l1.d_2.n(0, 6, null) : l1.d_2.n(500, 6, null), "here", composer, 3072, 20);
            Object rememberedValue = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // The slot read by composer.L() is filled only when it holds the empty sentinel, so
            // the holder created with null is stored once and reused on later passes.
            if (rememberedValue == empty) {
                rememberedValue = t2.b_2.p(null);
                composer.g0(rememberedValue);
            }
            t2.x0_2 mutableState = (t2.x0_2) rememberedValue;
            // The interaction source follows the same read-then-store pattern, so one r1.k_2
            // instance stays with this row.
            Object rememberedSource = composer.L();
            if (rememberedSource == empty) {
                rememberedSource = new r1.k_2();
                composer.g0(rememberedSource);
            }
            r1.k_2 interactionSource = (r1.k_2) rememberedSource;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            t1.c_2.a(fillElement, null, b3.k_2.d(-633338014, new ContactOptionsContent(contact, turnState, messageBubbleState, messageBubbleState2, this.appState, animateFloat, interactionSource, this.view, this.onContactClick, this.onMore, progress, uploadState, mutableState), composer), composer, 3078);
            // composer.q(false) runs on the same path as the composer.W call at the top of this
            // branch; keep the two together when editing.
            composer.q(false);
        } else {
            composer.R();
        }
        return ld.y_2.a;
    }
}
