/*
 * Extension reducer returning a new AppState. It first stores the contact with the advanced chain
 * position, then branches on the entry's text. Every branch starts from that updated state, so the
 * new position is kept whatever the entry is.
 */
package app.feed

import app.state.MessageStatus
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.Message
import co.syvara.kindred.data.Reaction
import co.syvara.kindred.data.copy
import co.syvara.kindred.messaging.Entry
import co.syvara.kindred.relay.FeedEntry

/**
 * The receive reducer: stores the contact as advanced past [feedEntry], then applies the opened
 * [entry] (null when it could not be opened): "v" adds the incoming message, "r" sets the
 * contact's reaction on a message (an empty emoji removes it), "s" marks my messages watched,
 * "p" takes their name, colour and photo flag ([hasPhoto]: the photo was saved).
 */
fun AppState.applyEntry(advanced: Contact, entry: Entry?, contactId: String, feedEntry: FeedEntry, hasPhoto: Boolean): AppState {
    // Only the chain position comes from [advanced]: the stored contact may have changed while the feed
    // was fetched (a rename, say).
    val contact = findContact(contactId)?.copy(inChain = advanced.inChain, inNext = advanced.inNext) ?: advanced
    val state = replaceContact(contact)
    if (entry == null) return state
    // In the v branch an id already stored leaves the state unchanged, so replaying the same entry
    // adds nothing; unknown text values also return the state unchanged.
    return when (entry.text) {
        "v" -> if (state.findMessage(entry.id) != null) state else state.upsertMessage(
            Message(entry.id, contactId, false, entry.at, MessageStatus.Downloading, entry.duration, 0L, entry.width,
                entry.height, entry.fps, feedEntry.seq, entry.media, false, false, entry.voice, null, null, null, 0, null,
                emptyList<Reaction>(), true)
        )
        "r" -> state.updateMessage(entry.id) { message ->
            message as Message
            val mine = (message.reactions as List<Reaction>).filter { it.mine }
            // Example: my like plus their heart, then label "laugh", gives my like plus their
            // laugh; an empty label leaves only my like, so the contact keeps at most one
            // reaction.
            message.copy(reactions = if (entry.label.isEmpty()) mine else mine + Reaction(entry.millis, entry.label, false))
        }
        "s" -> state.copy(messages = state.messages.map {
            if (it.outgoing && it.contactId == contactId && it.id in entry.ids) it.copy(status = MessageStatus.Watched) else it
        })
        "p" -> {
            val name = entry.name.trim().take(40)
            // floorMod maps any colour into 0..3: -1 becomes 3 and 6 becomes 2. A blank name keeps
            // the old one, and the photo flag never goes back to false here.
            state.replaceContact(contact.copy(name = name.ifBlank { contact.name }, color = Math.floorMod(entry.color, 4),
                photo = contact.photo || hasPhoto))
        }
        else -> state
    }
}
