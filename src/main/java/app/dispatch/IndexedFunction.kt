/*
 * IndexedFunction is a one-argument function whose behaviour is picked by an index fixed at
 * construction. Each branch casts the argument to the type it expects, so a mismatched argument
 * throws ClassCastException. The branches measure text-selection spans, list text-processing
 * activities, set JSON builder flags, check night mode, notify listeners, copy contact, state and
 * message data, and map HTTP status codes to results. Any index outside 0 to 28 falls to the final
 * branch, which treats its argument as a Message.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import app.continuation.Orientation
import app.feed.HttpRequestBuilder
import app.feed.Response
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.Message
import events.Event
import events.Listeners
import input.Span
import input.StoreKey
import kotlinx.serialization.json.JsonBuilder
import selection.TextSelection
import state.MapWrapper
import status.Availability
import status.Outcome
import text.Entry

/** Single-argument function whose behaviour is selected by [index]. */
class IndexedFunction(val index: Int) : (Any?) -> Any? {

    /**
     * The request builder is not stored; only the index is kept.
     */
    constructor(requests: HttpRequestBuilder, index: Int) : this(index)

    override fun invoke(p1: Any?): Any? {
        when (this.index) {
            0 -> {
                val entry = p1 as Entry
                return Unit
            }

            1 -> {
                val key = p1 as StoreKey
                return Unit
            }

            2 -> {
                val selection = p1 as TextSelection
                val text = selection.buffer.text
                // The low 32 bits of the packed range hold the selection end.
                val end = (selection.packed and 0xffffffffL).toInt()
                // Finds the break before the end: with a finder, findStart searches from end - 1,
                // and a negative result falls back to one code point back. At end 0 the result is
                // -1, so the branch returns null.
                val precedingBreak = if (end > 0) {
                    val finder = TextBreaks.breakFinder()
                    if (finder == null) {
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        val start = finder.findStart(text, end - 1)
                        if (start < 0) Character.offsetByCodePoints(text, end, -1) else start
                    }
                } else {
                    -1
                }
                if (precedingBreak == -1) return null
                // For example, end 5 with a break at 3 gives Span(2, 0): the distance back to the
                // break, and zero after.
                return Span(end - precedingBreak, 0)
            }

            3 -> {
                val selection = p1 as TextSelection
                val text = selection.buffer.text
                val end = (selection.packed and 0xffffffffL).toInt()
                // A result of -1 means there is no later break. Otherwise, end 4 with the next
                // break at 7 gives Span(0, 3).
                val navigationEnd = TextBreaks.followingBreak(end, text)
                if (navigationEnd == -1) return null
                return Span(0, navigationEnd - end)
            }

            4 -> {
                val selection = p1 as TextSelection
                // A null prefixLength returns null. Otherwise, packed end 10 and prefix 6 give
                // Span(4, 0).
                val prefix = selection.prefixLength() ?: return null

                return Span((selection.packed and 0xffffffffL).toInt() - prefix, 0)
            }

            5 -> {
                val selection = p1 as TextSelection
                val suffix = selection.suffixLength() ?: return null
                val packed = (selection.packed and 0xffffffffL).toInt()
                // Measures forward: a suffix of 12 with packed end 10 gives Span(0, 2).
                return Span(0, suffix - packed)
            }

            6 -> {
                val selection = p1 as TextSelection
                // Same as the prefix branch, but uses startLength and measures backward from the
                // packed end.
                val start = selection.startLength() ?: return null

                return Span((selection.packed and 0xffffffffL).toInt() - start, 0)
            }

            7 -> {
                val selection = p1 as TextSelection
                // Same as the suffix branch, but uses endLength and measures forward from the
                // packed end.
                val end = selection.endLength() ?: return null
                val packed = (selection.packed and 0xffffffffL).toInt()
                return Span(0, end - packed)
            }

            8 -> {
                val pair = p1 as List<*>
                // The list's second item picks the orientation and its first is the amount, so
                // listOf(8f, true) gives Padding(Vertical, 8f).
                val orientation = if (pair[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                return Padding(orientation, pair[0] as Float)
            }

            9 -> {
                val context = p1 as Context
                // Queries activities that handle PROCESS_TEXT for plain text, with no query flags.
                val installed = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                val handlers = ArrayList<ResolveInfo>(installed.size)
                for (info in installed) {
                    val activityInfo = info.activityInfo
                    val permission = activityInfo.permission
                    // Activities in this app's own package are always kept. Other activities are
                    // kept only when exported, and only if they need no permission or this app
                    // already holds the one they need.
                    if (context.packageName == activityInfo.packageName || (activityInfo.exported &&
                                (permission == null || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED))
                    ) handlers.add(info)
                }
                return handlers
            }

            10 -> {
                val builder = p1 as JsonBuilder
                // This is the laxest JSON setup. Branch 18 turns off ignoring unknown keys, and
                // branches 19 and 20 set only encodeDefaults.
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                return Unit
            }

            11 -> {
                val resources = p1 as Resources
                // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES gives true; "no"
                // and "undefined" both give false.
                return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
            }

            12 -> {
                val it = p1 as Map<*, *>
                return MapWrapper(it)
            }

            13 -> {
                val it = p1
                return it
            }

            14 -> {
                val value = p1
                // Size is read once, before the loop. Each listener runs while Listeners.lock is
                // held, so other code synchronizing on that lock waits until every listener
                // returns.
                synchronized(Listeners.lock) {
                    val listeners = Listeners.listeners
                    val size = listeners.size
                    for (position in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (listeners[position] as (Any?) -> Any?).invoke(value)
                    }
                }
                return Unit
            }

            15 -> {
                val event = p1 as Event
                return Unit
            }

            16 -> {
                val contact = p1 as Contact
                // Returns a copy, leaving the given contact unchanged.
                return contact.copy(marked = true)
            }

            17 -> {
                val state = p1 as AppState
                // Clears marked on every contact in a copied state, even contacts already
                // unmarked.
                return state.copy(contacts = state.contacts.map { it.copy(marked = false) })
            }

            18 -> {
                val builder = p1 as JsonBuilder
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = false
                return Unit
            }

            19 -> {
                val builder = p1 as JsonBuilder
                builder.encodeDefaults = true
                return Unit
            }

            20 -> {
                val builder = p1 as JsonBuilder
                builder.encodeDefaults = true
                return Unit
            }

            21 -> {
                val response = p1 as Response
                // 201 maps to true and 409 to false. Every other status is passed to
                // HttpRequestBuilder.throwFailure.
                return when (response.statusCode) {
                    201 -> true
                    409 -> false
                    else -> HttpRequestBuilder.throwFailure(response)
                }
            }

            22 -> {
                val response = p1 as Response
                // Maps 200, 404 and 409 to three Availability values. Other statuses go to
                // throwFailure.
                return when (response.statusCode) {
                    200 -> Availability.Ok
                    404 -> Availability.Missing
                    409 -> Availability.Taken
                    else -> HttpRequestBuilder.throwFailure(response)
                }
            }

            23 -> {
                val response = p1 as Response
                // 201 and 409 both give Unit, so a conflict counts as success here.
                return when (response.statusCode) {
                    201 -> Unit
                    409 -> {
                        Unit
                    }

                    else -> HttpRequestBuilder.throwFailure(response)
                }
            }

            24 -> {
                val response = p1 as Response
                return when (response.statusCode) {
                    201 -> Outcome.Ok
                    409 -> {
                        // A missing body becomes an empty string, so it yields Stale. Only a body
                        // containing "duplicate" yields Duplicate.
                        val text = response.body?.readString().orEmpty()
                        if (text.contains("duplicate")) Outcome.Duplicate else Outcome.Stale
                    }

                    else -> HttpRequestBuilder.throwFailure(response)
                }
            }

            25 -> {
                val response = p1 as Response
                return Unit
            }

            26 -> {
                val response = p1 as Response
                return when (response.statusCode) {
                    // The !! throws NullPointerException if a 200 response has no body.
                    200 -> response.body!!.readBytes()
                    else -> HttpRequestBuilder.throwFailure(response)
                }
            }

            27 -> {
                val response = p1 as Response
                return when (response.statusCode) {
                    201 -> true
                    409 -> false
                    else -> HttpRequestBuilder.throwFailure(response)
                }
            }

            28 -> {
                val response = p1 as Response
                return when (response.statusCode) {
                    // Unlike branch 26, a 404 returns null instead of going to throwFailure.
                    200 -> response.body!!.readBytes()
                    404 -> null
                    else -> HttpRequestBuilder.throwFailure(response)
                }
            }

            else -> {
                // Also reached by negative indexes. Returns a copy with pending cleared.
                val message = p1 as Message
                return message.copy(pending = false)
            }
        }
    }
}
