/*
 * Bundles eight unrelated callbacks into one function object. The constructor stores a kind and up
 * to four untyped slots. invoke switches on kind, casts the slots and the argument to the types
 * that kind expects, and runs that body. Kinds 0 to 6 cover: starting a text input session,
 * building an emoji picker, starting media on a pointer event, and frame updates for an
 * Animatable, an infinite transition, decay scrolling and animate-to scrolling. Kind 7 sums
 * placeable sizes, and every other kind stores a lazy layout item. State that must survive between
 * frames lives in the slot objects, such as FloatRef and BooleanRef cells.
 */
package app.dispatch;

import android.content.Context;

import animation.Animatable;
import animation.AnimationState;
import animation.Animations;
import animation.DragState;
import animation.InfiniteTransition;
import animation.TransitionAnimationState;
import collection.MutableVector;
import content.InputBuffer;
import editing.EditProcessor;
import emojipicker.EmojiPicker;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import app.continuation.Fling;
import app.continuation.FlingDecay;
import app.continuation.FloatMath;
import app.continuation.Orientation;
import app.continuation.ScrollState;
import input.PointerEventScope;
import intrinsics.AppSession;
import intrinsics.BooleanRef;
import intrinsics.Checks;
import intrinsics.FloatRef;
import lang.Unit;
import layout.LayoutPass;
import layout.PlacementHolder;
import layout.PlacementInfo;
import layout.PlacementSpec;
import lazylayout.LazyLayoutItem;
import list.ListState;
import measure.MeasureList;
import measure.MeasureResult;
import media.LoadState;
import player.MediaPlayer;
import runtime.MutableScope;
import runtime.MutableState;
import runtime.State;
import runtime.StateHolder;
import screens.EmojiPickedHandler;
import screens.MediaState;
import tasks.TaskScope;
import text.SessionRef;
import textinput.ImeOptions;
import textinput.PlatformTextInput;
import textinput.TextFieldValue;
import textinput.TextInputService;
import textinput.TextInputSession;

import java.util.ArrayList;
import java.util.List;

public final class StateActions implements ComposeFunction1 {
    public final int kind;
    /**
     * The meaning of each slot depends on kind. If invoke receives a kind whose expected slot
     * types do not match what was stored, it fails with ClassCastException on the first call.
     */
    public final Object source;
    public final Object target;
    public final Object handler;
    public final Object owner;

    public StateActions(Object source, Object target, Object handler, Object owner, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.handler = handler;
        this.owner = owner;
    }

