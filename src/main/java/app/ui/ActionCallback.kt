/*
 * Packs four unrelated callbacks into one function object, chosen by which public constructor
 * built it: film scrubbing, a confirm or cancel result, a permission check, and placing layout
 * children. Each public constructor passes a fixed kind and reorders its arguments into six
 * untyped slots. invoke switches on kind and casts the slots back to the types that constructor
 * received. The slot order is therefore a contract between each constructor and its branch. Any
 * reordering on one side must be mirrored on the other, or the casts fail at run time.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import co.syvara.kindred.data.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * One class, several behaviours — kind picks which body this instance
 * carries, each branch reading its own captures positionally.
 */
internal class ActionCallback : (Any?) -> Unit {
    /**
     * Kind 0, 1 and 2 come from the film, dialog and permission constructors; every other value,
     * which here is only 3 from the layout constructor, goes to the else branch.
     */
    private val kind: Int
    /**
     * Slots do not follow parameter order: the film constructor puts filmHolder in second and
     * scrubState in third, and the layout constructor puts boxHeight in second and the list in
     * third.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?

    private constructor(
        kind: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Invoked with the scrub position in seconds while a scrub runs, and with null when it ends.
     */
    constructor(
        filmPlayer: FilmPlayer,
        scrubState: MutableState<Double?>,
        filmHolder: FilmHolder,
        film: FilmSelector,
        seekState: MutableState<Double>,
        seekedState: MutableState<Boolean>
    ) : this(0, filmPlayer, filmHolder, scrubState, seekState, seekedState, film)

    /**
     * Invoked with a Boolean: true confirms and false cancels.
     */
    constructor(
        onConfirm: () -> Unit,
        onCancel: (Boolean) -> Unit,
        scope: CoroutineScope,
        shownState: MutableState<Boolean>,
        animA: Animatable<Float, AnimationVector1D>,
        animB: Animatable<Float, AnimationVector1D>
    ) : this(1, onConfirm, animA, shownState, onCancel, scope, animB)

    /**
     * The invoke argument is ignored; each call re-reads both permissions.
     */
    constructor(
        context: Context,
        recording: RecordingController,
        cameraState: MutableState<Boolean>,
        checkedState: MutableState<Boolean>,
        videoState: MutableState<Boolean>,
        previewState: MutableState<Boolean>
    ) : this(2, context, recording, cameraState, checkedState, videoState, previewState)

    /**
     * boxWidth and boxHeight are refs read only at invoke time, so values written into them after
     * construction are the ones used for placement.
     */
    constructor(
        placeables: Array<Placeable>,
        list: List<*>,
        measureScope: MeasureScope,
        boxWidth: Ref.IntRef,
        boxHeight: Ref.IntRef,
        holder: LayoutHelperHolder
    ) : this(3, placeables, boxHeight, list, measureScope, boxWidth, holder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        val kind = kind
        when (kind) {
            0 -> {
                val filmPlayer = first as FilmPlayer
                val scrubState = third as MutableState<Double?>
                val filmHolder = second as FilmHolder
                val film = sixth as FilmSelector
                val seekState = fourth as MutableState<Double>
                val seekedState = fifth as MutableState<Boolean>
                val scrubSec = o as Double?
                if (scrubSec != null) {
                    // A null scrubState marks the first call of a scrub, so this setup and
                    // show(true) run once per gesture; on a released player the player calls are
                    // skipped but show still runs.
                    if (scrubState.value == null) {
                        if (!filmPlayer.released) { filmPlayer.player.x0(); filmPlayer.player.u0(1, false) }
                        filmPlayer.show(true)
                    }
                    scrubState.value = scrubSec
                    filmPlayer.seekTo(scrubSec)
                } else {
                    // A null call with no scrub in progress skips all of this and only clears the
                    // state.
                    scrubState.value?.let { sec ->
                        filmPlayer.show(false)
                        val scrubFilm = filmHolder.film
                        // snaps decides between seeking to a computed target and seekToLast, and
                        // its source depends on whether sec falls inside the current film.
                        val scrubTarget = (if (sec in scrubFilm) ScrubTarget(scrubFilm.anchor) else ScrubTarget(sec, true))
                        if (scrubTarget.snaps) {
                            // When positionAt finds nothing, the target falls back to the raw
                            // scrub second.
                            val target = film.positionAt(sec)?.let { at ->
                                val message: Message = at.item.message
                                val frame = FrameCache.timeOf(message, at.index)
                                val seconds = message.durationMs / 1000.0
                                // Example: a 10000 ms message gives 10.0 s and ceil(10/240)=1, so
                                // frame 3 gives 3.5, which is below the 9.95 cap; a 600 s message
                                // has a step of 3, so frame 3 gives 10.5. The result is then
                                // floored at 0 and shifted by the item offset.
                                val lead = min(seconds - 0.05, (frame + 0.5) * max(1.0, ceil(seconds / 240)))
                                (if (lead < 0.0) 0.0 else lead) + at.item.offset
                            } ?: sec
                            seekState.value = target
                            seekedState.value = true
                            filmPlayer.seekTo(target)
                        } else {
                            filmPlayer.seekToLast()
                        }
                    }
                    // Cleared in both branches, so the next non-null call starts a new scrub and
                    // runs the setup again.
                    scrubState.value = null
                }
            }
            1 -> {
                val onConfirm = first as () -> Unit
                val onCancel = fourth as (Boolean) -> Unit
                val scope = fifth as CoroutineScope
                val shownState = third as MutableState<Boolean>
                val animA = second as Animatable<Float, AnimationVector1D>
                val animB = sixth as Animatable<Float, AnimationVector1D>
                val ok = o as Boolean
                // Cancel hides first, then launches two independent animations: step 2 takes animA
                // to 0 and step 3 takes animB to 1.
                if (ok) {
                    onConfirm()
                } else {
                    shownState.value = false
                    onCancel(false)
                    scope.launch { DelayedAnimationEffect(animA, 2).invokeSuspend() }
                    scope.launch { DelayedAnimationEffect(animB, 3).invokeSuspend() }
                }
            }
            2 -> {
                val context = first as Context
                val recording = second as RecordingController
                val cameraState = third as MutableState<Boolean>
                val checkedState = fourth as MutableState<Boolean>
                val videoState = fifth as MutableState<Boolean>
                val previewState = sixth as MutableState<Boolean>
                cameraState.value = context.hasPermission(android.Manifest.permission.CAMERA)
                val mic = context.hasPermission(android.Manifest.permission.RECORD_AUDIO)
                recording.isEnabled.value = mic
                checkedState.value = true
                // Camera and video stay linked one way only: a missing camera permission forces
                // video and preview off, but a granted one never turns them on.
                if (!cameraState.value) { videoState.value = false; previewState.value = false }
            }
            else -> {
                val placeables = first as Array<Placeable>
                val list = third as List<*>
                val measureScope = fourth as MeasureScope
                val boxWidth = fifth as Ref.IntRef
                val boxHeight = second as Ref.IntRef
                val holder = sixth as LayoutHelperHolder
                val placementScope = o as Placeable.PlacementScope
                // placeables and list are indexed in parallel, so list needs at least as many
                // entries as placeables, and each entry must be a Measurable.
                placeables.forEachIndexed { i, child ->
                    LayoutHelper.place(
                        placementScope,
                        child,
                        list[i] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        holder.alignment
                    )
                }
            }
        }
    }

}
