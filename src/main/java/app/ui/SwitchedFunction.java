/*
 * Packs thirty small callbacks into one Function1. caseIndex picks a branch, which casts payload,
 * extra and the argument to the types it needs and ignores any it does not use. Several branches
 * take an AppState or a Message and return the updated value, or return the input as it was when
 * nothing applies. Others set up an effect and return a DisposeAction with the captured pair, draw
 * or configure layers, or run cleanup when handed a throwable. The four-argument constructor takes
 * the captured values in reverse order, so callers must match each branch's expected types.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.DashPathEffect;

import app.ui2.ActionRunner;
import app.ui2.CallUiHelpers;
import app.ui2.Palette;
import app.ui2.ConversationKey;
import app.ui2.ItemHolder;
import app.ui2.Route;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.PendingInvite;

import crypto.CryptoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import app.support2.InviteKeyPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import media.MediaHandle;
import app.state.MessageStatus;
import app.text.RequestBuilder;
import app.actions.MessageSyncer;
import util.RandomUtils;

public final class SwitchedFunction implements functions.ComposableFunction1 {
    public final int caseIndex;
    public final Object payload;
    public final Object extra;

    public SwitchedFunction(int caseIndex, Object payload, Object extra) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0:
                    // Case 0 ignores its argument and returns a DisposeAction of kind 0 holding
                    // the state and the source.
                    t2.x0_2 state = (t2.x0_2) this.payload;
                    r1.k_2 source = (r1.k_2) this.extra;
                    t2.h0_2 DisposableEffect = (t2.h0_2) obj;
                    return new DisposeAction(0, state, source);
                case 1:
                    String nickname = (String) this.payload;
                    InviteKeyPair inviteKeyPair = (InviteKeyPair) this.extra;
                    AppState updateState = (AppState) obj;
                    Intrinsics.checkNotNullParameter(updateState, "it");
                    // The nickname goes through mf.k_2.K, then toString, then mf.k_2.J with 40
                    // before it becomes the identity name.
                    String name = mf.k_2.J(40, mf.k_2.K(nickname).toString());
                    kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, 3);
                    kotlin.random.Random random = gf.d_2.V;
                    int variant;
                    // The variant comes from the inclusive range 0 to 3. An
                    // IllegalArgumentException from RandomUtils.random is rethrown as
                    // NoSuchElementException with the same message.
                    try {
                        variant = RandomUtils.random(range);
                    } catch (IllegalArgumentException e) {
                        String message = e.getMessage();
                        throw new NoSuchElementException(message);
                    }
                    SecureRandom secureRandom = CryptoUtil.random;
                    return AppState.copy$default(updateState, new Identity(name, variant, CryptoUtil.toBase64((byte[]) inviteKeyPair.first), CryptoUtil.toBase64((byte[]) inviteKeyPair.second), false), null, null, null, null, 62);
                case 2:
                    Message message2 = (Message) this.payload;
                    MediaHandle mediaHandle = (MediaHandle) this.extra;
                    AppState updateState2 = (AppState) obj;
                    // A message no longer in the state leaves the state unchanged. Otherwise the
                    // stored copy, not message2, receives the media's preview list, detail list
                    // and scale.
                    Message findMessage = updateState2.findMessage(message2.id);
                    return findMessage != null ? updateState2.upsertMessage(Message.copy$default(findMessage, null, 0L, false, null, mediaHandle.previewList, mediaHandle.detailList, 7, mediaHandle.mediaScale, null, 3211263)) : updateState2;
                case 3:
                    String messageId = (String) this.payload;
                    Function1 transform = (Function1) this.extra;
                    AppState updateState3 = (AppState) obj;
                    Intrinsics.checkNotNullParameter(updateState3, "s");
                    return updateState3.updateMessage(messageId, transform);
                case 4:
                    MediaHandle mediaHandle2 = (MediaHandle) this.payload;
                    Float f = (Float) this.extra;
                    Message message3 = (Message) obj;
                    Intrinsics.checkNotNullParameter(message3, "it");
                    List list;
                    // The preview list and scale fall back to the message's face and facing when
                    // the handle or its field is null. The detail list comes from a non-null
                    // handle even when that list is null.
                    if (mediaHandle2 == null || (list = mediaHandle2.previewList) == null) {
                        list = message3.face;
                    }
                    List list2 = mediaHandle2 == null ? message3.palette : mediaHandle2.detailList;
                    Float f2;
                    if (mediaHandle2 == null || (f2 = mediaHandle2.mediaScale) == null) {
                        f2 = message3.facing;
                    }
                    // A non-null handle sets the read version to 7; without one the message's own
                    // value is kept.
                    int i = mediaHandle2 != null ? 7 : message3.readVersion;
                    MessageStatus messageState = message3.status;
                    // Downloading is the only status rewritten, to New; every other status passes
                    // through.
                    if (messageState == MessageStatus.Downloading) {
                        messageState = MessageStatus.New;
                    }
                    MessageStatus messageState2 = messageState;
                    Float f3 = message3.gainDb;
                    // An existing gainDb is kept; f only fills a null one.
                    return Message.copy$default(message3, messageState2, 0L, false, f3 == null ? f : f3, list, list2, i, f2, null, 3178479);
                case 5:
                    String str = (String) this.payload;
                    kotlin.jvm.internal.Ref.ObjectRef resultRef = (kotlin.jvm.internal.Ref.ObjectRef) this.extra;
                    AppState updateState4 = (AppState) obj;
                    // getClass() makes a null state fail here, before the id is checked.
                    updateState4.getClass();
                    Intrinsics.checkNotNullParameter(str, "id");
                    AppState appState = null;
                    Message findMessage2 = updateState4.findMessage(str);
                    // Retry applies only to outgoing messages in Failed, which move to Sending.
                    // For anything else the state is returned unchanged and resultRef.element is left
                    // untouched.
                    if (findMessage2 != null && findMessage2.outgoing && findMessage2.status == MessageStatus.Failed) {
                        appState = updateState4.upsertMessage(Message.copy$default(findMessage2, MessageStatus.Sending, 0L, false, null, null, null, 0, null, null, 4194287));
                    }
                    if (appState != null) {
                        updateState4 = appState;
                        // resultRef.element receives the message as stored after the upsert.
                        resultRef.element = updateState4.findMessage(str);
                    }
                    return updateState4;
                case 6:
                    Contact contact = (Contact) this.payload;
                    PendingInvite row = (PendingInvite) this.extra;
                    AppState updateState5 = (AppState) obj;
                    Intrinsics.checkNotNullParameter(updateState5, "s");
                    List contacts = updateState5.contacts;
                    Iterable iterable = (Iterable) updateState5.pending;
                    // Every pending invite whose inviteId equals row's is dropped, duplicates
                    // included; Intrinsics.areEqual also matches two null ids.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (!Intrinsics.areEqual(((PendingInvite) obj2).inviteId, row.inviteId)) {
                            arrayList.add(obj2);
                        }
                    }
                    // The contact list changes only when contact is non-null, through qe.m_2.D;
                    // otherwise the same list is reused.
                    return AppState.copy$default(updateState5, null, contact != null ? qe.m_2.D((Collection) contacts, contact) : contacts, null, arrayList, null, 53);
                case 7:
                    RequestBuilder builder = (RequestBuilder) this.payload;
                    FileOutputStream out = (FileOutputStream) this.extra;
                    okhttp3.Response response = (okhttp3.Response) obj;
                    Intrinsics.checkNotNullParameter(response, "r");
                    // Any status other than 200 goes to RequestBuilder.throwResponseError. The
                    // throw on the next line keeps the body from being read if that call returns.
                    if (response.code() != 200) {
                        builder.getClass();
                        RequestBuilder.throwResponseError(response);
                        throw null;
                    }
                    okhttp3.ResponseBody responseBody = response.body();
                    Intrinsics.checkNotNull(responseBody);
                    InputStream input = responseBody.source().inputStream();
                    long copyStream;
                    try {
                        // On a throwable, the input stream and the throwable go to v3.c_2.a in the
                        // finally block before the throwable propagates; on success the input is
                        // closed directly. out is never closed here and stays with whoever built
                        // this function.
                        copyStream = ud.a_2.a(input, out, 65536);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            v3.c_2.a(input, e);
                        }
                    }
                    input.close();
                    return Long.valueOf(copyStream);
                case 8:
                    l1.f0_2 instance = (l1.f0_2) this.payload;
                    l1.d0_2 observer = (l1.d0_2) this.extra;
                    t2.h0_2 DisposableEffect2 = (t2.h0_2) obj;
                    // The observer is registered through instance.a.c and instance.b is set to
                    // TRUE before the DisposeAction of kind 3 is returned. That action holds the
                    // same instance and observer.
                    instance.a.c(observer);
                    instance.b.setValue(Boolean.TRUE);
                    return new DisposeAction(3, instance, observer);
                case 9:
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.payload;
                    l1.h1_2 resizableNode = (l1.h1_2) this.extra;
                    t2.h0_2 DisposableEffect3 = (t2.h0_2) obj;
                    pf.a0_2.t(coroutineScope, null, pf.z_2.UNDISPATCHED, new l1.f1_2(resizableNode, null), 1);
                    return new l1.g1_2();
                case 10:
                    l1.h1_2 resizableNode2 = (l1.h1_2) this.payload;
                    l1.e1_2 listener = (l1.e1_2) this.extra;
                    t2.h0_2 DisposableEffect4 = (t2.h0_2) obj;
                    // Cases 10 and 11 add the listener or nested node to the node's i or j
                    // collection on every call. They return a DisposeAction of kind 6 or 4 holding
                    // the same pair.
                    resizableNode2.i.add(listener);
                    return new DisposeAction(6, resizableNode2, listener);
                case 11:
                    l1.h1_2 resizableNode3 = (l1.h1_2) this.payload;
                    l1.h1_2 nested = (l1.h1_2) this.extra;
                    t2.h0_2 DisposableEffect5 = (t2.h0_2) obj;
                    resizableNode3.j.add(nested);
                    return new DisposeAction(4, resizableNode3, nested);
                case 12:
                    l1.h1_2 resizableNode4 = (l1.h1_2) this.payload;
                    l1.b1_2 state2 = (l1.b1_2) this.extra;
                    t2.h0_2 DisposableEffect6 = (t2.h0_2) obj;
                    // Case 12 only builds a DisposeAction of kind 5; nothing is registered here.
                    return new DisposeAction(5, resizableNode4, state2);
                case 13:
                    Function0 onDismiss = (Function0) this.payload;
                    Function0 action = (Function0) this.extra;
                    d2.g_2 dialog = (d2.g_2) obj;
                    // onDismiss always runs first. The dialog is closed when action is null or
                    // returns true, and stays open when it returns false.
                    onDismiss.invoke();
                    if (action != null ? ((Boolean) action.invoke()).booleanValue() : true) {
                        dialog.close();
                    }
                    return Unit.INSTANCE;
                case 14:
                    Message message4 = (Message) this.payload;
                    File file = (File) this.extra;
                    AppState updateState6 = (AppState) obj;
                    Intrinsics.checkNotNullParameter(updateState6, "s");
                    return updateState6.updateMessage(message4.id, new TaggedLambda(20, file));
                case 15:
                    t2.x0_2 state3 = (t2.x0_2) this.payload;
                    Route entry = (Route) this.extra;
                    boolean scrolledUp = ((Boolean) obj).booleanValue();
                    // Only a true argument reads the contact id, so entry is cast to
                    // ConversationKey only then; false sets the state to null.
                    state3.setValue(scrolledUp ? ((ConversationKey) entry).contactId : null);
                    return Unit.INSTANCE;
                case 16:
                    d3.u_2 seen = (d3.u_2) this.payload;
                    ItemHolder itemHolder = (ItemHolder) this.extra;
                    String editId = (String) obj;
                    Intrinsics.checkNotNullParameter(editId, "id");
                    // The holder is removed first. An entry keyed by the new id, with a null
                    // second field, then goes through CallUiHelpers.replaceEntryByKey on the same
                    // list.
                    seen.remove(itemHolder);
                    ConversationKey key = new ConversationKey(editId, null);
                    CallUiHelpers.replaceEntryByKey(seen, key);
                    return Unit.INSTANCE;
                case 17:
                    Palette probe = (Palette) this.payload;
                    t2.n2 alpha = (t2.n2) this.extra;
                    o3.e_2 Canvas = (o3.e_2) obj;
                    Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                    // m3.p_2.b receives probe.bark and the alpha value times 0.45, so an alpha of
                    // 1.0 passes 0.45 and 0.5 passes 0.225.
                    long b = m3.p_2.b(probe.bark, ((Number) alpha.getValue()).floatValue() * 0.45f);
                    float radius = l3.e_2.b(Canvas.d()) / 2 - Canvas.z(1);
                    float z = Canvas.z(1.4f);
                    // The DashPathEffect alternates Canvas.z(3) drawn with Canvas.z(5) skipped,
                    // starting at phase 0.
                    o3.e_2.m(Canvas, b, radius, 0L, 0.0f, new o3.i(z, 0.0f, 0, 0, new m3.h_2(new DashPathEffect(new float[]{Canvas.z(3), Canvas.z(5)}, 0.0f)), 14), 108);
                    return Unit.INSTANCE;
                case 18:
                    l1.c_2 scroll = (l1.c_2) this.extra;
                    t2.n2 useActionSheet = (t2.x0_2) this.payload;
                    m3.h0_2 graphicsLayer = (m3.h0_2) obj;
                    Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                    // graphicsLayer.a gets 1.0 while useActionSheet holds no pair, and the current
                    // scroll.d() value once a pair is present.
                    graphicsLayer.a(((kotlin.Pair) useActionSheet.getValue()) == null ? 1.0f : ((Number) scroll.d()).floatValue());
                    return Unit.INSTANCE;
                case 19:
                    MessageSyncer messageSyncer = (MessageSyncer) this.extra;
                    t2.x0_2 dialogState = (t2.x0_2) this.payload;
                    ((Boolean) obj).booleanValue();
                    ((SharedPreferences) messageSyncer.notifier.preferences).edit().putBoolean("asked", true).apply();
                    dialogState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 20:
                    m3.g_2 maskBitmap = (m3.g_2) this.payload;
                    m3.m_2 paint = (m3.m_2) this.extra;
                    d4.k0_2 CompositingStrategy = (d4.k0_2) obj;
                    // CompositingStrategy.a() is called before o3.e_2.e0 draws the bitmap with
                    // paint; case 21 follows the same order with the path's b field.
                    CompositingStrategy.a();
                    o3.e_2.e0(CompositingStrategy, maskBitmap, paint, 0.0f, null, 60);
                    return Unit.INSTANCE;
                case 21:
                    m3.b0_2 maskPath = (m3.b0_2) this.payload;
                    m3.m_2 paint2 = (m3.m_2) this.extra;
                    d4.k0_2 CompositingStrategy2 = (d4.k0_2) obj;
                    CompositingStrategy2.a();
                    o3.e_2.e0(CompositingStrategy2, maskPath.b, paint2, 0.0f, null, 60);
                    return Unit.INSTANCE;
                case 22:
                    r1.j_2 interaction = (r1.j_2) this.payload;
                    r1.k_2 source2 = (r1.k_2) this.extra;
                    Throwable th = (Throwable) obj;
                    // Cases 22 and 23 and the default ignore the throwable and run the same
                    // cleanup whatever it is.
                    source2.b(interaction);
                    return Unit.INSTANCE;
                case 23:
                    v2.b_2 scrollableState = (v2.b_2) ((j7.d_2) this.payload).V;
                    p1.f_2 jobHandle = (p1.f_2) this.extra;
                    Throwable th2 = (Throwable) obj;
                    scrollableState.k(jobHandle);
                    return Unit.INSTANCE;
                case 24:
                    r2.n_2 scrollConnection = (r2.n_2) this.payload;
                    p1.i0_2 scrollNode = (p1.i0_2) this.extra;
                    long delta = l3.b_2.f(((p1.m_2) obj).a, 1.0f);
                    // A Vertical orientation takes the low half of delta as the fling value, any
                    // other orientation the high half. For a delta packing 3.0 and -8.0, Vertical
                    // gives -8.0.
                    p1.u0_2 orientation = scrollNode.v0;
                    p1.f0_2 defaults = p1.g0_2.a;
                    // Packed values keep x in the high and y in the low 32 bits.
                    float flingDelta = Float.intBitsToFloat((int) (orientation == p1.u0_2.Vertical ? delta & 4294967295L : delta >> 32));
                    r2.o_2 target = scrollConnection.a;
                    r2.l_2.a(target.m, target.e(flingDelta));
                    return Unit.INSTANCE;
                case 25:
                    p1.o1_2 onSmoothScrollRequest = (p1.o1_2) this.payload;
                    p1.q1 lambda = (p1.q1) this.extra;
                    long size = ((p1.m_2) obj).a;
                    long dimension;
                    // Horizontal passes 1 as the third argument to l3.b_2.a, every other
                    // orientation passes 2, and the result goes to onSmoothScrollRequest.a with 1.
                    if (lambda.d == p1.u0_2.Horizontal) {
                        dimension = l3.b_2.a(size, 0.0f, 1);
                    } else {
                        dimension = l3.b_2.a(size, 0.0f, 2);
                    }
                    onSmoothScrollRequest.a(1, dimension);
                    return Unit.INSTANCE;
                case 26:
                    p1.c2_2 halper = (p1.c2_2) this.payload;
                    Function1 onSwipeDelta = (Function1) this.extra;
                    ((Long) obj).longValue();
                    float f4 = halper.e;
                    // The pending value is read and reset to 0 before the callback runs, so each
                    // amount is delivered once. With e at 12.5 the callback gets 12.5, and e is
                    // left at 0 unless the callback adds to it.
                    halper.e = 0.0f;
                    onSwipeDelta.invoke(f4);
                    return Unit.INSTANCE;
                case 27:
                    q2.u1_2 state4 = (q2.u1_2) this.payload;
                    l1.c_2 scrollState2 = (l1.c_2) this.extra;
                    m3.h0_2 graphicsLayer2 = (m3.h0_2) obj;
                    float g = state4.d.i.getFloat();
                    float f5 = Float.intBitsToFloat((int) (graphicsLayer2.j0 & 4294967295L));
                    // NaN in either value, or a zero f5, skips every layer update; this also keeps
                    // the division below from dividing by zero.
                    if (!Float.isNaN(g) && !Float.isNaN(f5) && f5 != 0.0f) {
                        float floatValue = ((Number) scrollState2.d()).floatValue();
                        graphicsLayer2.k(q2.k0_2.d(graphicsLayer2, floatValue));
                        graphicsLayer2.l(q2.k0_2.e(graphicsLayer2, floatValue));
                        // f5 is the low half of j0. With f5 at 200 and g at 20, m3.g0_2.i gets 0.5
                        // and (200 + 20) / 200 = 1.1.
                        graphicsLayer2.s(m3.g0_2.i(0.5f, (f5 + g) / f5));
                    }
                    return Unit.INSTANCE;
                case 28:
                    String tooltip = (String) this.payload;
                    Function0 onCancel = (Function0) this.extra;
                    l4.k_2 semantics = (l4.k_2) obj;
                    kf.d_2[] properties = l4.u_2.a;
                    l4.v_2 toggleKey = l4.s_2.s;
                    kf.d_2 property = l4.u_2.a[10];
                    // toggleKey gets 1.0 and the tooltip is set on the semantics. After that, the
                    // l4.j_2.b entry is set to an l4.a_2 whose action is an ActionRunner of kind 3
                    // around onCancel.
                    toggleKey.a(semantics, 1.0f);
                    l4.u_2.b(semantics, tooltip);
                    ActionRunner actionRunner = new ActionRunner(onCancel, 3);
                    semantics.i(l4.j_2.b, new l4.a_2(null, actionRunner));
                    return Unit.INSTANCE;
                default:
                    qf.d_2 handlerDispatcher = (qf.d_2) this.payload;
                    e1.t_2 callback = (e1.t_2) this.extra;
                    Throwable th3 = (Throwable) obj;
                    handlerDispatcher.X.removeCallbacks(callback);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable from any case, checked or unchecked, leaves this method as the same
            // object and is never wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Same as the three-argument constructor, with the two captured values given in reverse order.
    public SwitchedFunction(int caseIndex, Object extra, Object payload, boolean reversed) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.payload = payload;
    }

    // Rethrows checked exceptions (stream I/O) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is what
        // gets thrown.
        throw (T) thrown;
    }
}
