package app.sync

/** A pairing step that failed in a way the user is told about, in [message]. */
class InviteException(message: String) : Exception(message)
