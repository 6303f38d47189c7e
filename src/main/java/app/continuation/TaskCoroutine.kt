/*
 * Private suspend helpers, each running one step inside a coroutine: re-encoding stored thumbnails
 * into message updates, registering an observer with an initial state, waiting before sending a
 * result on a channel, animating a value to zero, toggling input blocking, and running one call
 * before an action. They share no state with each other and work only on the objects passed in.
 */
package app.continuation

import co.syvara.kindred.data.AppState
import app.media.Thumbnails
import app.state.MessageStatus
import app.state.StateHolder
import sync.InviteSyncWorker
import app.ui.DeferredTask
import app.audio.n9_2
import app.audio.pb_2
import ke.c1_2
import ke.w_2
import kotlinx.coroutines.delay
import l1.j_2
import l2.g0_2
import l9.t_2
import me.r_2
import n1.p0_2
import ne.f0_2
import q9.k_2
import s4.b0_2
import s9.f_2
import k3.s_2
import q2.r2_2
import d4.j0_2
import ad.c_2

private suspend fun syncDownloadedThumbs(
    worker: InviteSyncWorker,
) {
    val thumbFileStore = worker.thumbFileStore as DeferredTask
    val messageStore = worker.messageStore as DeferredTask
    // The state is read once, so the loop walks this snapshot even while the dispatches below
    // update the store.
    val current = (messageStore.stateHolder as StateHolder).appState.value as AppState
    for (message in current.messages.sortedWith(c_2(7))) {
        // Messages at read version 7 or above, still in transfer, with no file on disk, or whose
        // encoding returns null are skipped.
        if (message.readVersion >= 7) continue
        if (message.status == MessageStatus.Downloading || message.status == MessageStatus.Sending) continue
        val thumbnailId = message.id
        val thumbFile = thumbFileStore.fileFor(thumbnailId)
        if (!thumbFile.exists()) continue
        val encoded = Thumbnails.encode(thumbFile, thumbFileStore.infoFor(thumbnailId)) ?: continue
        messageStore.dispatch(b0_2(10, message, encoded))
    }
}

private suspend fun observeState(
    scope: r_2,
    owner: r9.b_2,
) {
    val observer = r9.a_2(owner, scope)
    val tracker = owner.a
    // The first registered observer reads the initial state and starts tracking.
    synchronized(tracker.c) {
        // A duplicate observer makes add return false, so it gets no initial value and tracking is
        // not restarted.
        if (tracker.d.add(observer)) {
            if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                t_2.d().a(f_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                tracker.c()
            }
            observer.a(tracker.e)
        }
    }
    pb_2.a(
        scope,
        j0_2(7, owner, observer),
    )
}

private suspend fun dispatchWithScope(
    scope: w_2,
    owner: p2.a_2,
) {
    // Collecting never completes normally.
    f0_2.k(owner.i0.a, g0_2(3, owner, scope))
}

private suspend fun delayThenRequest(channel: r_2) {
    // If the coroutine is cancelled during this delay, nothing is logged or sent.
    delay(1000L)
    t_2.d().a(
        k_2.a,
        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, " +
            "sending `ConstraintsNotMet` after 1000 ms",
    )
    (channel as me.q_2).m(q9.b_2(7))
}

private suspend fun animateSlider(
    holder: ff.e_2,
    spec: j_2,
) {
    (holder.c as l1.c_2).c(0f, spec)
}

private suspend fun releaseInputWhenIdle(
    condition: s_2,
    controller: r2_2,
) {
    if (condition.a()) {
        controller.c(p0_2.PreventUserInput)
    }
    // The block is released only when the controller reports true and the condition no longer
    // holds.
    if (controller.b() && !condition.a()) {
        controller.a()
    }
}

private suspend fun connectSource(
    source: x1.e_2,
    target: ha.b_2,
) {
    n9_2.a(source, target)
}

private suspend fun runFirstThenSecond(
    job: c1_2,
    action: PendingAction,
) {
    // The action runs only after this call returns, and it is skipped if this call throws.
    job.E()
    action.execute()
}
