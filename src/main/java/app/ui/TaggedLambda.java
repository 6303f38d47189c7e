package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.AnimationFrame;
import animation.Converters;
import animation.ValueConverter;

import app.support2.InviteKeyPair;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.PendingInvite;

import codes.ScannedCode;

import collections.ReadCountMap;

import contextmenu.ContextMenuDataNode;
import contextmenu.ContextMenuNode;

import core.Unit;
import kotlin.Pair;

import drawing.DrawingScope;
import drawing.StrokeStyle;

import effects.EffectFactory;

import events.EventHandler;

import filters.FilterNode;
import filters.ValueFilter;

import functions.BinaryFunction;
import functions.ComposableFunction1;

import geometry.PackedPoint;

import gradients.Gradients;

import graphics.CanvasAdapter;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.FillBrush;
import graphics.LayerScope;
import graphics.PathEffectWrapper;

import handlers.InputHandler;

import intrinsics.Intrinsics;

import iterables.CollectionOps;
import iterables.CollectionSizes;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import menu.MenuScope;

import app.state.MessageStatus;

import nodes.NodeLocals;
import nodes.TraversableNode;

import overlay.OverlayController;

import results.ResultEnvelope;

import runtime.DisposableScope;
import runtime.FloatState;

import app.ui2.CameraRecorder;
import app.ui2.JoinScreenLoadFunction;
import app.ui2.Palette;
import screens.SurfaceColors;

import selection.HandleAnchor;
import selection.HandleInfo;
import selection.HandleSemantics;
import selection.OffsetProvider;

import semantics.SemanticsKey;
import semantics.SemanticsReceiver;

import android.view.View;

import snapshots.ScopeMap;
import snapshots.StateObserver;

import storage.FunctionDispatcher;

import app.sync2.AppTaskHandler;

import text.StringChecks;

import textinput.InputRecord;

/**
 * One function object serves many small callbacks: tag picks the behaviour and payload is the
 * value it captured. Each tag casts payload and arg to fixed types, so pairing a tag with the
 * wrong payload throws ClassCastException.
 */
public final class TaggedLambda implements ComposableFunction1 {
    public final int tag;
    public final Object payload;

