/*
 * Gives Kotlin callers copy functions with named arguments for AppState, Contact and Message,
 * compiled into the Copies class. Any argument left out takes the receiver's current value.
 * AppState.copy always carries relayUrl over from the receiver, since it is not offered as a
 * parameter.
 */
@file:JvmName("Copies")

package co.syvara.kindred.data

import app.state.MessageStatus

/* Kotlin copies of the data classes, by their serial names. */

fun AppState.copy(
    identity: Identity? = this.identity,
    contacts: List<Contact> = this.contacts,
    messages: List<Message> = this.messages,
    pending: List<PendingInvite> = this.pending as List<PendingInvite>,
    settings: Settings = this.settings,
): AppState = AppState(identity, contacts, messages, pending, relayUrl, settings)

/**
 * Passes this and all eleven values to the static Contact.copy. For example, copy(speed = 1.5f),
 * as ControlAction's speed link calls it, keeps every other field of the receiver.
 */
fun Contact.copy(
    name: String = this.name,
    color: Int = this.color,
    inChain: String = this.inChain,
    inNext: Long = this.inNext,
    inAcked: Long = this.inAcked,
    outChain: String = this.outChain,
    outNext: Long = this.outNext,
    nickname: String? = this.nickname,
    photo: Boolean = this.photo,
    profileSent: Boolean = this.profileSent,
    speed: Float = this.speed,
): Contact = Contact.copy(this, name, color, inChain, inNext, inAcked, outChain, outNext, nickname, photo, profileSent, speed, 0)

/**
 * Builds the new Message directly through its constructor. id, contactId, outgoing, createdAt,
 * durationMs, width, height, fps and seq always come from the receiver and cannot be changed
 * through this function.
 */
fun Message.copy(
    status: MessageStatus = this.status,
    bytes: Long = this.bytes,
    media: MediaRef? = this.media,
    kept: Boolean = this.kept,
    compact: Boolean = this.compact,
    voice: MediaRef? = this.voice,
    gainDb: Float? = this.gainDb,
    face: List<*>? = this.face,
    palette: List<*>? = this.palette,
    readVersion: Int = this.readVersion,
    facing: Float? = this.facing,
    reactions: List<Reaction> = this.reactions as List<Reaction>,
    recorded: Boolean = this.recorded,
): Message = Message(id, contactId, outgoing, createdAt, status, durationMs, bytes, width, height, fps, seq, media, kept, compact,
    voice, gainDb, face, palette, readVersion, facing, reactions, recorded)
