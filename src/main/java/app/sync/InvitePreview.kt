package app.sync

import app.support2.TaggedHolder

/**
 * An invite opened and checked but not yet accepted: the link it came from, the inviter's name,
 * colour, identity key, ephemeral key and feed, and the id of a contact we already have for
 * them, if any.
 */
class InvitePreview(
    @JvmField val link: TaggedHolder,
    @JvmField val name: String,
    @JvmField val color: Int,
    @JvmField val idBytes: ByteArray,
    @JvmField val labelBytes: ByteArray,
    @JvmField val feed: String,
    @JvmField val existing: String?,
)
