/*
 * Routes UI events from several screens through one function object, where the kind fixed at
 * construction decides how the six captured slots are cast and what the argument means. Kind 0
 * refreshes permission state, kind 1 sends a reaction pinned to a playback position, kind 2 drives
 * seek-bar scrubbing on a PlayerController, kind 3 handles a permission result with two
 * animations, and any other kind places measured children. The secondary constructors only reorder
 * their arguments into the slots kinds 3 and 2 read.
 */
package app.ui2

import android.content.Context
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.actions.MessageSyncer
import app.ui.MessageList
import app.ui.MessageRecord
import app.ui.MessageStore
import app.ui.ReactionDebouncer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The slots are untyped, so the casts in invoke must match what the caller stored for that kind; a
 * mismatch fails with ClassCastException only when the callback runs, not at construction.
 */
class ActionCallback(
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val capturedD: Any?,
    private val capturedE: Any?,
    private val capturedF: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Swaps isStreaming and scope so isStreaming lands in slot C and scope in slot D, where kind 3
     * reads them.
     */
    constructor(
        onStart: () -> Unit,
        onFinish: (Boolean) -> Unit,
        scope: CoroutineScope,
        isStreaming: MutableState<Boolean>,
        firstAnimator: Animatable<Float, AnimationVector1D>,
        secondAnimator: Animatable<Float, AnimationVector1D>,
    ) : this(onStart, onFinish, isStreaming, scope, firstAnimator, secondAnimator, 3)

    constructor(
        player: PlayerController,
        newValueState: MutableState<Double?>,
        messageStore: MessageStore,
        messageList: MessageList,
        lastTriggeredIndexState: MutableState<Double>,
        lastEffectState: MutableState<Boolean>,
    ) : this(player, messageStore, newValueState, lastTriggeredIndexState, lastEffectState, messageList, 2)

    override fun invoke(content: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Kind 0 ignores its argument and re-reads permissions from the context; when the
            // recorder still lacks permissions, the recording and cancel-swipe flags are reset to
            // false.
            0 -> {
                val context = capturedA as Context
                val recorder = capturedB as CameraRecorder
                val cameraPermissionState = capturedC as MutableState<Boolean>
                val micPermissionState = capturedD as MutableState<Boolean>
                val isRecordingState = capturedE as MutableState<Boolean?>
                val cancelSwipeState = capturedF as MutableState<Boolean?>

                cameraPermissionState.value = RecordingComponents.isPermissionGranted(
                    context,
                    "android.permission.CAMERA"
                )
                recorder.permissionsGranted.value = RecordingComponents.isPermissionGranted(
                    context,
                    "android.permission.RECORD_AUDIO"
                )
                micPermissionState.value = true
                if (!recorder.hasPermissions()) {
                    isRecordingState.value = false
                    cancelSwipeState.value = false
                }
            }

            1 -> {
                val messageStore = capturedA as MessageStore
                val record = capturedB as MessageRecord
                val view = capturedC as View
                val lastEffectState = capturedD as ReactionDebouncer
                val syncer = capturedE as MessageSyncer
                val conversationId = capturedF as String
                val emoji = content as String

                // A target exists only for a non-live record whose message is present, not pending
                // and has a known timeline segment at record.seconds; otherwise nothing happens,
                // not even the haptic tick.
                var target: Pair<String, Long>? = null
                if (!record.isLive) {
                    val message = messageStore.messageAt(record)
                    if (message != null && !message.isPending) {
                        val hit = messageStore.timeline.segmentAt(record.seconds)
                        if (hit != null) {
                            // The segment offset in seconds becomes whole milliseconds, so 3.25
                            // becomes 3250.
                            target = Pair(hit.entry.message.id, (hit.offset * 1000).toLong())
                        }
                    }
                }

                if (target != null) {
                    val messageId = target.first
                    val targetTimestamp = target.second

                    ScreenActions.performHapticTick2(view)

                    val currentTime = lastEffectState.clock()
                    val lastEffect = lastEffectState.lastReaction
                    // Skip a repeat of the same reaction at nearly the same spot.
                    if (lastEffect == null ||
                        lastEffect.first != messageId ||
                        lastEffect.second != emoji ||
                        Math.abs(lastEffect.third - targetTimestamp) > 2000L ||
                        currentTime - lastEffectState.lastReactionTime >= 1500L
                    ) {
                        // Example: after sending the same emoji on the same message at 10000 ms,
                        // 1000 ms ago, a new one at 11500 ms is skipped, since the offsets differ
                        // by only 1500 and under 1500 ms has passed; the debouncer changes only
                        // when a reaction is sent.
                        lastEffectState.lastReaction = Triple(messageId, emoji, targetTimestamp)
                        lastEffectState.lastReactionTime = currentTime
                        // Sending is launched on the syncer's own scope, so invoke returns without
                        // waiting for it.
                        syncer.scope.launch {
                            ReactionSender(syncer, conversationId, messageId, emoji, targetTimestamp)(this)
                        }
                    }
                }
            }

            // Kind 2 gets dragged times in seconds and null when the drag ends; newValueState
            // holds the latest time and also marks that a drag is in progress.
            2 -> {
                val player = capturedA as PlayerController
                val messageStore = capturedB as MessageStore
                val newValueState = capturedC as MutableState<Double?>
                val lastTriggeredIndexState = capturedD as MutableState<Double>
                val lastEffectState = capturedE as MutableState<Boolean>
                val messageList = capturedF as MessageList
                val newValue = content as Double?

                if (newValue != null) {
                    // Only the first non-null value after null enters scrubbing mode; later values
                    // just update the state and seek.
                    if (newValueState.value == null) {
                        if (!player.isReleased) {
                            val player2 = player.exoPlayer
                            player2.D0()
                            player2.A0(1, false)
                        }
                        player.setScrubbing(true)
                    }
                    newValueState.value = newValue
                    player.seekTo(newValue)
                } else {
                    // A null with no drag in progress only clears the state; otherwise the last
                    // dragged time decides where playback lands.
                    val startTime = newValueState.value
                    if (startTime != null) {
                        var adjustedTime = startTime.toDouble()
                        player.setScrubbing(false)
                        val timeline = messageStore.timeline
                        // The seekable check uses a record at the total duration when the time is
                        // past the end, but the snap below still looks up the raw dragged time.
                        val scaledItem = if (timeline.isPastEnd(adjustedTime)) {
                            MessageRecord(timeline.totalDuration, 14)
                        } else {
                            MessageRecord(adjustedTime, 12)
                        }

                        if (scaledItem.isSeekable) {
                            // Snap to the middle of the chunk under the cursor, kept inside the message.
                            val isIndexed = messageList.segmentAt(adjustedTime)
                            if (isIndexed != null) {
                                val lowerBound = isIndexed.entry.start
                                val currentVal = isIndexed.entry.message
                                val cacheId = MessageCache.scaleByDuration(currentVal, isIndexed.offset)
                                val duration = currentVal.durationMs / 1000.0
                                // Chunks are max(1, ceil(duration / 240)) seconds long and the
                                // target is the middle of the chunk scaleByDuration returns,
                                // capped 0.05 s before the message end. Example: durationMs 600000
                                // gives 600 s and 3 s chunks; a result of 10 gives 10.5 * 3 =
                                // 31.5, so a message starting at 120 lands at 151.5.
                                val targetPositionInFile = Math.min(
                                    duration - 0.05,
                                    (cacheId + 0.5) * Math.max(1.0, Math.ceil(duration / 240))
                                )
                                adjustedTime =
                                    lowerBound + (if (targetPositionInFile < 0.0) 0.0 else targetPositionInFile)
                            }

                            lastTriggeredIndexState.value = adjustedTime
                            lastEffectState.value = true
                            player.seekTo(adjustedTime)
                        } else {
                            player.resumePlayback()
                        }
                    }
                    // Cleared on every release path so the next non-null value starts a new drag.
                    newValueState.value = null
                }
            }

            // Kind 3 takes a permission result: granted calls onStart only; denied stops
            // streaming, reports onFinish(false) and runs two animations in parallel,
            // PulseAnimation 2 taking the first animator to 0 and 3 taking the second to 1.
            3 -> {
                val onStart = capturedA as (() -> Unit)
                val onFinish = capturedB as ((Boolean) -> Unit)
                val isStreaming = capturedC as MutableState<Boolean>
                val scope = capturedD as CoroutineScope
                val firstAnimator = capturedE as Animatable<Float, AnimationVector1D>
                val secondAnimator = capturedF as Animatable<Float, AnimationVector1D>
                val granted = content as Boolean

                if (granted) {
                    onStart()
                } else {
                    isStreaming.value = false
                    onFinish(false)
                    scope.launch { PulseAnimation(firstAnimator, 2)() }
                    scope.launch { PulseAnimation(secondAnimator, 3)() }
                }
            }

            else -> {
                val placeables = capturedA as Array<Placeable?>
                val measurableList = capturedB as List<*>
                val measurer = capturedC as MeasureScope
                val handler = capturedD as Ref.IntRef
                val outgoingStart = capturedE as Ref.IntRef
                val constraints = capturedF as t1.n_2
                val layoutScope = content as Placeable.PlacementScope

                // idx pairs each placeable with the measurable at the same position, so
                // measurableList must be at least as long as placeables or the lookup throws.
                var idx = 0
                for (placeable in placeables) {
                    t1.l_2.b(
                        layoutScope,
                        placeable as Placeable,
                        measurableList[idx] as Measurable,
                        measurer.layoutDirection,
                        handler.element,
                        outgoingStart.element,
                        constraints.a
                    )
                    idx++
                }
            }
        }
    }
}
