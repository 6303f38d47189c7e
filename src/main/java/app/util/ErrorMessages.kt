/*
 * Only an InviteException passes its own message through, which may be null. Every other Throwable
 * gets the same fixed retry text.
 */
package app.util

import app.sync.InviteException

/** The text an error screen shows for a failed pairing step. */
object ErrorMessages {
    fun describe(e: Throwable): String? = if (e is InviteException) e.message else "Couldn't reach Kindred. Try again."
}
