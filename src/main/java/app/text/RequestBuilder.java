/*
 * Bundles several unrelated roles that share five untyped fields, each role reading the fields as
 * different types. The roles are: an HTTP request builder (URL, method, headers, body, tags) with
 * REST helpers that build requests and run them through execute; a caret-position helper over a
 * text Layout with a per-paragraph Bidi cache; a timed cue source built from a tree of styled
 * regions; a dependency lookup that checks separate allowed sets before delegating; and builders
 * that check required properties. Each method works only on an instance set up for its role,
 * because it casts the fields to that role's types. For a request, call setUrl and setMethod
 * before buildRequest, which reads the URL from state, the method from data and the body from
 * pending.
 */
package app.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;

import java.io.IOException;
import java.text.Bidi;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import app.actions.ConnectionProbe;
import app.actions.MapContinuation;
import app.actions.ServiceContinuation;
import app.dispatch.DispatchTask;
import app.messaging.MultiCallback;
import app.relay.client.ResponseMapper;
import app.relay.client.ResponseReader;
import app.relay.client.StatusException;
import app.support2.TaggedHolder;
import app.ui.SuspendTask;
import storage.FunctionDispatcher;
import vb.ab_2;
import vb.f8_2;
import vb.i7_2;
import vb.i8_2;
import vb.l8_2;
import vb.o7_2;

import xb.i6_2;
import xb.l9_2;

/**
 * The interface methods a through l, q and get are spread over the roles. a, g, k and q serve the
 * cue role; b, d and l serve the paragraph role; c, e, f, h, i and j serve the dependency lookup;
 * get builds an object from providers.
 */
public final class RequestBuilder implements o4.r_2, k8.d_2, uc.c_2, sa.b_2 {

    // General-purpose slots; each constructor and builder role below gives them its own meaning.
    public Object data;
    public Object extra;
    /**
     * Holds the parsed HttpUrl in the request role, the Layout in the caret role, the root node in
     * the cue role, and the allowed type set in the lookup role.
     */
    public Object state;
    public Object holder;
    public Object pending;

    /**
     * Sets up the keyed store used by put: state receives the values, and extra and pending map
     * keys to flows that put pushes each new value into.
     */
    public RequestBuilder(Map initialState) {
        this.state = qe.x_2.g(initialState);
        this.data = new LinkedHashMap();
        this.extra = new LinkedHashMap();
        this.pending = new LinkedHashMap();
        this.holder = new c.h_2(2, this);
    }

    /**
     * Always returns a non-null exception: the task's own failure when it has one, otherwise a
     * generic RuntimeException wrapped in an ExecutionException.
     */
    public static Exception getTaskException(fc.o_2 task) {
        if (task.g() != null) {
            return task.g();
        }
        return new ExecutionException(new RuntimeException("Unexpected Error"));
    }

