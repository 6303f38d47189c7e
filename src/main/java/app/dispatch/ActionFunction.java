/*
 * Bundles eight unrelated one-argument callbacks into one class. The constructor captures up to
 * five values and a kind number. invoke casts those values and its argument to the types that kind
 * expects, then runs the matching branch. Kind 0 draws a text cursor line, kind 1 registers a
 * result callback under a key, kind 2 appends a pending invite to app state, and kind 3 builds an
 * effect-cleanup object. Kind 4 sends an emoji reaction, kind 5 resets drag state, kind 6 fills a
 * target from a config, and any other kind applies a fling result. Values of the wrong type for a
 * kind fail with ClassCastException when invoke runs, not at construction.
 */
package app.dispatch;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.PendingInvite;

import activity.Registry;
import app.continuation.Fling;
import app.continuation.FlingResult;
import app.continuation.FlingState;
import app.continuation.FloatMath;
import app.media.PaintSpec;
import app.platform.Config;
import app.platform.ConfigHolder;
import app.platform.ObjectWrapper;
import app.platform.PlatformHolder;
import app.platform.Target;
import app.ui.ChatUi;
import app.ui.FilmPlayer;
import app.ui.InviteSyncTask;
import app.ui.LoudnessEnhancerStopper;
import channels.EventChannel;
import collections.ListUtils;
import compat.BundleStore;
import contract.Factory;
import core.NoResult;
import core.ValuePair;
import crypto.CryptoUtil;
import deferred.DeferredValue;
import drawing.DrawNode;
import film.Film;
import film.FilmLookup;
import film.FilmPosition;
import film.UiFlags;
import function.ComposeFunction1;
import geometry.Bounds;
import geometry.OffsetValue;
import graphics.CanvasPaint;
import graphics.ColorFilterRef;
import graphics.PaintFactory;
import graphics.PaintScope;
import graphics.ShaderRef;
import holder.Ref;
import keys.KeyType;
import keys.KeyValue;
import media.encoder.DispatchAdapter;
import node.DrawContext;
import node.NodeComparator;
import refs.BoolRef;
import refs.FloatParser;
import refs.FloatRef;
import result.CallbackEntry;
import result.Provider;
import result.SavedState;
import scope.Scope;
import sync.InviteSyncWorker;
import state.EffectScope;
import state.MutableValue;
import state.ValueHolder;
import tasks.ChannelCloser;
import text.IndexMapper;
import text.StoreConfig;
import text.StoreKey;
import textlayout.Constants;
import tracking.ImageTagBundle;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ActionFunction implements ComposeFunction1 {
    /**
     * Selects the branch in invoke: values 0 to 6 have their own case, and every other value runs
     * the fling branch.
     */
    public final int kind;
    /**
     * Captured values whose types are fixed by kind. Each branch casts all five, so a mismatch
     * shows up only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Generic constructor; the caller must pair kind with values of the types that branch casts
     * to.
     */
    public ActionFunction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object argument) {
        // The fields are copied into locals first. no stands for false in the two branches that
        // return a Boolean, and done is the shared empty result returned by every branch that has
        // no value.
        int variant = kind;
        KeyValue noKeyValue = null;
        boolean no = false;
        NoResult done = NoResult.INSTANCE;
        Object fifthValue = fifth;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (variant) {
            case 0:
                {
                    PlatformHolder holder = (PlatformHolder) firstValue;
                    IndexMapper mapper = (IndexMapper) secondValue;
                    StoreKey key = (StoreKey) thirdValue;
                    ControllerHolder controller = (ControllerHolder) fourthValue;
                    PaintScope paintScope = (PaintScope) fifthValue;
                    DrawContext drawContext = (DrawContext) argument;
                    // The wrapped content is drawn first, so the cursor line is painted on top of
                    // it.
                    drawContext.drawContent();
                    DrawNode drawNode = drawContext.drawNode;
                    float alpha = holder.cursorAlpha.current();
                    // A fully transparent cursor draws nothing, so the whole layout lookup is
                    // skipped while alpha is zero.
                    if (alpha != 0.0F) {
                        long selection = key.selection;
                        int defaultValue = Constants.DEFAULT;
                        // The upper 32 bits of the packed selection go through mapper to give the
                        // layout offset whose cursor rectangle is drawn.
                        int offset = mapper.map((int) (selection >> 32));
                        OffsetMapper offsetMapper = controller.offsetMapper();
                        Bounds cursor;
                        // Without an offset mapper the cursor rectangle is all zeros, so the line
                        // collapses to a zero-length segment at the top of the node.
                        if (offsetMapper != null) {
                            cursor = offsetMapper.layout.cursorRect(offset);
                        } else {
                            cursor = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The stroke width is the pixel size of StrokeDefaults.WIDTH rounded down,
                        // but never below one pixel; for example 2.75 px becomes 2 and 0.6 px
                        // becomes 1.
                        float strokeWidth = (float) Math.floor(drawContext.toPx(StrokeDefaults.WIDTH));
                        if (strokeWidth < 1.0F) {
                            strokeWidth = 1.0F;
                        }
                        // The line's centre is the cursor's left edge plus half the stroke,
                        // clamped so the whole stroke stays inside the node. With width 2 on a
                        // node 100 px wide, a left of 0 gives 1, a left of 120 gives 99, and a
                        // negative left gives 1.
                        float left = cursor.left;
                        float lineX = strokeWidth / 2;
                        float x = left + lineX;
                        float maxX = Float.intBitsToFloat((int) (drawNode.size() >> 32)) - lineX;
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (!(x < lineX)) {
                            lineX = x;
                        }
                        // Snap the line to the pixel grid depending on whether its width is odd.
                        float snappedX;
                        // With an odd width such as 1, a centre of 10.3 becomes 10.5, so the
                        // stroke spans 10 to 11. With an even width such as 2, it rounds to 10.0,
                        // so the stroke spans 9 to 11.
                        if ((int) strokeWidth % 2 == 1) {
                            snappedX = (float) Math.floor(lineX) + 0.5F;
                        } else {
                            snappedX = (float) Math.rint(lineX);
                        }
                        float top = cursor.top;
                        // Points are packed with x in the upper 32 bits and y in the lower 32,
                        // both as raw float bits. The mask stops the sign extension of a negative
                        // y's bits from overwriting x.
                        long start = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursor.bottom;
                        long end = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        CanvasPaint canvas = drawNode.canvasHolder.canvas;
                        PaintSpec paint = drawNode.strokePaint;
                        // The stroke paint is created once with style 1 and cached on the draw
                        // node, so later frames reuse it.
                        if (paint == null) {
                            paint = PaintFactory.create();
                            paint.setStyle(1);
                            drawNode.strokePaint = paint;
                        }
                        Paint nativePaint = (Paint) paint.nativePaint;
                        // applyTo receives the current alpha and the node size first. The
                        // properties forced after it override whatever applyTo or earlier frames
                        // left on the cached paint. Each setter runs only when the current value
                        // differs.
                        paintScope.applyTo(alpha, drawNode.size(), paint);
                        if (!FloatParser.areEqual((ShaderRef) paint.shader, null)) {
                            paint.setShader(null);
                        }
                        if (paint.blendMode != 3) {
                            paint.setBlendMode(3);
                        }
                        if (nativePaint.getStrokeWidth() != strokeWidth) {
                            paint.setStrokeWidth(strokeWidth);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0F) {
                            nativePaint.setStrokeMiter(4.0F);
                        }
                        if (paint.getStrokeCap() != 0) {
                            paint.setStrokeCap(0);
                        }
                        if (paint.getStrokeJoin() != 0) {
                            paint.setStrokeJoin(0);
                        }
                        if (!FloatParser.areEqual((ColorFilterRef) paint.colorFilter, null)) {
                            paint.setColorFilter(null);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.setFilterQuality(1);
                        }
                        // Both endpoints share snappedX, so this draws a vertical segment from the
                        // cursor's top to its bottom.
                        canvas.drawLine(start, end, paint);
                    }
                    return done;
                }
            case 1:
                {
                    Ref ref = (Ref) firstValue;
                    Registry registry = (Registry) secondValue;
                    String key = (String) thirdValue;
                    Factory factory = (Factory) fourthValue;
                    MutableValue callbackState = (MutableValue) fifthValue;
                    EffectScope effectScope = (EffectScope) argument;
                    // The adapter wraps callbackState, is stored in the callback entry below, and
                    // also receives both immediate deliveries.
                    DispatchAdapter adapter = new DispatchAdapter(3, callbackState);
                    Bundle pending = registry.pendingResults;
                    FloatParser.checkParameter(key, "key");
                    // The key is null-checked and registered before its entry is stored together
                    // with the factory that parses raw results.
                    registry.registerKey(key);
                    registry.callbacks.put(key, new CallbackEntry(adapter, factory));
                    // Deliver a result that arrived before the callback was registered.
                    LinkedHashMap parsed = registry.parsedResults;
                    // An already parsed value is removed before it is handed over, so it is
                    // delivered once.
                    if (parsed.containsKey(key)) {
                        Object value = parsed.get(key);
                        parsed.remove(key);
                        adapter.accept(value);
                    }
                    // A saved raw result in the pending bundle is removed and parsed with its data
                    // and result code. When both stores hold an entry for the key, the adapter
                    // receives the parsed value first and this one second.
                    SavedState saved = (SavedState) BundleStore.read(key, pending);
                    if (saved != null) {
                        pending.remove(key);
                        int resultCode = saved.resultCode;
                        adapter.accept(factory.parse(saved.data, resultCode));
                    }
                    // ref.value is set before the Placeholder is built, so the returned
                    // Placeholder reaches the provider through the same ref.
                    ref.value = new Provider(registry, key, factory);
                    return new Placeholder(1, ref);
                }
            case 2:
                {
                    String inviteId = (String) firstValue;
                    byte[] firstKey = (byte[]) secondValue;
                    byte[] secondKey = (byte[]) thirdValue;
                    String name = (String) fourthValue;
                    ObjectWrapper wrapper = (ObjectWrapper) fifthValue;
                    AppState state = (AppState) argument;
                    // The new state is built with AppState.copyWith from state and from the list
                    // that ListUtils.appended makes of the current invites plus one PendingInvite.
                    // The two keys and the wrapper's payload are stored as Base64 text.
                    FloatParser.checkParameter(state, "it");
                    Collection invites = (Collection) state.invites;
                    CryptoUtil encoder = CryptoUtil.INSTANCE;
                    String encodedFirst = CryptoUtil.encodeBase64(firstKey);
                    String encodedSecond = CryptoUtil.encodeBase64(secondKey);
                    String encodedPayload = CryptoUtil.encodeBase64((byte[]) wrapper.payload);
                    // The invite's time is the wall clock in milliseconds when this branch runs,
                    // not when the function was built.
                    long currentTimeMillis = System.currentTimeMillis();
                    return AppState.copyWith(state, null, null, null,
                            ListUtils.appended(invites, new PendingInvite(inviteId, encodedFirst, encodedSecond, name, encodedPayload, currentTimeMillis)), null, 55);
                }
            case 3:
                {
                    FilmPlayer player = (FilmPlayer) firstValue;
                    Film film = (Film) secondValue;
                    InviteSyncWorker worker = (InviteSyncWorker) thirdValue;
                    MutableValue playingState = (MutableValue) fourthValue;
                    String filmId = (String) fifthValue;
                    // The argument is used only for the null check; the LoudnessEnhancerStopper is
                    // built from the five captured values alone.
                    FloatParser.checkParameter((EffectScope) argument, "$this$DisposableEffect");
                    return new LoudnessEnhancerStopper(player, film, worker, playingState, filmId);
                }
            case 4:
                {
                    FilmLookup lookup = (FilmLookup) firstValue;
                    UiFlags flags = (UiFlags) secondValue;
                    View view = (View) thirdValue;
                    InviteSyncWorker worker = (InviteSyncWorker) fourthValue;
                    String chatId = (String) fifthValue;
                    String emoji = (String) argument;
                    // A reaction goes out only when flags is not disabled, lookup finds a message
                    // that is not pending, and the index has a position for flags.key. If any
                    // check fails, nothing is sent and no feedback is given.
                    FloatParser.checkParameter(emoji, "emoji");
                    Message message;
                    FilmPosition position;
                    ValuePair target;
                    if (!flags.disabled && (message = lookup.findMessage(flags)) != null && !message.pending && (position = lookup.index.find(flags.key)) != null) {
                        String mediaId = position.track.media.id;
                        // Seconds become milliseconds by a truncating cast, so 12.3456 s gives
                        // 12345 ms.
                        Long millis = (long) (position.seconds * 1000);
                        target = new ValuePair(mediaId, millis);
                    } else {
                        target = null;
                    }
                    if (target != null) {
                        String targetId = (String) target.first;
                        long timeMillis = ((Number) target.second).longValue();
                        // Feedback on the view happens before the sync task is launched in the
                        // worker's scope with the chat id, target media id, emoji and time.
                        ChatUi.performFeedback(view);
                        ChannelCloser.launch((Scope) worker.scope, null, null, new InviteSyncTask(worker, chatId, targetId, emoji, timeMillis, null), 3);
                    }
                    return done;
                }
            case 5:
                {
                    BoolRef active = (BoolRef) firstValue;
                    FloatRef distance = (FloatRef) secondValue;
                    ImageTagBundle tags = (ImageTagBundle) thirdValue;
                    ValueHolder enabled = (MutableValue) fourthValue;
                    ValueHolder busy = (MutableValue) fifthValue;
                    OffsetValue offset = (OffsetValue) argument;
                    // The drag becomes active only when enabled is true and busy is false.
                    // distance and tags are reset on every call, whatever the result.
                    active.value = ((Boolean) enabled.getValue()).booleanValue() && !((Boolean) busy.getValue()).booleanValue()
                            ? true : no;
                    distance.value = 0.0F;
                    tags.reset();
                    return done;
                }
            case 6:
                {
                    StoreKey key = (StoreKey) thirdValue;
                    ConfigHolder configHolder = (ConfigHolder) firstValue;
                    StoreConfig storeConfig = (StoreConfig) secondValue;
                    EmojiItemList items = (EmojiItemList) fourthValue;
                    ComposeFunction1 onChange = (ComposeFunction1) fifthValue;
                    Target target = (Target) argument;
                    // The captured key, store config, items and callback are copied into target.
                    // Then primary, secondary and the LOCAL key value come from the config, and a
                    // null config leaves all three null on target.
                    Config config = configHolder.config;
                    target.value = key;
                    target.storeConfig = storeConfig;
                    target.items = items;
                    target.onChange = onChange;
                    target.primary = config != null ? config.primary : null;
                    target.secondary = config != null ? config.secondary : null;
                    target.keyValue = config != null ? (KeyValue) NodeComparator.read(config, KeyType.LOCAL) : noKeyValue;
                    return done;
                }
            default:
                {
                    Fling fling = (Fling) firstValue;
                    DeferredValue accumulated = (DeferredValue) secondValue;
                    FloatRef consumed = (FloatRef) thirdValue;
                    FlingState flingState = (FlingState) fourthValue;
                    BoolRef moved = (BoolRef) fifthValue;
                    float delta = (Float) argument;
                    FlingResult result = Fling.poll((EventChannel) fling.channel);
                    // When a result is available it is consumed and merged into the accumulated
                    // result. consumed is then recomputed from the merged delta projected onto the
                    // fling axis. moved is true unless FloatMath.isZero treats consumed minus
                    // delta as zero.
                    if (result != null) {
                        fling.consume(result);
                        FlingResult merged = ((FlingResult) accumulated.value).merge(result);
                        accumulated.value = merged;
                        consumed.value = flingState.axisValue(flingState.project(merged.delta));
                        moved.value = !FloatMath.isZero(consumed.value - delta);
                    }
                    // Returns Boolean true when a result was handled and false when the poll found
                    // nothing.
                    return result != null ? true : no;
                }
        }
    }

    /**
     * Dedicated constructor for kind 6. It puts the key in third and the config holder in first,
     * matching the casts in case 6.
     */
    public ActionFunction(StoreKey key, ConfigHolder configHolder, StoreConfig storeConfig, EmojiItemList items, ComposeFunction1 onChange) {
        kind = 6;
        third = key;
        first = configHolder;
        second = storeConfig;
        fourth = items;
        fifth = onChange;
    }
}