    /**
     * Builds the kind 7 callback from four parts: the list that receives each summed size, the
     * session whose count advances, the list whose size caps that count, and the ListState that
     * gives the orientation. The int argument is not kept.
     */
    public StateActions(ArrayList arrayList, AppSession appSession, List list, int i, ListState listState) {
        this.kind = 7;
        this.source = arrayList;
        this.target = appSession;
        this.handler = list;
        this.owner = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        long extent;
        int i = this.kind;
        if (i == 0) {
            InputFieldState fieldState = (InputFieldState) this.source;
            TextInputService inputService = (TextInputService) this.target;
            TextFieldValue value = (TextFieldValue) this.handler;
            ImeOptions imeOptions = (ImeOptions) this.owner;
            MutableScope effectScope = (MutableScope) obj;
            // An unfocused field gets no session, but a DisposeResult is still returned.
            if (fieldState.isFocused()) {
                EditProcessor processor = fieldState.editProcessor;
                FieldCallback onValueChange = fieldState.onValueChange;
                FieldCallback onImeAction = fieldState.onImeAction;
                // The callback receives this holder before the session exists. It is filled once
                // the session is built below.
                SessionRef sessionRef = new SessionRef();
                InputCallback callback = new InputCallback(processor, onValueChange, sessionRef);
                PlatformTextInput platformInput = inputService.platformInput;
                platformInput.startInput(value, imeOptions, callback, onImeAction);
                TextInputSession session = new TextInputSession(inputService, platformInput);
                // The new session is recorded in three places: the service's current session, the
                // holder passed to the callback, and the field itself.
                inputService.currentSession.set(session);
                sessionRef.value = session;
                fieldState.inputSession = session;
            }
            return new DisposeResult();
        }
        if (i == 1) {
            List recents = (List) this.source;
            InputBuffer buffer = (InputBuffer) this.target;
            Integer limit = (Integer) this.handler;
            MutableState pickerState = (MutableState) this.owner;
            Context context = (Context) obj;
            EmojiPicker picker = new EmojiPicker(context);
            // The picker gets eight emoji columns. Picks go to an EmojiPickedHandler built from
            // the recents list, buffer, limit and picker state.
            picker.setEmojiGridColumns(8);
            picker.setOnEmojiPickedListener(new EmojiPickedHandler(recents, buffer, limit, pickerState, 1));
            return picker;
        }
        if (i == 2) {
            MediaState media = (MediaState) this.source;
            State enabled = (MutableState) this.target;
            State loadState = (MutableState) this.handler;
            MutableState started = (MutableState) this.owner;
            PointerEventScope pointerScope = (PointerEventScope) obj;
            // Acts only while enabled and not loading. started is then set even when nothing
            // plays, for instance when the media is ready but already released.
            if ((Boolean) enabled.getValue() && !((LoadState) loadState.getValue()).loading) {
                started.setValue(Boolean.TRUE);
                if ((Boolean) media.ready.getValue()) {
                    if (!media.released) {
                        MediaPlayer mediaPlayer = media.player;
                        mediaPlayer.prepare();
                        mediaPlayer.applyPlayState(1, false);
                    }
                } else {
                    // Media that is not yet ready is loaded instead of being prepared and played.
                    media.load(false);
                }
            }
            return Unit.INSTANCE;
        }
        if (i == 3) {
            Animatable animatable = (Animatable) this.source;
            AnimationState endState = (AnimationState) this.target;
            ComposeFunction1 block = (ComposeFunction1) this.handler;
            BooleanRef clampingNeeded = (BooleanRef) this.owner;
            DragState scope = (DragState) obj;
            // The frame's value is copied into the Animatable before clamping, so the comparison
            // below sees the latest value.
            Animations.updateState(scope, animatable.internalState);
            StateHolder current = scope.value;
            Object clamped = Animatable.clamp(animatable, current.getValue());
            // When the bounds change the value, several things happen. Both states take the
            // clamped value and the block still runs. The animation is stopped through running and
            // onCancel, and clampingNeeded is set to true.
            if (!Checks.areEqual(clamped, current.getValue())) {
                animatable.internalState.value.setValue(clamped);
                endState.value.setValue(clamped);
                if (block != null) {
                    block.invoke(animatable);
                }
                scope.running.setValue(Boolean.FALSE);
                scope.onCancel.invoke();
                clampingNeeded.element = true;
            } else if (block != null) {
                block.invoke(animatable);
            }
            return Unit.INSTANCE;
        }
        if (i == 4) {
            State timeOverride = (MutableState) this.source;
            InfiniteTransition transition = (InfiniteTransition) this.target;
            FloatRef durationScale = (FloatRef) this.handler;
            TaskScope taskScope = (TaskScope) this.owner;
            // The argument is the frame time. A value held in timeOverride replaces it as the play
            // time, but the start time is always reset from the real frame time.
            long frameTime = (Long) obj;
            State overrideValue = (State) timeOverride.getValue();
            long playTime = overrideValue != null ? ((Number) overrideValue.getValue()).longValue() : frameTime;
            // Long.MIN_VALUE in startTimeNanos marks a transition that has not started yet.
            long startTime = transition.startTimeNanos;
            MutableVector animations = transition.animations;
            int index = 0;
            // Restart every animation when starting fresh or when the duration scale changed
            if (startTime == Long.MIN_VALUE || durationScale.element != Animations.durationScale(taskScope.context())) {
                transition.startTimeNanos = frameTime;
                Object[] content = animations.content;
                int size = animations.size;
                for (int j = 0; j < size; j++) {
                    ((TransitionAnimationState) content[j]).restart = true;
                }
                // The new scale is stored after the restart, so later frames restart again only if
                // the scale changes again.
                durationScale.element = Animations.durationScale(taskScope.context());
            }
            float scale = durationScale.element;
            // With scale 0, every value jumps to its target and is flagged to restart, which also
            // avoids dividing by zero below.
            if (scale == 0.0f) {
                Object[] content = animations.content;
                int size = animations.size;
                for (; index < size; index++) {
                    TransitionAnimationState animationState = (TransitionAnimationState) content[index];
                    Object targetValue = animationState.animation.targetValue;
                    animationState.valueState.setValue(targetValue);
                    animationState.restart = true;
                }
            } else {
                // Example: start 1,000,000,000, play time 1,500,000,000 and scale 2 give a scaled
                // play time of 250,000,000.
                long scaledPlayTime = (long) ((playTime - transition.startTimeNanos) / scale);
                Object[] content = animations.content;
                int size = animations.size;
                boolean allFinished = true;
                for (int j = 0; j < size; j++) {
                    TransitionAnimationState animationState = (TransitionAnimationState) content[j];
                    if (!animationState.finished) {
                        animationState.owner.refreshNeeded.setValue(Boolean.FALSE);
                        // A restarted animation takes the current scaled time as its origin, so
                        // its elapsed time is 0 on this frame.
                        if (animationState.restart) {
                            animationState.restart = false;
                            animationState.startOffset = scaledPlayTime;
                        }
                        long elapsed = scaledPlayTime - animationState.startOffset;
                        Object currentValue = animationState.animation.valueAt(elapsed);
                        animationState.valueState.setValue(currentValue);
                        animationState.finished = animationState.animation.isFinishedAt(elapsed);
                    }
                    if (!animationState.finished) {
                        allFinished = false;
                    }
                }
                // running stays true while any animation is unfinished.
                transition.running.setValue(!allFinished);
            }
            return Unit.INSTANCE;
        }
        if (i == 5) {
            FloatRef floatRef = (FloatRef) this.source;
            FlingDecay flingDecay = (FlingDecay) this.target;
            FloatRef lastOffset = (FloatRef) this.handler;
            DragState animateDecay = (DragState) obj;
            // delta is how far the decay moved since the previous frame; scrollBy returns the part
            // it actually consumed.
            float delta = ((Number) animateDecay.value.getValue()).floatValue() - floatRef.element;
            float Δx = flingDecay.scrollBy(delta);
            floatRef.element = ((Number) animateDecay.value.getValue()).floatValue();
            // lastOffset receives the current velocity converted back to a float, not a position.
            lastOffset.element = ((Number) animateDecay.converter.fromVector.invoke(animateDecay.velocity)).floatValue();
            // Example: value 120 after 100 gives delta 20. If only 19 is consumed, the 1 left over
            // exceeds 0.5 and the decay is cancelled.
            if (Math.abs(delta - Δx) > 0.5f) {
                animateDecay.running.setValue(Boolean.FALSE);
                animateDecay.onCancel.invoke();
            }
            return Unit.INSTANCE;
        }
        if (i == 6) {
            FloatRef previous = (FloatRef) this.source;
            Fling fling = (Fling) this.target;
            ScrollState state = (ScrollState) this.handler;
            final ScrollCallback onScroll = (ScrollCallback) this.owner;
            DragState animateTo = (DragState) obj;
            float delta = ((Number) animateTo.value.getValue()).floatValue() - previous.element;
            StateHolder stateHolder = animateTo.running;
            ComposeFunction0 composeFunction0 = animateTo.onCancel;
            // A near-zero step scrolls nothing but still reports the accumulated offset to
            // onScroll.
            if (!FloatMath.isNearZero(delta)) {
                // Stop when the scroll could not consume the whole step
                if (!FloatMath.isNearZero(delta - fling.scrollBy(state, delta))) {
                    stateHolder.setValue(Boolean.FALSE);
                    composeFunction0.invoke();
                    return Unit.INSTANCE;
                }
                // previous advances only after the whole step was consumed, so it tracks the
                // offset actually scrolled.
                previous.element += delta;
            }
            // onScroll returning true also stops the animation, after this step has been applied.
            if (((Boolean) onScroll.invoke(Float.valueOf(previous.element))).booleanValue()) {
                stateHolder.setValue(Boolean.FALSE);
                composeFunction0.invoke();
            }
            return Unit.INSTANCE;
        }
        if (i != 7) {
            // Every kind outside 0 to 7 ends here. The holder's current item is replaced by one
            // built from the placement info, measure result and spec, and the holder is wrapped in
            // the returned Placeholder.
            PlacementHolder placementHolder = (PlacementHolder) this.source;
            PlacementInfo placementInfo = (PlacementInfo) this.target;
            MeasureResult measureResult = (MeasureResult) this.handler;
            PlacementSpec placementSpec = (PlacementSpec) this.owner;
            MutableScope remember = (MutableScope) obj;
            placementHolder.current = new LazyLayoutItem(placementInfo, measureResult, placementSpec);
            return new Placeholder(12, placementHolder);
        }
        LayoutPass pass = (LayoutPass) obj;
        MeasureList measureList = pass.placeables;
        // With no placeables, count is 0, so a sum of 0 is still appended to the list.
        int count = measureList != null ? measureList.size() : 0;
        int i2 = 0;
        for (int i3 = 0; i3 < count; i3++) {
            // Sizes are packed as width in the high and height in the low 32 bits
            if (((ListState) this.owner).orientation == Orientation.Vertical) {
                MeasureList measureList2 = pass.placeables;
                // Example: a placeable of width 100 and height 40 adds 40 in a vertical list and
                // 100 otherwise.
                extent = (measureList2 != null ? measureList2.sizeAt(i3) : 0L) & 4294967295L;
            } else {
                MeasureList measureList3 = pass.placeables;
                extent = (measureList3 != null ? measureList3.sizeAt(i3) : 0L) >> 32;
            }
            i2 += (int) extent;
        }
        List sizes = (List) this.source;
        if (sizes != null) {
            sizes.add(Integer.valueOf(i2));
        }
        AppSession appSession = (AppSession) this.target;
        // count rises by one per call until it equals the size of the handler list, then stays
        // there.
        if (appSession.count != ((List) this.handler).size()) {
            appSession.count++;
        }
        return Unit.INSTANCE;
    }
}
