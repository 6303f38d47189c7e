/*
 * Runs one of the two contact-sheet actions, picked by kind. Its inputs sit in four untyped slots
 * whose meaning changes with kind, so each branch casts them to what it needs. Both branches end
 * by closing the sheet through ScreenActionsKt.launchScrollAction, given the sheet state,
 * onDismiss and whichever slot holds the coroutine scope.
 */
package app.sheet

import androidx.compose.runtime.MutableState
import androidx.core.content.pm.ShortcutManagerCompat
import app.actions.ContactUpdate
import app.actions.MessageSyncer
import app.ui2.ScreenActionsKt
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The contact sheet's actions (ContactSettingsSheet); each closes the sheet afterwards. Kind 1
 * (scope, graph, contact, name text, sheet, onDismiss) saves the typed name as the contact's
 * nickname; kind 2 (graph, state, contact, scope, sheet, onDismiss) asks the launcher to pin the
 * contact's shortcut to the home screen.
 */
class ContactSheetAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val sheetState: q2.u1_2,
    private val onDismiss: cf.a_2,
    private val kind: Int,
) : cf.a_2 {
    /**
     * Any kind other than 1 takes the pin branch. A wrong kind therefore fails with a
     * ClassCastException on the first cast, rather than being skipped.
     */
    override fun a(): Any {
        if (kind == 1) {
            val graph = second as MessageSyncer
            val contact = third as Contact
            // The name is read once, when the action runs, so later typing into the field does not
            // change what is saved. A null value is passed on to ContactUpdate as it is.
            val name = (fourth as MutableState<*>).value as String?
            // ContactUpdate 0 trims the name and caps it at 40 characters; a blank name clears it.
            graph.scope.launch { graph.store.update(ContactUpdate(0, contact.id, name)) }
            ScreenActionsKt.launchScrollAction(sheetState, onDismiss, first as CoroutineScope)
        } else {
            val graph = first as MessageSyncer
            val shortcut = graph.shortcuts.buildShortcut(second as AppState, third as Contact)
            // This only asks the launcher, which may show its own confirmation or decline. The
            // null callback means no result comes back here.
            ShortcutManagerCompat.requestPinShortcut(graph.context, shortcut, null)
            // In this kind the coroutine scope is in fourth; in kind 1 it is in first.
            ScreenActionsKt.launchScrollAction(sheetState, onDismiss, fourth as CoroutineScope)
        }
        return Unit
    }
}
