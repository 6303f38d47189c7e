/*
 * Runs one of a fixed set of small jobs chosen by an integer kind, with each job reading the same
 * payload as a different type. The only state is the two constructor values, so each call to
 * invoke repeats its branch's side effect or builds its result again. Every branch casts payload
 * without a check, so a payload of the wrong type for its kind fails with ClassCastException at
 * the cast. Some branches return a built object, two return true, and the side-effect branches
 * return Unit.
 */
package app.dispatch

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import androidx.core.os.bundleOf
import app.arrays.ArrayViews
import app.audio.FilterFlowKt
import app.camera.CameraCapabilities
import app.compat.ActivityOptionsHelper
import app.compat.SdkExtensionsHelper
import app.continuation.Orientation
import app.continuation.TargetNode
import app.continuation.ValueNode
import app.core.InsetsControllerImpl
import app.defaults.Defaults
import app.draw.DrawNode
import app.filter.FilterNode
import app.host.HostObserver
import app.host.LifecycleHost
import app.insets.InsetsControllerApi20
import app.insets.InsetsControllerApi30
import app.insets.InsetsControllerApi35
import app.jobs.JobSchedulerApi34
import app.jobs.SystemJobs
import app.launcher.ResultLauncher
import app.loading.LoadStateDispatcher
import app.mediatype.InitialMediaType
import app.mediatype.SelectedMediaType
import app.mediatype.SelectionOption
import app.modifier.Bounds
import app.modifier.BoundsNode
import app.modifier.BoundsRect
import app.modifier.ClickableNode
import app.modifier.ModifierLocals
import app.node.NodeComparator
import app.overlay.OverlayNode
import app.platform.InputViewHolder
import app.platform.ObjectWrapper
import app.request.MediaRequest
import app.runtime.IntCounter
import app.saveable.SaveableHolder
import app.saveable.StateBundleProvider
import app.sequence.NodeTraversal
import app.sequence.Traversals
import app.session.Session
import app.session.SessionProvider
import app.slider.SliderMath
import app.time.Clock
import app.ui.FilmPlayer
import app.work.TaskChain
import app.work.WorkRuntime
import app.work.WorkScheduling
import app.workmodel.TaggedValue
import app.workutil.WorkEnqueuer
import app.workutil.WorkValidator
import co.syvara.kindred.data.Identity

/**
 * A no-argument action that runs one of several fixed tasks on [payload],
 * selected by [kind].
 */
