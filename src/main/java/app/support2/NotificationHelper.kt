/*
 * Posts a high-importance notification for an incoming message, and later withdraws notifications
 * whose contact has nothing new left. Each contact's notification and its open intent share the
 * code contact.id.hashCode(). A newer message therefore replaces the earlier notification, and
 * FLAG_UPDATE_CURRENT refreshes the intent's extras. preferences is opened here for the flags
 * described above; nothing in this class reads it.
 */
package app.support2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import co.syvara.kindred.KindredApp
import co.syvara.kindred.MainActivity
import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.Message
import app.state.MessageStatus

/**
 * New-message notifications, one per contact (id = the contact id's hash code), and the small
 * flags the notification prompt keeps ("asked", "setAside").
 */
class NotificationHelper(@JvmField val app: KindredApp) {
    @JvmField val preferences: SharedPreferences = app.getSharedPreferences("kindred", Context.MODE_PRIVATE)
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    fun notifyNewMessage(contact: Contact, message: Message) {
        // Creating the channel on every call is harmless. Creating a channel that already exists
        // keeps the user's settings for it.
        manager.createNotificationChannel(NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_HIGH))
        val intent = Intent(app, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("contact", contact.id)
            .putExtra("fromNotification", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is per contact. This keeps each contact's pending intent apart and lets
        // the latest message's extras replace the older ones.
        val open = PendingIntent.getActivity(app, contact.id.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(app, "messages")
            .setSmallIcon(app.applicationInfo.icon)
            .setContentTitle(contact.displayName())
            .setWhen(message.createdAt)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The same id as the pending intent means one notification per contact. A second message
        // updates it instead of adding another.
        manager.notify(contact.id.hashCode(), notification)
    }

    /**
     * Drops the notification of every contact that has no unwatched incoming message left. The list
     * can be older than a notification posted since, so the store's list, read after the shown
     * notifications, counts too.
     */
    fun sync(messages: List<Message>): Any {
        val active = manager.activeNotifications
        // Only incoming messages still New keep a contact's notification. The store's current list
        // is read after activeNotifications, so a message that arrived in between is not missed.
        val waiting = (messages + app.graph.store.state.value.messages).filter { !it.outgoing && it.status == MessageStatus.New }.map { it.contactId }.toSet()
        for (shown in active) {
            // The comparison uses hash codes because notifications are posted under the contact
            // id's hash. For example, with waiting = {a}, the notification posted for b under
            // b.hashCode() is cancelled. Any other active notification whose id matches no waiting
            // contact goes too.
            if (shown.id !in waiting.map { it.hashCode() }) manager.cancel(shown.id)
        }
        return Unit
    }
}