    public TaggedLambda(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Builds a tag 11 traversal visitor around a collector. The marker only selects this overload
     * and is not stored.
     */
    public TaggedLambda(TaggedLambda target, MenuTraversal marker) {
        this.tag = 11;
        this.payload = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int tag = this.tag;
        boolean falseValue = false;
        boolean trueValue = true;
        Object payload = this.payload;
        // Tags 6 and 26 break out and return Unit. Any unlisted tag, including anything above 28,
        // draws with a FillBrush payload.
        switch (tag) {
            case 0: {
                OffsetProvider source = (OffsetProvider) payload;
                SemanticsReceiver scope = (SemanticsReceiver) arg;
                SemanticsKey key = HandleSemantics.HANDLE_INFO_KEY;
                HandleKind kind = HandleKind.Cursor;
                // The offset is read on each call, not at construction, so the handle follows the
                // current position.
                long position = source.provideOffset();
                HandleAnchor anchor = HandleAnchor.Middle;
                scope.set(key, new HandleInfo(kind, position, anchor, true));
                return Unit.INSTANCE;
            }
            case 1: {
                // Returns the delta actually consumed. For example, offset 90, max 100 and delta
                // 25 consume 10 and leave the offset at 100, while offset 30 and delta -50 consume
                // -30 and leave it at 0.
                ScrollOffsetState state = (ScrollOffsetState) payload;
                float delta = (Float) arg;
                FloatState offset = state.offset;
                float target = offset.getFloat() + delta;
                FloatState maxOffset = state.minOffset;
                // clamp the consumed delta so the offset stays within [0, max]
                if (target > maxOffset.getFloat()) {
                    delta = maxOffset.getFloat() - offset.getFloat();
                } else if (target < 0.0F) {
                    delta = -offset.getFloat();
                }
                offset.setFloat(offset.getFloat() + delta);
                return delta;
            }
            case 2: {
                FilterNode owner = (FilterNode) payload;
                ValueFilter listener = owner.filter;
                // With no filter installed, every value is accepted.
                return listener != null ? listener.accept(arg) : trueValue;
            }
            case 3:
                return ((SerialDescriptor) payload).getElementName(((Integer) arg).intValue()) + ": " + ((SerialDescriptor) payload).getElementDescriptor(((Integer) arg).intValue()).getSerialName();
            case 4: {
                StateObserver observer = (StateObserver) payload;
                // Reads are recorded under the observer lock. Both the current map and its scope
                // must already be set, or checkNotNull throws.
                synchronized (observer.lock) {
                    ScopeMap map = observer.currentMap;
                    Intrinsics.checkNotNull(map);
                    Object scope = map.currentScope;
                    Intrinsics.checkNotNull(scope);
                    int token = map.currentToken;
                    ReadCountMap reads = map.currentScopeReads;
                    // The scope's read set is created on its first read and registered in
                    // scopeToValues, so later reads in the same scope reuse it.
                    if (reads == null) {
                        reads = new ReadCountMap();
                        map.currentScopeReads = reads;
                        map.scopeToValues.set(scope, reads);
                    }
                    map.recordRead(arg, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Bitmap bitmap = (Bitmap) payload;
                // A null identity stays null. Otherwise the copy's flag is true exactly when
                // bitmap is non-null.
                return AppState.copy$default((AppState) arg, ((AppState) arg).identity == null ? null : Identity.copy(((AppState) arg).identity, null, bitmap != null ? true : falseValue, 15), null, null, null, null, 62);
            }
            case 6: {
                AppTaskHandler handler = (AppTaskHandler) payload;
                String token = (String) arg;

                // Null or blank tokens are ignored and leave the handler's token unchanged.
                if (token != null) {
                    if (!StringChecks.isBlank(token)) {
                        handler.setToken(token);
                    }
                }
                break;
            }
            case 7: {
                Object obj2 = this.payload;
                DrawingScope e = (DrawingScope) arg;
                DrawCanvas canvas = e.getDrawContext().getCanvas();
                // size packs width (high 32 bits) and height (low 32 bits) as float bits
                long size = e.getSize();
                // The bounds are cast to whole pixels, truncating toward zero: a 100.7 x 40.2 size
                // gives bounds of 100 x 40.
                int height = (int) (size & 0xFFFFFFFFL);
                ((Drawable) obj2).setBounds(0, 0, (int) Float.intBitsToFloat((int) (size >> 32)), (int) Float.intBitsToFloat(height));
                ((Drawable) obj2).draw(CanvasAdapter.toNativeCanvas(canvas));

                return Unit.INSTANCE;
            }
            case 8: {
                EventHandler handler = (EventHandler) payload;
                handler.handle(arg);
                return Unit.INSTANCE;
            }
            case 9: {
                ContextMenuNode node = (ContextMenuNode) payload;
                MenuScope scope = (MenuScope) arg;
                node.menuHandler.invoke(scope, NodeLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b));
                return Unit.INSTANCE;
            }
            case 10: {
                MenuScope scope = (MenuScope) payload;
                ((ComposableFunction1) arg).invoke(scope);
                return Unit.INSTANCE;
            }
            case 11: {
                TaggedLambda collector = (TaggedLambda) payload;
                TraversableNode node = (TraversableNode) arg;
                // Any other node type under this key is a wiring error, so it throws instead of
                // being skipped.
                if (!(node instanceof ContextMenuDataNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                collector.invoke(((ContextMenuDataNode) node).data);
                return Boolean.TRUE;
            }
            case 12: {
                OverlayController controller = (OverlayController) payload;
                return new DisposeAction(7, controller);
            }
            case 20: {
                File file = (File) payload;
                Message message = (Message) arg;
                // File.length() returns 0 for a missing file, so the message then records a size
                // of 0.
                long approxBytes = file.length();
                return Message.copy$default(message, null, approxBytes, false, null, null, null, 0, null, null, 4186047);
            }
            case 21: {
                ServiceFactory factory = (ServiceFactory) payload;
                return factory.invoke();
            }
            case 22: {
                DisposableScope disposable = (DisposableScope) arg;
                Context context = (Context) payload;
                return new DisposeAction(disposable, context);
            }
            case 23: {
                View value = (View) payload;
                return value;
            }
            case 24: {
                Palette palette = (Palette) payload;
                DrawingScope e = (DrawingScope) arg;
                long color = ColorValue.withAlpha(palette.bark, 0.45f);
                // Half of dimension(size) less 1 unit converted to pixels: a 48px dimension at
                // density 1 gives a radius of 23.
                float radius = PackedPoint.dimension(e.getSize()) / 2 - e.toPx(1);
                float width = e.toPx(1.4f);
                // Dash pattern of 3 units drawn, then 5 skipped, starting at phase 0.
                float[] intervals = {e.toPx(3), e.toPx(5)};
                DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
                PathEffectWrapper pathEffect = new PathEffectWrapper(effect);
                DrawingScope.drawCircleWithDefaults(e, color, radius, 0L, 0.0f, new StrokeStyle(width, 0.0f, 0, 0, pathEffect, 14), 108);
                return Unit.INSTANCE;
            }
            case 25: {
                CameraRecorder recorder = (CameraRecorder) payload;
                return new DisposeAction(9, recorder);
            }
            case 26: {
                JoinScreenLoadFunction loader = (JoinScreenLoadFunction) payload;
                ResultEnvelope it = (ResultEnvelope) arg;
                String ss = ((ScannedCode) it.payload.value).rawValue;

                // Scans without a raw value are dropped and nothing is loaded.
                if (ss != null) {
                    loader.invoke(ss);
                }
                break;
            }
            case 27: {
                Object obj = arg;
                DensityScaleHolder.class.getClass();
                return Unit.INSTANCE;
            }
            case 28: {
                Pair[] stops = new Pair[2];
                SurfaceColors colors = (SurfaceColors) payload;
                DrawingScope e = (DrawingScope) arg;
                // The preset colour holds until 66% along the gradient, then blends to the
                // highlight at 92% alpha by the end.
                Float first = 0.66F;
                ColorValue firstColor = new ColorValue(ColorValue.PRESET_COLOR);
                stops[0] = new Pair(first, firstColor);
                Float second = 1.0F;
                long tint = ColorValue.withAlpha(colors.highlight, 0.92F);
                ColorValue secondColor = new ColorValue(tint);
                stops[1] = new Pair(second, secondColor);
                DrawingScope.drawRectWithDefaults(e, Gradients.vertical(stops, 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 0, 126);
                return Unit.INSTANCE;
            }
            case 18: {
                BinaryFunction onValue = (BinaryFunction) payload;
                ValueConverter converter = Converters.CONVERTER;
                AnimationFrame frame = (AnimationFrame) arg;
                // Velocity is converted out of vector form before it is passed along with the
                // value.
                onValue.invoke(frame.value.getValue(), converter.fromVector.invoke(frame.velocity));
                return Unit.INSTANCE;
            }
            case 19:
                return ((AppState) arg).updateMessage(((Message) payload).id, new FunctionDispatcher(0));
            case 16: {
                PendingInvite invite = (PendingInvite) payload;
                AppState it = (AppState) arg;
                Iterable pending = (Iterable) it.pending;
                ArrayList remaining = new ArrayList<>();
                // Drops every pending invite with a matching id, duplicates included, and keeps
                // the order of the rest.
                for (Object element : pending) {
                    if (!Intrinsics.areEqual(((PendingInvite) element).inviteId, invite.inviteId)) {
                        remaining.add(element);
                    }
                }
                return AppState.copy$default(it, null, null, null, remaining, null, 55);
            }
            case 17: {
                Contact contact = (Contact) payload;
                AppState s = (AppState) arg;
                // Appends the contact with no duplicate check, so adding it twice gives two
                // entries.
                return AppState.copy$default(s, null, CollectionOps.plus((Collection) s.contacts, contact), null, null, null, 61);
            }
            case 13: {
                Set toRead = (Set) payload;
                AppState it = (AppState) arg;
                Iterable messages = (Iterable) it.messages;
                // Presized to the message count, with 10 as the fallback.
                int mSize = CollectionSizes.sizeOrDefault(messages, 10);
                Collection destination = (Collection) new ArrayList(mSize);
                Iterator i = messages.iterator();

                while (i.hasNext()) {
                    Message item = (Message) i.next();
                    // Only Sent messages whose id is in toRead become Delivered. Every other
                    // status is kept unchanged.
                    Message newM = toRead.contains(item.id) && item.status == MessageStatus.Sent ? Message.copy$default(item, MessageStatus.Delivered, 0L, false, null, null, null, 0, null, null, 4194287) : item;
                    destination.add(newM);
                }

                AppState appState = AppState.copy$default(it, null, null, (ArrayList) destination, null, null, 59);

                return appState;
            }
            case 14: {
                Object obj = arg;
                Float f = (Float) payload;
                Message m = (Message) obj;
                // Downloading resets to New. An existing gainDb is kept, and f only fills a
                // missing one.
                return Message.copy$default(m, m.status == MessageStatus.Downloading ? MessageStatus.New : m.status, 0L, false, m.gainDb == null ? f : m.gainDb, null, null, 0, null, null, 4161519);
            }
            case 15: {
                InputHandler parser = (InputHandler) payload;
                InputRecord meta = (InputRecord) arg;

                parser.handle(meta);

                return Unit.INSTANCE;
            }
            default: {
                FillBrush brush = (FillBrush) payload;
                DrawingScope e = (DrawingScope) arg;
                DrawingScope.drawRectWithDefaults(e, brush, 0L, 0L, 0.07F, null, 15, 54);
                return Unit.INSTANCE;
            }
        }

        // Reached only by tags 6 and 26.
        return Unit.INSTANCE;
    }
}