    /**
     * Builds the persisted queue role: pending is the in-memory deque, state the preferences, data
     * the preference key, extra the item separator and holder the executor. The stored string is
     * parsed only when it contains the separator, so a lone item saved without a comma is not
     * loaded. For example, "a,b," splits with limit -1 into "a", "b" and "", and the empty piece
     * is skipped, leaving a and b in order.
     */
    public static RequestBuilder createTopicOperationQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        // Uses the no-op constructor so that no request-builder defaults are placed in the fields.
        RequestBuilder topicOperationQueue = new RequestBuilder(0);
        topicOperationQueue.pending = new ArrayDeque();
        topicOperationQueue.state = sharedPreferences;
        topicOperationQueue.data = "topic_operation_queue";
        topicOperationQueue.extra = ",";
        topicOperationQueue.holder = scheduledThreadPoolExecutor;
        // The deque is locked while it is cleared and refilled, so other code that holds the same
        // lock never sees a half-loaded queue.
        synchronized (((ArrayDeque) topicOperationQueue.pending)) {
            ((ArrayDeque) topicOperationQueue.pending).clear();
            String string = sharedPreferences.getString((String) topicOperationQueue.data, "");
            if (!TextUtils.isEmpty(string) && string.contains((String) topicOperationQueue.extra)) {
                String[] split = string.split((String) topicOperationQueue.extra, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) topicOperationQueue.pending).add(str);
                    }
                }
            }
        }
        return topicOperationQueue;
    }

    public static void throwResponseError(okhttp3.Response response) {
        okhttp3.Request request = response.request();
        throw sneakyThrow(new StatusException(response.code(), request.method() + " " + request.url().toString() + " returned " + response.code()));
    }

    /**
     * Returns the x position of a caret at offset. The bidi analysis runs only when
     * usePrimaryDirection is set and the offset sits exactly on a line start or end that is not
     * the start or end of the whole text. Every other case uses getHorizontalPosition. At a
     * boundary, the line's visual runs decide whether the caret goes to the line's left edge, its
     * right edge, or the edge of a neighbouring run.
     */
    public float getHorizontalOffset(int offset, boolean primary, boolean usePrimaryDirection) {
        Layout layout = (Layout) this.state;
        if (!usePrimaryDirection) {
            return getHorizontalPosition(offset, primary);
        }
        int lineIndex = p4.f_2.d(layout, offset, usePrimaryDirection);
        int lineStart = layout.getLineStart(lineIndex);
        int lineEnd = layout.getLineEnd(lineIndex);
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalPosition(offset, primary);
        }
        if (offset == 0 || offset == layout.getText().length()) {
            return getHorizontalPosition(offset, primary);
        }
        int runIndex = findRunIndex(offset, usePrimaryDirection);
        boolean paragraphRtl = layout.getParagraphDirection(layout.getLineForOffset(getRunStart(runIndex))) == -1;
        // Trailing whitespace is left out of the line so that the line Bidi covers only visible
        // text. The Bidi itself is built per paragraph, so line offsets are made relative to
        // runStart first.
        int trimmedLineEnd = skipWhitespaceBackward(lineEnd, lineStart);
        int runStart = getRunStart(runIndex);
        Bidi bidi = getBidi(runIndex);
        int lineStartInRun = lineStart - runStart;
        int lineEndInRun = trimmedLineEnd - runStart;
        Bidi lineBidi = bidi == null ? null : bidi.createLineBidi(lineStartInRun, lineEndInRun);
        // A missing Bidi or a single run means the line has one direction, so the caret lands on
        // an edge. For example, in an LTR paragraph with an LTR first character and primary false,
        // the two directions agree, so the flag flips to true. At lineStart the caret then takes
        // the left edge, and at lineEnd it takes the right edge.
        if (lineBidi == null || lineBidi.getRunCount() == 1) {
            boolean isRtlCharAt = layout.isRtlCharAt(lineStart);
            if (primary || paragraphRtl == isRtlCharAt) {
                paragraphRtl = !paragraphRtl;
            }
            return (offset == lineStart ? paragraphRtl : !paragraphRtl) ? layout.getLineLeft(lineIndex) : layout.getLineRight(lineIndex);
        }
        int runCount = lineBidi.getRunCount();
        p4.d_2[] runs = new p4.d_2[runCount];
        // The run positions from the line Bidi are relative to the line, so adding lineStart turns
        // them into layout offsets. An odd embedding level marks a right-to-left run.
        for (int i = 0; i < runCount; i++) {
            runs[i] = new p4.d_2(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart, lineBidi.getRunLevel(i) % 2 == 1);
        }
        int levelCount = lineBidi.getRunCount();
        byte[] levels = new byte[levelCount];
        for (int i = 0; i < levelCount; i++) {
            levels[i] = (byte) lineBidi.getRunLevel(i);
        }
        // Puts the runs into visual left-to-right order using their levels, so index 0 is the
        // leftmost run on screen.
        Bidi.reorderVisually(levels, 0, runs, 0, runCount);
        // At a line start, the caret belongs to the visual run that begins at offset. The first
        // run going right-to-left, or the last run going left-to-right, takes the line edge. Any
        // other run borrows the primary x position of the start of the run before it
        // (right-to-left) or after it (left-to-right).
        if (offset == lineStart) {
            int index = 0;
            while (true) {
                if (index >= runCount) {
                    index = -1;
                    break;
                }
                if (runs[index].a == offset) {
                    break;
                }
                index++;
            }
            p4.d_2 run = runs[index];
            if (primary || paragraphRtl == run.c) {
                paragraphRtl = !paragraphRtl;
            }
            if (index == 0 && paragraphRtl) {
                return layout.getLineLeft(lineIndex);
            }
            if (index == runCount - 1 && !paragraphRtl) {
                return layout.getLineRight(lineIndex);
            }
            return paragraphRtl ? layout.getPrimaryHorizontal(runs[index - 1].a) : layout.getPrimaryHorizontal(runs[index + 1].a);
        }
        // At a line end, an offset past the trimmed end is walked back over whitespace so that it
        // matches a run limit. The flip rule here differs from the line-start case: the flag flips
        // only when primary is false and the directions differ.
        int runEnd = offset > trimmedLineEnd ? skipWhitespaceBackward(offset, lineStart) : offset;
        int index = 0;
        while (true) {
            if (index >= runCount) {
                index = -1;
                break;
            }
            if (runs[index].b == runEnd) {
                break;
            }
            index++;
        }
        p4.d_2 run = runs[index];
        if (!primary && paragraphRtl != run.c) {
            paragraphRtl = !paragraphRtl;
        }
        if (index == 0 && paragraphRtl) {
            return layout.getLineLeft(lineIndex);
        }
        if (index == runCount - 1 && !paragraphRtl) {
            return layout.getLineRight(lineIndex);
        }
        return paragraphRtl ? layout.getPrimaryHorizontal(runs[index - 1].b) : layout.getPrimaryHorizontal(runs[index + 1].b);
    }

    /**
     * data holds the end offset of each paragraph in ascending order. A negative lookup result is
     * decoded as -(insertion point) - 1, and a match moves one past it, because a cursor equal to
     * a paragraph end starts the next paragraph. For example, with ends [5, 10], a match at
     * position 0 for cursor 5 gives index 1. With upstream set, that index drops back to 0, so the
     * cursor stays with the paragraph it ends.
     */
    public int findRunIndex(int paragraphCursor, boolean upstream) {
        ArrayList list = (ArrayList) this.data;
        int found = qe.n_2.b(list, paragraphCursor);
        int index = found < 0 ? (-found) - 1 : found + 1;
        if (!upstream || index <= 0 || paragraphCursor != ((Number) list.get(index - 1)).intValue()) {
            return index;
        }
        return index - 1;
    }

    /**
     * Each paragraph starts where the previous one ends. With ends [5, 10], paragraph 1 starts at
     * 5.
     */
    public int getRunStart(int run) {
        return run == 0 ? 0 : ((Number) ((ArrayList) this.data).get(run - 1)).intValue();
    }

    /**
     * Replaces rather than adds: every existing value for name is removed before the single new
     * value is appended.
     */
    public void setHeader(String name, String value) {
        okhttp3.Headers.Builder builder = (okhttp3.Headers.Builder) this.extra;
        f8_2.a(name);
        f8_2.b(value, name);
        builder.removeAll(name);
        builder.addLenient$okhttp(name, value);
    }

    /**
     * Reads a boolean flag from the application manifest metadata; flag 128 is
     * PackageManager.GET_META_DATA. The result is false when the key is absent, when there is no
     * package manager, or when the package lookup fails.
     */
    public boolean isInstallationIdEnabled() {
        rc.f_2 app = (rc.f_2) this.data;
        app.a();
        Context context = app.a;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return false;
    }

    /**
     * Moves the cursor back over trailing space characters, but never below paragraphStart. The
     * characters are space, newline and a fixed set given by code point; 8199 is excluded from the
     * 8192 to 8202 range. With text "ab  ", start 0 and cursor 4, the result is 2.
     */
    public int skipWhitespaceBackward(int paragraphCursor, int paragraphStart) {
        while (paragraphCursor > paragraphStart) {
            char charAt = ((Layout) this.state).getText().charAt(paragraphCursor - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != 5760 && (charAt < 8192 || charAt > 8202 || charAt == 8199)) {
                if (charAt != 8287 && charAt != 12288) {
                    break;
                }
            }
            paragraphCursor--;
        }
        return paragraphCursor;
    }

    /**
     * Enforces the pairing of method and body. An empty method is rejected. A null body is
     * rejected for POST, PUT, PATCH, PROPPATCH and REPORT. A non-null body is rejected when
     * ab_2.a(method) is false. Nothing is stored unless every check passes, and buildRequest later
     * reads data and pending.
     */
    public void setMethod(String method, okhttp3.RequestBody body) {
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(k2.f_2.f("method ", method, " must have a request body.").toString());
            }
        } else if (!ab_2.a(method)) {
            throw new IllegalArgumentException(k2.f_2.f("method ", method, " must not have a request body.").toString());
        }
        this.data = method;
        this.pending = body;
    }

    /**
     * The flag w on the object in holder picks the path. When it is set, the dispatch task is
     * handed to the executor in state. Otherwise a callback built on holder is passed to the
     * object in extra.
     */
    public void dispatchPending() {
        if (((y6.z_2) this.holder).w) {
            ((Executor) this.state).execute(new DispatchTask(23, (r6.n1_2) this.data));
            y6.h_2.a();
        } else {
            ((x.c_2) this.extra).f(new y6.v_2((y6.z_2) this.holder, 3), true);
        }
    }

    /**
     * The AtomicInteger in pending counts outstanding updates, and each call uses up one. Only
     * fields that differ from the baseline in extra are copied onto a builder made from the
     * current value in holder. The rebuilt value is published through data only when the count
     * reaches zero and the result differs from the baseline. For example, with two updates queued,
     * the first call leaves the count at 1 and publishes nothing, and the second call reaches 0
     * and publishes.
     */
    public synchronized void updateSettings(y8.i1_2 desiredConfig) {
        u6.a_2.m(((AtomicInteger) this.pending).getAndDecrement() > 0);
        h8.d_2 builder = ((y8.i1_2) this.holder).a();
        if (!Objects.equals(desiredConfig.b, ((y8.i1_2) this.extra).b)) {
            builder.w(desiredConfig.b);
        }
        if (!Objects.equals(desiredConfig.c, ((y8.i1_2) this.extra).c)) {
            builder.x(desiredConfig.c);
        }
        if (desiredConfig.a != ((y8.i1_2) this.extra).a) {
            builder.b = desiredConfig.a;
        }
        if (desiredConfig.d != ((y8.i1_2) this.extra).d) {
            builder.c = desiredConfig.d;
        }
        this.holder = builder.b();
        y8.i1_2 updated = (y8.i1_2) this.holder;
        if (((AtomicInteger) this.pending).get() == 0 && !((y8.i1_2) this.extra).equals((y8.i1_2) this.holder)) {
            ((u6.a0_2) ((u6.m_2) this.data)).d(new y6.d0_2(5, this, updated));
        }
    }

    /**
     * A fresh builder is used, so this instance's own fields stay unchanged.
     */
    public okhttp3.Request post(String str, okhttp3.RequestBody body) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(resolveUrl(str));
        builder.setMethod("POST", body);
        return builder.buildRequest();
    }

    /**
     * The body is wrapped with the media type this instance keeps in extra, and the declared
     * length comes from the whole array.
     */
    public okhttp3.Request put2(String urlPath, byte[] body) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(resolveUrl(urlPath));
        okhttp3.MediaType mediaType = (okhttp3.MediaType) this.extra;
        int length = body.length;
        hg.b_2.c(body.length, 0, length);
        gg.u_2 requestBody = new gg.u_2(mediaType, length, body);

        builder.setMethod("PUT", requestBody);
        return builder.buildRequest();
    }

    /**
     * Sends a PUT to /media/{key}/{mimeType}. A suspension marker is passed up unchanged;
     * otherwise the mapped response is discarded and the fixed value pe.y_2.a is returned.
     */
    public Object uploadMedia(String key, String mimeType, okhttp3.RequestBody requestBody, kotlin.coroutines.Continuation continuation) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(resolveUrl("/media/" + key + "/" + mimeType));
        builder.setMethod("PUT", requestBody);
        Object result = execute(builder.buildRequest(), new ResponseMapper(5), continuation);
        return result == ue.a_2.COROUTINE_SUSPENDED ? result : pe.y_2.a;
    }

    /**
     * Sends a GET to /invite/{code}/redeem and returns whatever the reader produces, or the
     * suspension marker.
     */
    public Object redeemInvite(String code, kotlin.coroutines.Continuation continuation) {
        return execute(buildGetRequest("/invite/" + code + "/redeem"), new ResponseReader(this, 1), continuation);
    }

    /**
     * When the manifest flag is on and holder reports a value of at least the fixed threshold, the
     * token comes from two steps chained on a dedicated single-thread executor. Otherwise a
     * request bundle is filled in and sent through one of two transports, chosen by the version
     * reported by metadata. Both transport paths end with the same continuation over rpc, and a
     * failure while filling the bundle is turned into a failed task that goes through that
     * continuation too.
     */
    public fc.o_2 getToken() {
        boolean isInstallationIdEnabled = isInstallationIdEnabled();
        if (isInstallationIdEnabled && ((d3.j_2) this.holder).d() >= 261200000) {
            ExecutorService networkExecutor = Executors.newSingleThreadExecutor(new ob.a_2("Firebase-Messaging-Network-Io"));
            return ((hd.d_2) ((hd.e_2) this.extra)).d().f(networkExecutor, new md.p_2(this, networkExecutor, 1)).f(networkExecutor, new md.p_2(this, networkExecutor, 0));
        }
        r.v0_2 rpc = (r.v0_2) this.pending;
        String authority = d3.j_2.c((rc.f_2) rpc.b);
        Bundle bundle = new Bundle();
        try {
            rpc.o(authority, bundle, isInstallationIdEnabled);
        } catch (InterruptedException | ExecutionException e) {
            return i7_2.d(e).e(new a9.d_2(0), new MultiCallback(18, rpc));
        }
        db.c_2 rpcClient = (db.c_2) rpc.d;
        h0.d_2 executor = h0.d_2.X;
        db.o_2 metadata = rpcClient.c;
        fc.o_2 task;
        if (metadata.y() < 12000000) {
            // Below the version limit, the request is sent only when metadata.x() is non-zero;
            // otherwise the task fails with MISSING_INSTANCEID_SERVICE.
            task = metadata.x() != 0 ? rpcClient.b(bundle).f(executor, new TaggedHolder(4, rpcClient, bundle)) : i7_2.d(new IOException("MISSING_INSTANCEID_SERVICE"));
        } else {
            db.n_2 messenger = db.n_2.e(rpcClient.b);
            int requestId;
            // The request id is taken and incremented under the messenger's lock, so concurrent
            // calls get distinct ids.
            synchronized (messenger) {
                requestId = messenger.V++;
            }
            task = messenger.f(new db.m_2(requestId, 1, bundle, 1)).e(executor, td.a_2.W);
        }
        return task.e(new a9.d_2(0), new MultiCallback(18, rpc));
    }

    /**
     * Sends a PUT to /feed/{sessionId}/push with a body such as {"token":"abc","env":"fcm"}. A
     * null endpoint is sent as dg.u_2.INSTANCE. The media type comes from pending, and the result
     * is replaced by pe.y_2.a unless the call suspends.
     */
    public Object sendFeedPush(String sessionId, String endpoint, kotlin.coroutines.Continuation mapContinuation) {
        Map linkedHashMap = new LinkedHashMap();
        kotlinx.serialization.json.Json tokenJson = dg.m_2.a;
        kotlinx.serialization.json.JsonPrimitive tokenElement = endpoint == null ? dg.u_2.INSTANCE : new kotlinx.serialization.json.JsonLiteral(endpoint, true, null);
        linkedHashMap.put("token", tokenElement);
        kotlinx.serialization.json.Json envJson = dg.m_2.a;
        linkedHashMap.put("env", new kotlinx.serialization.json.JsonLiteral("fcm", true, null));
        String body = new kotlinx.serialization.json.JsonObject(linkedHashMap).toString();

        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(resolveUrl("/feed/" + sessionId + "/push"));
        builder.setMethod("PUT", i8_2.a(body, (okhttp3.MediaType) this.pending));

        Object execute = execute(builder.buildRequest(), new ResponseReader(this, 2), mapContinuation);
        return execute == ue.a_2.COROUTINE_SUSPENDED ? execute : pe.y_2.a;
    }

    /**
     * Every REST helper goes through here. The request and the response handler are wrapped in a
     * SuspendTask and run through pf.a0_2.D with the caller's continuation.
     */
    public Object execute(okhttp3.Request request, kotlin.jvm.functions.Function1 handler, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = pf.l0_2.a;
        return pf.a0_2.D(wf.d_2.X, new SuspendTask(this, request, handler, null, 2), continuation);
    }

    /**
     * The value is always stored. A flow registered under the key in extra or in pending gets the
     * new value too; a key with no flow is only stored.
     */
    public void put(Object value, String key) {
        ((LinkedHashMap) this.state).put(key, value);
        kotlinx.coroutines.flow.MutableSharedFlow flow = (kotlinx.coroutines.flow.MutableSharedFlow) ((LinkedHashMap) this.extra).get(key);
        if (flow != null) {
            ((kotlinx.coroutines.flow.MutableStateFlow) flow).setValue(value);
        }
        kotlinx.coroutines.flow.MutableSharedFlow otherFlow = (kotlinx.coroutines.flow.MutableSharedFlow) ((LinkedHashMap) this.pending).get(key);
        if (otherFlow != null) {
            ((kotlinx.coroutines.flow.MutableStateFlow) otherFlow).setValue(value);
        }
    }

    /**
     * Same route as sendFeedPush but with DELETE and a body that holds only the token, for example
     * {"token":"abc"}.
     */
    public Object deleteFeedPush(String sessionId, String endpoint, kotlin.coroutines.Continuation serviceContinuation) {
        Map linkedHashMap = new LinkedHashMap();
        kotlinx.serialization.json.Json tokenJson = dg.m_2.a;
        linkedHashMap.put("token", new kotlinx.serialization.json.JsonLiteral(endpoint, true, null));
        String body = new kotlinx.serialization.json.JsonObject(linkedHashMap).toString();

        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(resolveUrl("/feed/" + sessionId + "/push"));
        builder.setMethod("DELETE", i8_2.a(body, (okhttp3.MediaType) this.pending));

        Object execute = execute(builder.buildRequest(), new ResponseReader(this, 0), serviceContinuation);
        return execute == ue.a_2.COROUTINE_SUSPENDED ? execute : pe.y_2.a;
    }

    /**
     * Joins the base address reported by the probe in state with path, so every helper builds its
     * URLs from one base.
     */
    public String resolveUrl(String path) {
        return a3.c_2.v(mf.k_2.L((String) ((ConnectionProbe) this.state).a(), '/'), path);
    }

    public void setUrl(String urlString) {
        // WebSocket schemes are mapped to their HTTP counterparts
        if (mf.r_2.l(urlString, "ws:", true)) {
            String substring = urlString.substring(3);
            urlString = "http:".concat(substring);
        } else if (mf.r_2.l(urlString, "wss:", true)) {
            String substring2 = urlString.substring(4);
            urlString = "https:".concat(substring2);
        }
        okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
        urlBuilder.parse$okhttp(null, urlString);
        this.state = urlBuilder.build();
    }

    /**
     * Looks up the event index for timeUs in the sorted event times. A result equal to the array
     * length means there is no later event and is reported as -1.
     */
    @Override
    public int a(long timeUs) {
        long[] times = (long[]) this.data;
        int index = u6.c0_2.a(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Returns the value of the first lazy in extra, which the paragraph constructor set up.
     */
    @Override
    public float b() {
        return ((Number) ((kotlin.Lazy) this.extra).getValue()).floatValue();
    }

    /**
     * Only types listed in state may be fetched, and an allowed request is forwarded to the
     * delegate in holder.
     */
    @Override
    public Object c(Class clazz) {
        if (!((Set) this.state).contains(uc.q_2.a(clazz))) {
            throw new ac.b_2(10, "Attempting to request an undeclared dependency " + clazz + '.');
        }
        Object instance = ((uc.c_2) this.holder).c(clazz);
        if (!clazz.equals(dd.a_2.class)) {
            return instance;
        }
        // the cast still verifies the instance type before it is replaced
        dd.a_2 checkedInstance = (dd.a_2) instance;
        return new uc.r_2();
    }

    /**
     * Reports true as soon as any paragraph's intrinsics report d(); an empty paragraph list gives
     * false.
     */
    @Override
    public boolean d() {
        ArrayList list = (ArrayList) this.holder;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((o4.q_2) list.get(i)).a.d()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object e(uc.q_2 qualified) {
        if (((Set) this.state).contains(qualified)) {
            return ((uc.c_2) this.holder).e(qualified);
        }
        throw new ac.b_2(10, "Attempting to request an undeclared dependency " + qualified + '.');
    }

    @Override
    public gd.a_2 f(uc.q_2 qualified) {
        if (((Set) this.data).contains(qualified)) {
            return ((uc.c_2) this.holder).f(qualified);
        }
        throw new ac.b_2(10, "Attempting to request an undeclared dependency Provider<" + qualified + ">.");
    }

    /**
     * Returns the i-th of the sorted, deduplicated event times built by the cue constructor.
     */
    @Override
    public long g(int i) {
        return ((long[]) this.data)[i];
    }

    @Override
    public Object get() {
        Executor executor = (Executor) ((oe.a_2) this.state).get();
        ra.d_2 registry = (ra.d_2) ((oe.a_2) this.data).get();
        o3.b_2 scheduler = (o3.b_2) ((o3.b_2) this.extra).get();
        xa.d_2 store = (xa.d_2) ((oe.a_2) this.pending).get();
        ya.c_2 guard = (ya.c_2) ((oe.a_2) this.holder).get();
        return new va.a_2(executor, registry, scheduler, store, guard);
    }

    @Override
    public gd.a_2 h(uc.q_2 qualified) {
        if (((Set) this.pending).contains(qualified)) {
            return ((uc.c_2) this.holder).h(qualified);
        }
        throw new ac.b_2(10, "Attempting to request an undeclared dependency Provider<Set<" + qualified + ">>.");
    }

    @Override
    public gd.a_2 i(Class clazz) {
        return f(uc.q_2.a(clazz));
    }

    @Override
    public Set j(uc.q_2 qualified) {
        if (((Set) this.extra).contains(qualified)) {
            return ((uc.c_2) this.holder).j(qualified);
        }
        throw new ac.b_2(10, "Attempting to request an undeclared dependency Set<" + qualified + ">.");
    }

    /**
     * Builds the cues shown at timeUs. Image regions give bitmap cues decoded from the base64 data
     * stored per image id, and an id with no data is skipped. Text regions are collected into a
     * TreeMap, so their cues follow key order, and each one gets its region's layout values. Image
     * cues are added before text cues.
     */
    @Override
    public List k(long timeUs) {
        q8.c_2 root = (q8.c_2) this.state;
        Map styles = (Map) this.extra;
        HashMap regions = (HashMap) this.pending;
        HashMap images = (HashMap) this.holder;
        ArrayList imageRegions = new ArrayList();
        root.g(timeUs, root.h, imageRegions);
        TreeMap regionOutputs = new TreeMap();
        root.i(timeUs, false, root.h, regionOutputs);
        root.h(timeUs, styles, regions, root.h, regionOutputs);
        ArrayList cues = new ArrayList();
        for (Object item : imageRegions) {
            Pair pair = (Pair) item;
            String encoded = (String) images.get(pair.second);
            if (encoded != null) {
                // Flag 0 is Base64.DEFAULT.
                byte[] decoded = Base64.decode(encoded, 0);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                q8.f_2 region = (q8.f_2) regions.get(pair.first);
                float position = region.b;
                float line = region.c;
                int lineType = region.e;
                float width = region.f;
                float height = region.g;
                int verticalType = region.j;
                cues.add(new t6.b_2(null, null, null, bitmap, line, 0, lineType, position, 0, Integer.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216, verticalType, 0.0f, 0));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) regionOutputs.entrySet()) {
            q8.f_2 region = (q8.f_2) regions.get(entry.getKey());
            t6.a_2 cueBuilder = (t6.a_2) entry.getValue();
            CharSequence text = cueBuilder.a;
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            // Deletes the text covered by every q8.a_2 span before whitespace is cleaned up.
            for (q8.a_2 span : (q8.a_2[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), q8.a_2.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), (CharSequence) "");
            }
            // collapse runs of spaces into one
            int i3 = 0;
            while (i3 < spannableStringBuilder.length()) {
                if (spannableStringBuilder.charAt(i3) == ' ') {
                    int i4 = i3 + 1;
                    int i5 = i4;
                    while (i5 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i5) == ' ') {
                        i5++;
                    }
                    int i6 = i5 - i4;
                    if (i6 > 0) {
                        spannableStringBuilder.delete(i3, i6 + i3);
                    }
                }
                i3++;
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            int i7 = 0;
            while (i7 < spannableStringBuilder.length() - 1) {
                if (spannableStringBuilder.charAt(i7) == '\n' && spannableStringBuilder.charAt(i7 + 1) == ' ') {
                    spannableStringBuilder.delete(i7 + 1, i7 + 2);
                }
                i7++;
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            int i8 = 0;
            while (i8 < spannableStringBuilder.length() - 1) {
                if (spannableStringBuilder.charAt(i8) == ' ' && spannableStringBuilder.charAt(i8 + 1) == '\n') {
                    spannableStringBuilder.delete(i8, i8 + 1);
                }
                i8++;
            }
            // A single trailing newline is removed last, after the space passes have already run.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            float line = region.c;
            int lineType = region.d;
            cueBuilder.e = line;
            cueBuilder.f = lineType;
            cueBuilder.g = region.e;
            cueBuilder.h = region.b;
            cueBuilder.l = region.f;
            float textSize = region.i;
            int textSizeType = region.h;
            cueBuilder.k = textSize;
            cueBuilder.j = textSizeType;
            cueBuilder.p = region.j;
            cues.add(cueBuilder.a());
        }
        return cues;
    }

    /**
     * Returns the value of the second lazy in pending, which the paragraph constructor set up.
     */
    @Override
    public float l() {
        return ((Number) ((kotlin.Lazy) this.pending).getValue()).floatValue();
    }

    /**
     * POSTs to /feed/{sessionId}/ack with a body such as {"upTo":42} for timestamp 42.
     */
    public Object sendAck(String sessionId, long timestamp, kotlin.coroutines.Continuation contactSyncContinuation) {
        Object execute = execute(post(k2.f_2.f("/feed/", sessionId, "/ack"), i8_2.a("{\"upTo\":" + timestamp + "}", (okhttp3.MediaType) this.pending)), new ResponseReader(this, 4), contactSyncContinuation);
        return execute == ue.a_2.COROUTINE_SUSPENDED ? execute : pe.y_2.a;
    }

    /**
     * Computed once per paragraph, and the computed flags in pending remember a null result as
     * well. A paragraph that needs no bidi analysis, or that has only one run, is cached as null,
     * which callers read as a single direction. The character buffer in holder is reused when it
     * is large enough.
     */
    public Bidi getBidi(int run) {
        Layout layout = (Layout) this.state;
        ArrayList paragraphEnds = (ArrayList) this.data;
        ArrayList bidis = (ArrayList) this.extra;
        boolean[] computed = (boolean[]) this.pending;
        if (computed[run]) {
            return (Bidi) bidis.get(run);
        }
        int runStart = getRunStart(run);
        int runEnd = ((Number) paragraphEnds.get(run)).intValue();
        int length = runEnd - runStart;
        char[] cached = (char[]) this.holder;
        char[] chars = (cached == null || cached.length < length) ? new char[length] : cached;
        TextUtils.getChars(layout.getText(), runStart, runEnd, chars, 0);
        Bidi bidi = null;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Flag 1 asks java.text.Bidi for a right-to-left base direction when the layout
            // reports -1 for the paragraph.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(getRunStart(run))) == -1 ? 1 : 0;
            Bidi created = new Bidi(chars, 0, null, 0, length, flags);
            bidi = created.getRunCount() == 1 ? null : created;
        }
        bidis.set(run, bidi);
        computed[run] = true;
        // a buffer that went into a Bidi is not kept for reuse
        if (bidi != null) {
            char[] current = (char[]) this.holder;
            chars = chars == current ? null : current;
        }
        this.holder = chars;
        return bidi;
    }

    /**
     * Collects every missing property before failing, so a builder missing surface and mirrorMode
     * reports "Missing required properties: surface mirrorMode".
     */
    public m_2 build() {
        String str = "";
        if (((y0) this.state) == null) {
            str = " surface";
        }
        if (((List) this.data) == null) {
            str = str.concat(" sharedSurfaces");
        }
        if (((Integer) this.extra) == null) {
            str = a3.c_2.v(str, " mirrorMode");
        }
        if (((Integer) this.pending) == null) {
            str = a3.c_2.v(str, " surfaceGroupId");
        }
        if (((y.x_2) this.holder) == null) {
            str = a3.c_2.v(str, " dynamicRange");
        }
        if (str.isEmpty()) {
            return new m_2((y0) this.state, (List) this.data, (Integer) this.extra, (Integer) this.pending, (y.x_2) this.holder);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Requires a URL, which setUrl provides. The body may be null, as it is for GET. The tags are
     * copied into an unmodifiable map, so later changes to the builder do not reach the built
     * request, and empty tags use the shared qe.u_2.V map instead.
     */
    public okhttp3.Request buildRequest() {
        okhttp3.HttpUrl url = (okhttp3.HttpUrl) this.state;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) this.data;
        okhttp3.Headers headers = ((okhttp3.Headers.Builder) this.extra).build();
        okhttp3.RequestBody body = (okhttp3.RequestBody) this.pending;
        Map tags = (LinkedHashMap) this.holder;
        byte[] emptyBytes = hg.b_2.a;
        return new okhttp3.Request(url, method, headers, body, tags.isEmpty() ? qe.u_2.V : Collections.unmodifiableMap(new LinkedHashMap(tags)));
    }

    /**
     * Returns the number of distinct event times.
     */
    @Override
    public int q() {
        return ((long[]) this.data).length;
    }

    /**
     * Follows the same all-missing-at-once check as build(), naming each null field in the
     * message.
     */
    public u0.b_2 buildAudioSpec() {
        String str = "";
        if (((Range) this.state) == null) {
            str = " bitrate";
        }
        if (((Integer) this.extra) == null) {
            str = str.concat(" sourceFormat");
        }
        if (((Integer) this.pending) == null) {
            str = a3.c_2.v(str, " source");
        }
        if (((Range) this.data) == null) {
            str = a3.c_2.v(str, " sampleRate");
        }
        if (((Integer) this.holder) == null) {
            str = a3.c_2.v(str, " channelCount");
        }
        if (str.isEmpty()) {
            return new u0.b_2((Range) this.state, (Integer) this.extra, (Integer) this.pending, (Range) this.data, (Integer) this.holder);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public x0.i buildEncoderSettings() {
        String missing = "";
        if (!"".isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(""));
        }
        // Values are checked after the settings object is made: -1 marks an unset audio source or
        // format, and rates and channel count must be positive. With both sample rates at 0, the
        // message ends in " captureSampleRate encodeSampleRate".
        int audioSource = (Integer) this.extra;
        int captureSampleRate = (Integer) this.pending;
        int encodeSampleRate = (Integer) this.state;
        int channelCount = (Integer) this.data;
        int audioFormat = (Integer) this.holder;
        x0.i settings = new x0.i(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat);
        if (audioSource == -1) {
            missing = " audioSource";
        }
        if (captureSampleRate <= 0) {
            missing = missing.concat(" captureSampleRate");
        }
        if (encodeSampleRate <= 0) {
            missing = a3.c_2.v(missing, " encodeSampleRate");
        }
        if (channelCount <= 0) {
            missing = a3.c_2.v(missing, " channelCount");
        }
        if (audioFormat == -1) {
            missing = a3.c_2.v(missing, " audioFormat");
        }
        if (missing.isEmpty()) {
            return settings;
        }
        throw new IllegalArgumentException("Required settings missing or non-positive:".concat(missing));
    }

    /**
     * Builds the description of each of the two inputs from its own part of the entry key. An
     * input's source is passed on only when that input's c flag is set. The output format comes
     * from the primary part. The output edge is then linked, and once its surface is ready, n0.i
     * receives both descriptions while z9.r_2 handles the outcome on the l8_2.c() executor.
     */
    public void connectEdge(f0_2 primarySource, f0_2 secondarySource, n0.l_2 primaryInput, n0.l_2 secondaryInput, Map.Entry entry) {
        n0.l_2 outputEdge = (n0.l_2) entry.getValue();
        l9_2.a("DualSurfaceProcessorNode", "     -> outputEdge = " + outputEdge);
        Size size = primaryInput.g.a;
        Rect rect = ((o0.a_2) entry.getKey()).a.d;
        if (!primaryInput.c) {
            primarySource = null;
        }
        y.g_2 primaryInfo = new y.g_2(size, rect, primarySource, ((o0.a_2) entry.getKey()).a.f, ((o0.a_2) entry.getKey()).a.g);
        Size size2 = secondaryInput.g.a;
        Rect rect2 = ((o0.a_2) entry.getKey()).b.d;
        if (!secondaryInput.c) {
            secondarySource = null;
        }
        y.g_2 secondaryInfo = new y.g_2(size2, rect2, secondarySource, ((o0.a_2) entry.getKey()).b.f, ((o0.a_2) entry.getKey()).b.g);
        int format = ((o0.a_2) entry.getKey()).a.c;
        o7_2.a();
        outputEdge.b();
        i6_2.e("Consumer can only be linked once.", !outputEdge.j);
        // Sets j right after the once-only check, so a second call on the same edge fails that
        // check.
        outputEdge.j = true;
        n0.k_2 surface = outputEdge.l;
        i0.i.a(i0.i.j(surface.c(), new n0.i(outputEdge, surface, format, primaryInfo, secondaryInfo), l8_2.c()), new z9.r_2(13, this, outputEdge), l8_2.c());
    }

    /**
     * Sends a DELETE to /media/{key} with the fixed body hg.b_2.d. Unless the call suspends, the
     * result is replaced by pe.y_2.a.
     */
    public Object deleteMedia(String key, kotlin.coroutines.Continuation continuation) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(resolveUrl("/media/" + key));
        builder.setMethod("DELETE", hg.b_2.d);

        Object execute = execute(builder.buildRequest(), new ResponseMapper(4), continuation);
        return execute == ue.a_2.COROUTINE_SUSPENDED ? execute : pe.y_2.a;
    }

    /**
     * Sends a GET to /feed/{sessionId}?since=N and, unlike the other feed calls, returns the
     * reader's result unchanged.
     */
    public Object fetchFeedSince(String sessionId, long since, kotlin.coroutines.Continuation continuation) {
        okhttp3.Request request = buildGetRequest("/feed/" + sessionId + "?since=" + since);
        ResponseReader responseReader = new ResponseReader(this, 3);
        return execute(request, responseReader, continuation);
    }

    /**
     * A null body is allowed here because setMethod accepts it for GET.
     */
    public okhttp3.Request buildGetRequest(String str) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(resolveUrl(str));
        builder.setMethod("GET", null);
        return builder.buildRequest();
    }

    /**
     * Clamps the offset to the end of its line before asking the layout for the primary or
     * secondary x position.
     */
    public float getHorizontalPosition(int offset, boolean primary) {
        Layout layout = (Layout) this.state;
        int lineForOffset = layout.getLineForOffset(offset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    /**
     * Gathers every event time under the root into a TreeSet, which sorts them and drops
     * duplicates, then copies them into the long array in data that a, g and q read. The styles
     * are wrapped read-only.
     */
    public RequestBuilder(q8.c_2 root, HashMap styles, HashMap regions, HashMap images) {
        this.state = root;
        this.pending = regions;
        this.holder = images;
        this.extra = Collections.unmodifiableMap(styles);
        TreeSet treeSet = new TreeSet();
        int i = 0;
        root.d(treeSet, false);
        long[] eventTimes = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            eventTimes[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.data = eventTimes;
    }

    /**
     * Splits styled text into flat, non-overlapping ranges and makes one measured paragraph per
     * range. For text of length 10 with style A over [0,10) and B over [2,4), the ranges are [0,2)
     * A, [2,4) A merged with B, and [4,10) A. The resulting list goes into holder, where d() reads
     * it. The two lazies are stored in extra and pending for b and l.
     */
    public RequestBuilder(o4.g_2 text, o4.n0_2 textStyle, List placeholders, a5.c_2 density, s4.h_2 fontResolver) {
        this.state = text;
        this.data = placeholders;
        kotlin.LazyThreadSafetyMode mode = pe.h_2.NONE;
        this.extra = pe.a_2.c(mode, new o4.o_2(this, 0));
        this.pending = pe.a_2.c(mode, new o4.o_2(this, 1));
        o4.s_2 defaultStyle = textStyle.b;
        o4.g_2 emptyText = o4.h_2.a;
        ArrayList paragraphStyles = text.Y;
        String plainText = text.W;
        List emptyList = qe.t_2.V;
        List sortedStyles;
        if (paragraphStyles != null) {
            sortedStyles = qe.m_2.E(paragraphStyles, new o4.f_2(1));
        } else {
            sortedStyles = emptyList;
        }
        // split the text into non-overlapping ranges, nesting styles with a stack
        ArrayList ranges = new ArrayList();
        kotlin.collections.ArrayDeque stack = new kotlin.collections.ArrayDeque();
        int size = sortedStyles.size();
        int cursor = 0;
        for (int i = 0; i < size; i++) {
            o4.e_2 range = (o4.e_2) sortedStyles.get(i);
            o4.s_2 merged = defaultStyle.a((o4.s_2) range.a);
            int start = range.b;
            int end = range.c;
            if (start > end) {
                u4.a_2.a("Reversed range is not supported");
            }
            // Before a range that starts further on, text up to its start is emitted with the
            // style of the enclosing stack entry. Entries that end at the cursor are popped, so
            // the gap is covered by the innermost style still open.
            while (cursor < start && !stack.isEmpty()) {
                o4.e_2 top = (o4.e_2) stack.last();
                int topEnd = top.c;
                Object topStyle = top.a;
                if (start < topEnd) {
                    ranges.add(new o4.e_2(cursor, start, topStyle));
                    cursor = start;
                    continue;
                }
                ranges.add(new o4.e_2(cursor, topEnd, topStyle));
                cursor = top.c;
                while (!stack.isEmpty() && cursor == ((o4.e_2) stack.last()).c) {
                    stack.removeLast();
                }
            }
            // Text covered by no style is emitted with the default style; for a single style over
            // [2,5) in ten characters, this yields [0,2).
            if (cursor < start) {
                ranges.add(new o4.e_2(cursor, start, defaultStyle));
                cursor = start;
            }
            Object last;
            if (stack.isEmpty()) {
                last = null;
            } else {
                Object[] elements = stack.toArray();
                int head = 0;
                last = elements[qe.n_2.f(stack) + head];
            }
            o4.e_2 current = (o4.e_2) last;
            if (current != null) {
                int currentEnd = current.c;
                Object currentStyle = current.a;
                int currentStart = current.b;
                // A range equal to the top entry merges into it. An empty top entry is emitted and
                // replaced. A nested range is pushed with the outer style merged in, and a range
                // that runs past its enclosing entry, such as [0,5) followed by [3,8), throws
                // IllegalArgumentException.
                if (currentStart == start && currentEnd == end) {
                    stack.removeLast();
                    stack.addLast(new o4.e_2(start, end, ((o4.s_2) currentStyle).a(merged)));
                } else if (currentStart == currentEnd) {
                    ranges.add(new o4.e_2(currentStart, currentEnd, currentStyle));
                    stack.removeLast();
                    stack.addLast(new o4.e_2(start, end, merged));
                } else {
                    if (currentEnd < end) {
                        throw new IllegalArgumentException();
                    }
                    stack.addLast(new o4.e_2(start, end, ((o4.s_2) currentStyle).a(merged)));
                }
            } else {
                stack.addLast(new o4.e_2(start, end, merged));
            }
        }
        int rangeEnd;
        // Flushes the open entries in stack order, each ending where its range ends, and the
        // default style covers any text after the last one.
        for (; cursor <= plainText.length() && !stack.isEmpty(); cursor = rangeEnd) {
            o4.e_2 top = (o4.e_2) stack.last();
            Object topStyle = top.a;
            rangeEnd = top.c;
            ranges.add(new o4.e_2(cursor, rangeEnd, topStyle));
            while (!stack.isEmpty() && rangeEnd == ((o4.e_2) stack.last()).c) {
                stack.removeLast();
            }
        }
        if (cursor < plainText.length()) {
            int length = plainText.length();
            ranges.add(new o4.e_2(cursor, length, defaultStyle));
        }
        // Empty text still produces one empty range, so there is always at least one paragraph.
        if (ranges.isEmpty()) {
            ranges.add(new o4.e_2(0, 0, defaultStyle));
        }
        ArrayList paragraphs = new ArrayList(ranges.size());
        int rangeCount = ranges.size();
        for (int i = 0; i < rangeCount; i++) {
            o4.e_2 range = (o4.e_2) ranges.get(i);
            int start = range.b;
            int end = range.c;
            String paragraphText;
            if (start != end) {
                paragraphText = plainText.substring(start, end);
            } else {
                paragraphText = "";
            }
            List spans = o4.h_2.a(text, start, end, new FunctionDispatcher(24));
            if (spans == null) {
                spans = emptyList;
            }
            o4.g_2 paragraphString = new o4.g_2(paragraphText, spans);
            o4.s_2 paragraphStyle = (o4.s_2) range.a;
            // A b value of Integer.MIN_VALUE is replaced by the default style's b before the
            // styles are merged.
            if (paragraphStyle.b == Integer.MIN_VALUE) {
                paragraphStyle = new o4.s_2(paragraphStyle.a, defaultStyle.b, paragraphStyle.c, paragraphStyle.d, paragraphStyle.e, paragraphStyle.f, paragraphStyle.g, paragraphStyle.h, paragraphStyle.i);
            }
            o4.n0_2 paragraphTextStyle = new o4.n0_2(textStyle.a, defaultStyle.a(paragraphStyle));
            List spanStyles = paragraphString.V == null ? emptyList : paragraphString.V;
            List allPlaceholders = (List) this.data;
            ArrayList paragraphPlaceholders = new ArrayList(allPlaceholders.size());
            int placeholderCount = allPlaceholders.size();
            for (int j = 0; j < placeholderCount; j++) {
                o4.e_2 placeholder = (o4.e_2) allPlaceholders.get(j);
                int placeholderStart = placeholder.b;
                int placeholderEnd = placeholder.c;
                // Placeholders that touch this paragraph, according to o4.h_2.b, must lie inside
                // it and are shifted to paragraph-relative positions: in paragraph [5,10), [6,7)
                // becomes [1,2).
                if (o4.h_2.b(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        u4.a_2.a("placeholder can not overlap with paragraph.");
                    }
                    paragraphPlaceholders.add(new o4.e_2(placeholderStart - start, placeholderEnd - start, placeholder.a));
                }
            }
            w4.c_2 intrinsics = new w4.c_2(paragraphText, paragraphTextStyle, spanStyles, paragraphPlaceholders, fontResolver, density);
            paragraphs.add(new o4.q_2(intrinsics, start, end));
        }
        this.holder = paragraphs;
    }

    /**
     * Starts a request as GET with empty headers and tags. The URL stays null until setUrl is
     * called, so buildRequest fails without it.
     */
    public RequestBuilder() {
        this.holder = new LinkedHashMap();
        this.data = "GET";
        this.extra = new okhttp3.Headers.Builder();
    }

    /**
     * Leaves every field null, for roles that fill the fields themselves.
     */
    public RequestBuilder(int ignored) {
    }

    // rethrows a throwable without declaring its checked type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