class SwitchTask(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {

    /**
     * Kinds 0 through 28 each have a branch; any other value, negative ones included, reaches the
     * last branch and treats payload as a DrawNode.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
    0 -> OrientationState((payload as Orientation), 0.0f)
    1 -> (payload as ControllerHolder).createController()
    2 -> {
        val owner: androidx.lifecycle.t_2 = payload as LifecycleHost
        // Hands a new HostObserver, built from 0 and the owner itself, back to that same owner.
        owner.g().a(HostObserver(0, owner))
        Unit
    }
    // Throws IllegalArgumentException when writeVersion is null, so the saver is never called with
    // a missing version.
    3 -> (payload as SaveableHolder).saver.save(payload, payload.writeVersion ?: throw IllegalArgumentException("Value should be initialized"))
    4 -> {
        val provider = payload as StateBundleProvider
        val bundle = bundleOf()
        provider.extras.saveState(bundle)
        // An empty bundle is returned as null, so a provider that wrote nothing gives a different
        // result from one that did.
        if (!bundle.isEmpty) bundle else null
    }
    // The extension availability must be a CameraCapabilities, or this cast fails; the lookup is
    // made with 34.
    5 -> ((payload as TaggedValue).extensionAvailability as CameraCapabilities).lookup(34)
    6 -> {
        val handler = payload as LoadStateDispatcher
        // Delivery repeats while didFlagChange reports true, so values queued during one pass are
        // delivered in the next pass.
        do {
            synchronized(handler.loadState) {
                // The lock is reentrant, so a listener that triggers this branch again on the same
                // thread finds isRefreshing set and skips delivery.
                if (!handler.isRefreshing) {
                    handler.isRefreshing = true
                    try {
                        // Deliver every pending value to its entry's listener, then drop the pending values.
                        handler.loadedListeners.forEach { entry ->
                            val pendingValues = entry.pendingValues
                            val listener = entry.loadStateListener
                            // For example, entries with pending [a, b] and [c] call the first
                            // listener with a and then b, call the second with c, and leave both
                            // lists empty.
                            pendingValues.forEach { listener(it) }
                            pendingValues.clear()
                        }
                    } finally {
                        // Cleared in finally, so a listener that throws does not block later
                        // refreshes.
                        handler.isRefreshing = false
                    }
                }
            }
        } while (handler.didFlagChange())
        Unit
    }
    7 -> (payload as SessionProvider).openSession()
    8 -> (payload as Session).close()
    9 -> {
        val intent = (payload as RemoteAction).getActionIntent()
        val sdk = android.os.Build.VERSION.SDK_INT
        // From API 34 the send carries options that allow a background start; a cancelled intent
        // is logged and the branch still returns Unit.
        if (sdk >= 34) {
            try {
                intent.send(ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
            } catch (e: PendingIntent.CanceledException) {
                android.util.Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
            }
        } else {
            // Below API 34 a PendingIntent.CanceledException is not caught here and leaves invoke.
            intent.send()
        }
        Unit
    }
    // Only an attached filter node yields a distinct flow; a detached one gets the shared
    // Defaults.EMPTY.
    10 -> when {
        (payload as FilterNode).isAttached -> FilterFlowKt.distinctFlow(payload)
        else -> Defaults.EMPTY
    }
    // Returns the payload itself, cast to ViewParent.
    11 -> payload as ViewParent
    12 -> {
        // Nothing happens when the view's context is not an Activity or the activity has no
        // window.
        val activity = (payload as View).context as? Activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                val sdk = Build.VERSION.SDK_INT
                // For example, SDK 33 gets InsetsControllerApi30, SDK 35 or higher gets
                // InsetsControllerApi35, and SDK 29 or lower gets InsetsControllerApi20.
                val controller: InsetsControllerImpl = if (sdk >= 35) {
                    InsetsControllerApi35(window)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(window)
                } else {
                    InsetsControllerApi20(window)
                }
                // Both bars are set to non-light appearance.
                controller.setLightStatusBars(false)
                controller.setLightNavigationBars(false)
            }
        }
        Unit
    }
    13 -> {
        val d = payload as IntCounter
        // For example, a current value of 4 is written back as 5, and the branch returns whatever
        // update returns.
        d.update(d.current() + 1)
    }
    14 -> (payload as Context).startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy")),
    )
    15 -> t2.b_2.p((payload as Identity).id)
    16 -> {
        val launcher = payload as ResultLauncher
        val selected = SelectedMediaType
        val initial = InitialMediaType
        val sdk = Build.VERSION.SDK_INT
        // This holds on API 33 or higher, or on API 30 to 32 when the extension version is at
        // least 2.
        if (sdk >= 33 || sdk >= 30 && SdkExtensionsHelper.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        val option = SelectionOption
        if (sdk >= 33 || sdk >= 30 && SdkExtensionsHelper.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        val request = MediaRequest()
        request.mediaType = initial
        if (sdk >= 33 || sdk >= 30 && SdkExtensionsHelper.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        // The media type ends as SelectedMediaType, which replaces the InitialMediaType set above.
        request.mediaType = selected
        request.option = option
        launcher.launch(request)
        Unit
    }
    17 -> (payload as FilmPlayer).seekToLast()
    // The wrapped first object must be a View; the input_method service from its context is
    // returned as an InputMethodManager.
    18 -> (payload as ObjectWrapper).first.let {
        (it as View).context.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
    }
    // false is the fullEditor argument, so the connection does not act as a full editor.
    19 -> BaseInputConnection((payload as InputViewHolder).view, false)
    20 -> {
        // This cast smart-casts payload for the lines below.
        payload as OverlayNode
        payload.pendingState = null
        NodeComparator.invalidateLayer(payload)
        NodeComparator.invalidateMeasurement(payload)
        NodeComparator.invalidateDraw(payload)
        // Clears the pending state and invalidates layer, measurement and draw in that order
        // before returning true.
        true
    }
    21 -> SliderMath.fraction((payload as Clock).now())
    22 -> (payload as TaskChain).let {
        val id = WorkEnqueuer.TAG
        val manager = it.runtime
        val allIds = HashSet<String>()
        allIds.addAll(it.workIds)
        val prerequisites = TaskChain.prerequisiteIds(it)
        var hasCycle = false
        // The chain is rejected when any of its own work ids is also a prerequisite id; for
        // example, ids {a, b} with prerequisites {b} throw IllegalStateException before any
        // database call.
        for (workId in allIds) {
            if (prerequisites.contains(workId)) {
                hasCycle = true
                break
            }
        }
        if (!hasCycle) {
            allIds.removeAll(it.workIds)
        }
        if (hasCycle) {
            throw IllegalStateException("WorkContinuation has cycles ($it)")
        }
        val workDatabase = manager.workDatabase
        val configuration = manager.configuration
        workDatabase.c()
        // The closing call in finally runs even when validation or enqueueing throws, and
        // scheduling follows only when enqueue returned true.
        val needsScheduling = try {
            WorkValidator.validate(workDatabase, configuration, it)
            val enqueued = WorkEnqueuer.enqueue(it)
            workDatabase.p()
            enqueued
        } finally {
            workDatabase.k()
        }
        if (needsScheduling) {
            WorkScheduling.schedule(configuration, manager.workDatabase, manager.schedulers)
        }
        Unit
    }
    23 -> (payload as WorkRuntime).let { task ->
        val workDatabase = task.workDatabase
        val sdk = android.os.Build.VERSION.SDK_INT
        val context = task.context
        val tag = SystemJobs.TAG
        // On API 34 or higher, every job in the namespaced scheduler is cancelled before the
        // pending jobs below are cancelled one by one.
        if (sdk >= 34) {
            JobSchedulerApi34.namespacedScheduler(context).cancelAll()
        }
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
        val pendingJobs = SystemJobs.pendingJobs(context, jobScheduler)
        // A null or empty job list skips the cancel loop.
        if (pendingJobs != null && !pendingJobs.isEmpty()) {
            for (job in pendingJobs) {
                SystemJobs.cancelJob(jobScheduler, job.id)
            }
        }
        val workSpecStore = workDatabase.u()
        val database = workSpecStore.database
        database.b()
        val resetStatement = workSpecStore.resetStatement
        // The acquired statement is released in the outer finally, even when the update or the
        // database calls throw.
        val statement = resetStatement.acquire()
        try {
            database.c()
            try {
                statement.executeUpdateDelete()
                database.p()
            } finally {
                database.k()
            }
        } finally {
            resetStatement.release(statement)
        }
        // Work is scheduled again only after the reset statement has run.
        WorkScheduling.schedule(task.configuration, workDatabase, task.schedulers)
        Unit
    }
    24 -> ArrayViews.asView(payload as Array<Any?>)
    // Returns true whether or not an onClick handler is set.
    25 -> (payload as ClickableNode).let { it.onClick?.invoke(); true }
    26 -> (payload as BoundsNode).let {
        // A missing bounds value also sets rect to null, so the two fields stay in step.
        it.bounds = NodeComparator.readLocal(it, ModifierLocals.BOUNDS) as Bounds?
        it.rect = it.bounds?.let { h -> BoundsRect(left = h.left, top = h.top, right = h.right, bottom = h.bottom) }
    }
    // Gives the first traversed node as a TargetNode, or null.
    27 -> Traversals.first((payload as NodeTraversal).nodes()) as TargetNode?
    28 -> (payload as ValueNode).value
    else -> NodeComparator.invalidateDraw(payload as DrawNode)
}

}
