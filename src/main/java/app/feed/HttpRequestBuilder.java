/*
 * Gathers several unrelated helpers behind five untyped fields whose meaning depends on the
 * constructor or method that filled them. With the no-argument constructor it builds HTTP
 * requests: url and method set the target, verb and body, header edits the header builder, and
 * build packs them with a copy of the tag map. The API methods join a path to the base URL in
 * first and hand the request to execute together with a parser. Other constructors and methods
 * treat the same fields as a keyed state map with flows, a Layout with per-paragraph Bidi caches
 * for caret positions, a timed cue tree, styled paragraph splitting, a provider bundle, or
 * builders that check required properties. Every method casts the fields to its own types, so it
 * only works on an instance whose fields were given the matching shape.
 */
package app.feed;

import app.dispatch.p1_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.Range;
import android.util.Size;

import app.feed.l_2;
import app.feed.m_2;
import app.feed.n_2;
import app.feed.o_2;
import app.feed.q_2;
import app.feed.w_2;
import app.feed.y_2;

import e0.e0_2;
import e0.x0_2;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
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
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import ke.k0_2;

import m6.o1_2;

import app.audio.b9_2;
import app.audio.d9_2;
import app.audio.mb_2;
import app.audio.o8_2;

import ne.q0_2;

import o4.m0_2;

import ob.g9_2;
import ob.q6_2;

import app.dispatch2.f0_2;

import app.dispatch3.y0;

import t6.d0_2;
import t6.m1_2;

import t8.g1_2;

/**
 * The overridden single-letter methods below each read one particular field shape, so each is only
 * meaningful on an instance set up by the matching constructor.
 */
public final class HttpRequestBuilder implements f8.d_2, o4.r_2, na.b_2 {
    /**
     * The five slots change type by role: for example, fifth is the tag map for requests, the
     * paragraph list for text measurement and the image map for cues. Every read casts, so using a
     * method on the wrong role fails with ClassCastException.
     */
    public Object fifth;
    public Object second;
    public Object third;
    public Object first;
    public Object fourth;

    /**
     * Keyed-state role: fifth holds the map made from initialState, which set writes into. first,
     * second and third start as empty insertion-ordered maps; set looks up flows in second and
     * third.
     */
    public HttpRequestBuilder(Map initialState) {
        zd.j_2.e(initialState, "initialState");
        fifth = md.w_2.g(initialState);
        first = new LinkedHashMap<>();
        second = new LinkedHashMap<>();
        third = new LinkedHashMap<>();
        fourth = new c.h_2(2, this);
    }

    /**
     * Always throws. The exception carries response.X, and its message joins the request's string
     * W, its URL V and X. For example, W "GET" and X 404 give "GET <url> returned 404".
     */
    public static void throwForResponse(y_2 response) {
        try {
            y0 request;
            throw new fa.d_2(response.X,
                    (String) (request = response.U).W + " " + ((o_2) request.V).b() + " returned " + response.X);
        } catch (Throwable thrown) {
            // The catch also receives the fa.d_2 thrown just above and passes it on unchecked
            // through sneakyThrow, so callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Update-merging role: fourth counts pending updates, fifth accumulates the merged value,
     * third is the baseline and second is the handler. The counter is decremented on every call,
     * and p6.a_2.m is given whether it was positive beforehand.
     */
    public synchronized void applyUpdate(g1_2 update) {
        p6.a_2.m(((AtomicInteger) fourth).getAndDecrement() > 0);
        c8.e_2 builder = ((g1_2) fifth).a();
        // Only fields that differ from the baseline in third are copied into the builder. An
        // update that leaves a field at its baseline value therefore does not undo a change that
        // an earlier update wrote into fifth.
        if (!Objects.equals(update.b, ((g1_2) third).b)) {
            builder.w(update.b);
        }
        if (!Objects.equals(update.c, ((g1_2) third).c)) {
            builder.x(update.c);
        }
        int aValue = update.a;
        g1_2 current = (g1_2) third;
        if (aValue != current.a) {
            builder.b = aValue;
        }
        int dValue = update.d;
        if (dValue != current.d) {
            builder.c = dValue;
        }
        // The built value replaces fifth and becomes the starting point for the next update.
        g1_2 merged = (g1_2) (fifth = builder.b());
        // The task is posted only when this was the last pending update (counter zero) and the
        // merged value differs from the baseline. For example, two updates that cancel each other
        // out post nothing.
        if (((AtomicInteger) fourth).get() == 0 && !((g1_2) third).equals((g1_2) fifth)) {
            p6.m_2 handler = (p6.m_2) second;
            d0_2 task = new d0_2(6, this, merged);
            ((p6.c0_2) handler).c(task);
        }
    }

    /**
     * Builds a POST to the base URL plus path. method() rejects a null body for POST, so body must
     * be non-null.
     */
    public y0 postRequest(String path, w_2 body) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(resolveUrl(path));
        builder.method("POST", body);
        return builder.build();
    }

    /**
     * The bytes become a body typed with the media type in third. cf.b_2.c is given the range
     * 0..length of the array, so the whole array is sent.
     */
    public y0 putRequest(String path, byte[] content) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(resolveUrl(path));
        q_2 mediaType = (q_2) third;
        int length = content.length;
        zd.j_2.e(content, "<this>");
        cf.b_2.c(content.length, 0, length);
        builder.method("PUT", new w_2(mediaType, length, content));
        return builder.build();
    }

    /**
     * Builds a PUT to /media/<id>/<name>. The request goes through execute with an a2.k_2 parser
     * bound to this instance.
     */
    public Object uploadMedia(String id, String name, mb.c0_2 body, rd.i continuation) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(resolveUrl("/media/" + id + "/" + name));
        builder.method("PUT", body);
        Object result = execute(builder.build(), new a2.k_2(this, 23), continuation);
        // If the call suspends, the suspension marker is passed through unchanged. Once it
        // completes, the parsed value is dropped and ld.y_2.a is returned instead.
        if (result == qd.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ld.y_2.a;
    }

    /**
     * Builds a GET to /invite/<code>/redeem and returns whatever execute yields: the parser's
     * result or the suspension marker.
     */
    public Object redeemInvite(String code, rd.c_2 continuation) {
        return execute(getRequest("/invite/" + code + "/redeem"), new fa.a_2(this, 0), continuation);
    }

    /**
     * The p1_2 job receives this client, the request and the parser. ke.z_2.B runs it with
     * re.d_2.W and the continuation, so the result may be the suspension marker.
     */
    public Object execute(y0 request, yd.c_2 parser, pd.c_2 continuation) {
        re.e_2 dispatcher = k0_2.a;
        return ke.z_2.B(re.d_2.W, new p1_2(this, request, parser, null, 1), continuation);
    }

    /**
     * Writes the value into the map in fifth first. It then pushes the value to the flow
     * registered under the key in second and to the one in third. A key with no flow in either map
     * only updates the map.
     */
    public void set(Object value, String key) {
        zd.j_2.e(key, "key");
        ((LinkedHashMap) fifth).put(key, value);
        ne.a0_2 flow = (ne.a0_2) ((LinkedHashMap) second).get(key);
        if (flow != null) {
            ((q0_2) flow).i(value);
        }
        ne.a0_2 stateFlow = (ne.a0_2) ((LinkedHashMap) third).get(key);
        if (stateFlow != null) {
            ((q0_2) stateFlow).i(value);
        }
    }

    /**
     * The base URL comes from calling a() on the y9.a_2 in first. It is passed through he.k_2.K
     * with '/' and then joined to path by a3.c_2.n, so paths here start with '/'.
     */
    public String resolveUrl(String path) {
        return a3.c_2.n(he.k_2.K((String) ((y9.a_2) first).a(), '/'), path);
    }

    /**
     * Replaces the target URL of this request builder. build() fails until this has been called
     * once.
     */
    public void url(String url) {
        zd.j_2.e(url, "url");
        // WebSocket schemes are mapped to their HTTP counterparts.
        if (he.r_2.l(url, "ws:", true)) {
            String rest = url.substring(3);
            zd.j_2.d(rest, "this as java.lang.String).substring(startIndex)");
            url = "http:".concat(rest);
        } else if (he.r_2.l(url, "wss:", true)) {
            String rest = url.substring(4);
            zd.j_2.d(rest, "this as java.lang.String).substring(startIndex)");
            url = "https:".concat(rest);
        }
        zd.j_2.e(url, "<this>");
        // The possibly rewritten string goes to a new n_2 via c(null, url), and its a() result
        // replaces first.
        n_2 builder = new n_2();
        builder.c(null, url);
        first = builder.a();
    }

    /**
     * Cue role: second holds the sorted, distinct event times. The index from f0_2.a is returned
     * only when it falls inside the array; a position past the last event gives -1.
     */
    @Override
    public int a(long timeUs) {
        long[] times = (long[]) second;
        int index = f0_2.a(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Text-measure role: reads the value held by the ld.f_2 stored in third by the paragraph
     * constructor and converts it to float.
     */
    @Override
    public float b() {
        return ((Number) ((ld.f_2) third).getValue()).floatValue();
    }

    /**
     * Text-measure role: returns true as soon as any paragraph's measurement object reports c().
     * If no paragraph does, the result is false.
     */
    @Override
    public boolean c() {
        ArrayList paragraphs = (ArrayList) fifth;
        int size = paragraphs.size();
        for (int index = 0; index < size; index++) {
            if (((o4.q_2) paragraphs.get(index)).a.c()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like b(), but reads the ld.f_2 held in fourth.
     */
    @Override
    public float d() {
        return ((Number) ((ld.f_2) fourth).getValue()).floatValue();
    }

    /**
     * POSTs a JSON body to /feed/<id>/ack, typed with the media type in fourth. For example, upTo
     * 42 sends {"upTo":42}. The parsed result is dropped, as in uploadMedia.
     */
    public Object ackFeed(String feedId, long upTo, da.g_2 continuation) {
        Object result = execute(postRequest(l9.u_2.c("/feed/", feedId, "/ack"),
                mb.b0_2.a("{\"upTo\":" + upTo + "}", (q_2) fourth)), new fa.a_2(this, 2), continuation);
        if (result == qd.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ld.y_2.a;
    }

    /**
     * Layout role: first is the Layout, second the paragraph end offsets, third the cached Bidi
     * per paragraph, fourth the computed flags and fifth a spare char buffer reused between calls.
     */
    public Bidi paragraphBidi(int paragraphIndex) {
        Layout layout = (Layout) first;
        ArrayList paragraphEnds = (ArrayList) second;
        ArrayList bidis = (ArrayList) third;
        boolean[] computed = (boolean[]) fourth;
        // Results are cached by index, including null for paragraphs that need no Bidi. A
        // paragraph is therefore analysed at most once.
        if (computed[paragraphIndex]) {
            return (Bidi) bidis.get(paragraphIndex);
        }
        int start;
        // Paragraph i runs from the end of paragraph i-1 (or 0) to its own end. For example, ends
        // [5, 12] give paragraph 1 the range 5..12, length 7.
        if (paragraphIndex == 0) {
            start = 0;
        } else {
            start = ((Number) paragraphEnds.get(paragraphIndex - 1)).intValue();
        }
        int end = ((Number) paragraphEnds.get(paragraphIndex)).intValue();
        int length = end - start;
        char[] cached = (char[]) fifth;
        // The spare buffer is reused only when it can hold the paragraph; otherwise a fresh array
        // of exactly that length is made.
        char[] chars = cached == null || cached.length < length ? new char[length] : cached;
        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Flag 1 requests right-to-left as the base direction when the Layout reports
            // paragraph direction -1; otherwise flag 0 requests left-to-right.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, flags);
            // A single run means the whole paragraph has one direction, so it is cached as null,
            // just like text that needs no Bidi at all.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        bidis.set(paragraphIndex, bidi);
        computed[paragraphIndex] = true;
        // When a Bidi is kept, the array it was built from does not become the spare. fifth
        // becomes null if that array was the old spare; otherwise the old spare stays. When no
        // Bidi is kept, the array just filled becomes the spare, so a larger array replaces a
        // smaller one.
        if (bidi != null) {
            char[] buffer = (char[]) fifth;
            if (chars == buffer) {
                chars = null;
            } else {
                chars = buffer;
            }
        }
        fifth = chars;
        return bidi;
    }

    /**
     * Collects the name of every null property, in a fixed order, and throws once with all of
     * them. For example, null second and fourth give "Missing required properties: sharedSurfaces
     * surfaceGroupId".
     */
    public e0.l_2 buildOutputConfig() {
        String missing;
        if ((x0_2) first == null) {
            missing = " surface";
        } else {
            missing = "";
        }
        if ((List) second == null) {
            missing = missing.concat(" sharedSurfaces");
        }
        if ((Integer) third == null) {
            missing = a3.c_2.n(missing, " mirrorMode");
        }
        if ((Integer) fourth == null) {
            missing = a3.c_2.n(missing, " surfaceGroupId");
        }
        if ((y.w_2) fifth == null) {
            missing = a3.c_2.n(missing, " dynamicRange");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new e0.l_2((x0_2) first, (List) second, (Integer) third, (Integer) fourth, (y.w_2) fifth);
    }

    /**
     * Provider role: resolves all five providers on every call and builds a new pa.a_2 from the
     * values. Nothing is cached between calls.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((kd.a_2) first).get();
        ma.d_2 secondValue = (ma.d_2) ((kd.a_2) second).get();
        o3.b_2 thirdValue = (o3.b_2) ((o3.b_2) third).get();
        ra.c_2 fourthValue = (ra.c_2) ((kd.a_2) fourth).get();
        sa.c_2 fifthValue = (sa.c_2) ((kd.a_2) fifth).get();
        return new pa.a_2(executor, secondValue, thirdValue, fourthValue, fifthValue);
    }

    /**
     * Request role: url() must have set first. The method defaults to GET and the headers to an
     * empty builder from the no-argument constructor, and the body stays null unless method() set
     * it.
     */
    public y0 build() {
        o_2 url = (o_2) first;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) second;
        m_2 headers = ((l_2) third).g();
        mb.c0_2 body = (mb.c0_2) fourth;
        Map tags = (LinkedHashMap) fifth;
        byte[] emptyBytes = cf.b_2.a;
        zd.j_2.e(tags, "<this>");
        Map immutableTags;
        // Tags are snapshotted: an empty map becomes md.t_2.U, otherwise an unmodifiable copy is
        // made. Later tag changes on this builder therefore do not reach requests already built.
        if (tags.isEmpty()) {
            immutableTags = md.t_2.U;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            zd.j_2.d(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return new y0(url, method, headers, body, immutableTags);
    }

    /**
     * Same pattern as buildOutputConfig. For example, null first and fifth give "Missing required
     * properties: bitrate channelCount".
     */
    public u0.b_2 buildAudioSpec() {
        String missing;
        if ((Range) first == null) {
            missing = " bitrate";
        } else {
            missing = "";
        }
        if ((Integer) second == null) {
            missing = missing.concat(" sourceFormat");
        }
        if ((Integer) third == null) {
            missing = a3.c_2.n(missing, " source");
        }
        if ((Range) fourth == null) {
            missing = a3.c_2.n(missing, " sampleRate");
        }
        if ((Integer) fifth == null) {
            missing = a3.c_2.n(missing, " channelCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new u0.b_2((Range) first, (Integer) second, (Integer) third, (Range) fourth, (Integer) fifth);
    }

    public x0.j_2 buildAudioSettings() {
        String missing = "";
        if (!"".isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(""));
        }
        int audioSource;
        int captureSampleRate;
        int encodeSampleRate;
        int channelCount;
        int audioFormat;
        // Each field is unboxed to int, so a null field throws NullPointerException before any
        // validation runs.
        x0.j_2 settings = new x0.j_2(audioSource = (Integer) first, captureSampleRate = (Integer) second,
                encodeSampleRate = (Integer) third, channelCount = (Integer) fourth, audioFormat = (Integer) fifth);
        // -1 marks an unset source or format, and rates and the channel count must be positive.
        // All failures are reported together; for example, source -1 and channelCount 0 give
        // "Required settings missing or non-positive: audioSource channelCount".
        if (audioSource == -1) {
            missing = " audioSource";
        }
        if (captureSampleRate <= 0) {
            missing = missing.concat(" captureSampleRate");
        }
        if (encodeSampleRate <= 0) {
            missing = a3.c_2.n(missing, " encodeSampleRate");
        }
        if (channelCount <= 0) {
            missing = a3.c_2.n(missing, " channelCount");
        }
        if (audioFormat == -1) {
            missing = a3.c_2.n(missing, " audioFormat");
        }
        if (!missing.isEmpty()) {
            throw new IllegalArgumentException("Required settings missing or non-positive:".concat(missing));
        }
        return settings;
    }

    /**
     * Cue role: the event time at index. Together with z() for the count and a() for the search,
     * this exposes the sorted times in second.
     */
    @Override
    public long k(int index) {
        return ((long[]) second)[index];
    }

    /**
     * Builds one description for each camera from the entry key's a and b parts: size from the
     * edge, crop, rotation and mirroring, and the camera only when that edge's c flag is set. The
     * output format comes from the key's a part.
     */
    public void linkOutputEdge(e0_2 primaryCamera, e0_2 secondaryCamera, n0.l_2 primaryEdge, n0.l_2 secondaryEdge,
            Map.Entry entry) {
        n0.l_2 outputEdge = (n0.l_2) entry.getValue();
        g9_2.a("DualSurfaceProcessorNode", "     -> outputEdge = " + outputEdge);
        Size primarySize = primaryEdge.g.a;
        Rect primaryCrop = ((o0.a_2) entry.getKey()).a.d;
        e0_2 primaryCameraOrNull = primaryEdge.c ? primaryCamera : null;
        int primaryRotation = ((o0.a_2) entry.getKey()).a.f;
        boolean primaryMirroring = ((o0.a_2) entry.getKey()).a.g;
        y.g_2 primaryInfo = new y.g_2(primarySize, primaryCrop, primaryCameraOrNull, primaryRotation, primaryMirroring);
        Size secondarySize = secondaryEdge.g.a;
        Rect secondaryCrop = ((o0.a_2) entry.getKey()).b.d;
        e0_2 secondaryCameraOrNull = secondaryEdge.c ? secondaryCamera : null;
        int secondaryRotation = ((o0.a_2) entry.getKey()).b.f;
        boolean secondaryMirroring = ((o0.a_2) entry.getKey()).b.g;
        y.g_2 secondaryInfo = new y.g_2(secondarySize, secondaryCrop, secondaryCameraOrNull, secondaryRotation,
                secondaryMirroring);
        int outputFormat = ((o0.a_2) entry.getKey()).a.c;
        outputEdge.getClass();
        o8_2.a();
        outputEdge.b();
        // The edge's j flag is checked and then set before any asynchronous work starts, so
        // linking the same output edge a second time fails right here.
        q6_2.e("Consumer can only be linked once.", !outputEdge.j);
        outputEdge.j = true;
        n0.k_2 edgeSurface = outputEdge.l;
        // The future from edgeSurface.c() is combined with an n0.i that holds the edge, the format
        // and both descriptions, and a u9.l_2 that holds this and the edge. Both steps are given
        // d9_2.c() as their executor.
        i0.i.a(i0.i.j(edgeSurface.c(),
                new n0.i(outputEdge, edgeSurface, outputFormat, primaryInfo, secondaryInfo), d9_2.c()),
                new u9.l_2(10, this, outputEdge, false), d9_2.c());
    }

    /**
     * Builds a DELETE to /media/<id> with the non-null body cf.b_2.d. method() accepts it only if
     * b9_2.a("DELETE") holds.
     */
    public Object deleteMedia(String id, rd.c_2 continuation) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(resolveUrl("/media/" + id));
        builder.method("DELETE", cf.b_2.d);
        Object result = execute(builder.build(), new a2.k_2(25), continuation);
        if (result == qd.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ld.y_2.a;
    }

    /**
     * The query is appended unchanged. For example, feed "f1" and since 100 give
     * "/feed/f1?since=100".
     */
    public Object fetchFeed(String feedId, long since, rd.c_2 continuation) {
        return execute(getRequest("/feed/" + feedId + "?since=" + since), new fa.a_2(this, 1), continuation);
    }

    /**
     * GET accepts a null body, so method() passes, and build() uses the URL just set.
     */
    public y0 getRequest(String path) {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(resolveUrl(path));
        builder.method("GET", null);
        return builder.build();
    }

    public float horizontal(int offset, boolean primary) {
        Layout layout = (Layout) first;
        // Clamps the offset to the end of its line before measuring. For example, with 10
        // characters of text, offset 12 maps to the last line and is pulled back to 10.
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (primary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /**
     * Cue role: gathers image entries and text cue builders active at timeUs from the root in
     * first, then turns both into cues. Image cues come first in the list, followed by text cues
     * in the TreeMap's key order.
     */
    @Override
    public List r(long timeUs) {
        l8.c_2 root = (l8.c_2) first;
        Map styles = (Map) third;
        HashMap regions = (HashMap) fourth;
        HashMap images = (HashMap) fifth;
        ArrayList imageEntries = new ArrayList<>();
        root.g(timeUs, root.h, imageEntries);
        TreeMap textCues = new TreeMap<>();
        root.i(timeUs, false, root.h, textCues);
        root.h(timeUs, styles, regions, root.h, textCues);
        ArrayList cues = new ArrayList<>();
        int size = imageEntries.size();
        int index = 0;
        while (index < size) {
            Object item = imageEntries.get(index);
            index++;
            Pair pair = (Pair) item;
            // In each pair, second selects the image data and first selects the region. Entries
            // without image data are skipped.
            String encoded = (String) images.get(pair.second);
            if (encoded == null) {
                continue;
            }
            byte[] bytes = Base64.decode(encoded, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The region must exist; a missing region ends in NullPointerException on the getClass
            // call.
            l8.f_2 region = (l8.f_2) regions.get(pair.first);
            region.getClass();
            float position = region.b;
            float line = region.c;
            int lineAnchor = region.e;
            float width = region.f;
            float height = region.g;
            int verticalType = region.j;
            // The bitmap cue takes the region's line, anchor, position, width, height and vertical
            // type. The other arguments are passed as fixed values.
            cues.add(new o6.b_2(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Integer.MIN_VALUE,
                    -3.4028235E38F, width, height, false, -16777216, verticalType, 0.0F, 0));
        }
        for (Map.Entry entry : (Set<Map.Entry>) textCues.entrySet()) {
            l8.f_2 region = (l8.f_2) regions.get(entry.getKey());
            region.getClass();
            o6.a_2 cueBuilder = (o6.a_2) entry.getValue();
            CharSequence text = cueBuilder.a;
            text.getClass();
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            // The text covered by each l8.a_2 span is removed before the whitespace cleanup.
            for (l8.a_2 span : builder.getSpans(0, builder.length(), l8.a_2.class)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            }
            // Collapse runs of spaces into a single space.
            for (int charIndex = 0; charIndex < builder.length(); charIndex++) {
                if (builder.charAt(charIndex) == ' ') {
                    int next;
                    int runStart = next = charIndex + 1;
                    // Whitespace cleanup example: "a  \n b " collapses to "a \n b ", loses the
                    // space after the newline ("a \nb "), loses the trailing space ("a \nb"), and
                    // loses the space before the newline ("a\nb").
                    for (; next < builder.length() && builder.charAt(next) == ' '; next++) {}
                    int runLength = next - runStart;
                    if (runLength > 0) {
                        // Deleting from the first space for runLength characters keeps the last
                        // space of the run; for example, three spaces leave one.
                        builder.delete(charIndex, runLength + charIndex);
                    }
                }
            }
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }
            // The length-1 bound keeps charAt(next) in range, and because the bound is re-read
            // each pass it still holds as the builder shrinks.
            for (int charIndex = 0; charIndex < builder.length() - 1; charIndex++) {
                if (builder.charAt(charIndex) == '\n') {
                    int next = charIndex + 1;
                    if (builder.charAt(next) == ' ') {
                        builder.delete(next, charIndex + 2);
                    }
                }
            }
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }
            for (int charIndex = 0; charIndex < builder.length() - 1; charIndex++) {
                if (builder.charAt(charIndex) == ' ') {
                    int next = charIndex + 1;
                    if (builder.charAt(next) == '\n') {
                        builder.delete(charIndex, next);
                    }
                }
            }
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // The region's line, position, size and text-size values are copied onto the builder
            // before the cue is built.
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
     * Returns the caret x for an offset. Only upstream offsets that sit exactly at a line start or
     * end, and are not at the start or end of the whole text, get the Bidi handling below; every
     * other offset uses horizontal().
     */
    public float horizontalPosition(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) first;
        if (!upstream) {
            return horizontal(offset, primary);
        }
        // With upstream set, p4.g_2.d chooses the line, so an offset on a line break can belong to
        // the line before it.
        int line = p4.g_2.d(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return horizontal(offset, primary);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            int paragraph = paragraphForOffset(offset, upstream);
            boolean rtl;
            if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) {
                rtl = true;
            } else {
                rtl = false;
            }
            // Trailing whitespace is excluded so that the line's runs end at its last visible
            // character.
            int visibleEnd = lastNonWhitespace(lineEnd, lineStart);
            int start = paragraphStart(paragraph);
            // The offsets are made relative to the paragraph because paragraphBidi covers only
            // that paragraph's characters. For example, a paragraph starting at 20 and a line
            // spanning 25..40 give 5..20.
            int lineStartInParagraph = lineStart - start;
            int lineEndInParagraph = visibleEnd - start;
            Bidi bidi = paragraphBidi(paragraph);
            Bidi lineBidi;
            if (bidi != null) {
                lineBidi = bidi.createLineBidi(lineStartInParagraph, lineEndInParagraph);
            } else {
                lineBidi = null;
            }
            // Multiple runs: each run is given absolute offsets and is marked right-to-left when
            // its embedding level is odd.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                p4.d_2[] runs = new p4.d_2[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new p4.d_2(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int run = 0; run < levelCount; run++) {
                    levels[run] = (byte) lineBidi.getRunLevel(run);
                }
                // reorderVisually puts the runs in display order from left to right, so index 0 is
                // the leftmost run on screen.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At the line start, the run beginning at the offset is found. rtl is flipped when
                // primary is requested or when the paragraph direction matches that run's
                // direction.
                if (offset == lineStart) {
                    int runIndex = 0;
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1;
                            break;
                        }
                        if (runs[runIndex].a == offset) {
                            break;
                        }
                        runIndex++;
                    }
                    p4.d_2 found = runs[runIndex];
                    if (primary || rtl == found.c) {
                        if (!rtl) {
                            rtl = true;
                        } else {
                            rtl = false;
                        }
                    }
                    // The leftmost run with rtl gives the line's left edge, and the rightmost run
                    // without rtl gives its right edge. Otherwise the x of the start of the
                    // visually previous run (rtl) or next run is used.
                    if (runIndex == 0 && rtl) {
                        return layout.getLineLeft(line);
                    }
                    if (runIndex == runCount - 1 && !rtl) {
                        return layout.getLineRight(line);
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].a);
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].a);
                }
                // At the line end, an offset in trailing whitespace is pulled back to the last
                // visible character so it can match a run's end.
                int endOffset = offset > visibleEnd ? lastNonWhitespace(offset, lineStart) : offset;
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }
                    if (runs[runIndex].b == endOffset) {
                        break;
                    }
                    runIndex++;
                }
                p4.d_2 found = runs[runIndex];
                // Unlike the line-start case, rtl is flipped only for the secondary position and
                // only when the run's direction differs from the paragraph's.
                if (!primary && rtl != found.c) {
                    if (!rtl) {
                        rtl = true;
                    } else {
                        rtl = false;
                    }
                }
                if (runIndex == 0 && rtl) {
                    return layout.getLineLeft(line);
                }
                if (runIndex == runCount - 1 && !rtl) {
                    return layout.getLineRight(line);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].b);
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].b);
            }
            // Single run or no Bidi: the direction of the first character on the line is compared
            // with the paragraph direction.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (primary || rtl == rtlCharAt) {
                if (!rtl) {
                    rtl = true;
                } else {
                    rtl = false;
                }
            }
            // At the line start, rtl selects the left edge; at the line end, the sense is
            // reversed.
            if (offset == lineStart ? rtl : !rtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        return horizontal(offset, primary);
    }

    /**
     * Maps the mb_2.b result over the paragraph ends to an index: negative r gives -(r+1), so -3
     * becomes 2, and non-negative r gives r+1. For example, ends [5, 12] with offset 5 give r 0
     * and paragraph 1.
     */
    public int paragraphForOffset(int offset, boolean upstream) {
        ArrayList paragraphEnds = (ArrayList) second;
        int index = mb_2.b(paragraphEnds, offset);
        if (index < 0) {
            index++;
            index = -index;
        } else {
            index++;
        }
        // When upstream, an offset exactly at the previous paragraph's end belongs to that
        // paragraph; with the example above, offset 5 then gives paragraph 0.
        if (upstream && index > 0) {
            int previous = index - 1;
            if (offset == ((Number) paragraphEnds.get(previous)).intValue()) {
                return previous;
            }
        }
        return index;
    }

    /**
     * Uses the same convention as paragraphBidi: paragraph 0 starts at 0, and every later
     * paragraph starts at the previous one's end.
     */
    public int paragraphStart(int paragraphIndex) {
        if (paragraphIndex == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) second).get(paragraphIndex - 1)).intValue();
    }

    public void header(String name, String value) {
        zd.j_2.e(value, "value");
        l_2 headers = (l_2) third;
        headers.getClass();
        mb.y_2.a(name);
        mb.y_2.b(value, name);
        headers.t(name);
        headers.f(name, value);
    }

    // Steps back from end over trailing whitespace, not past start.
    public int lastNonWhitespace(int end, int start) {
        for (; end > start; end--) {
            char ch = ((Layout) first).getText().charAt(end - 1);
            // Returns the offset just past the last character outside the listed whitespace set.
            // For example, text "ab  " with end 4 and start 0 gives 2. If every character is
            // whitespace, the result is start.
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                    && (zd.j_2.f(ch, 8192) < 0 || zd.j_2.f(ch, 8202) > 0 || ch == '\u2007')
                    && ch != '\u205f' && ch != '\u3000') {
                return end;
            }
        }
        return end;
    }

    /**
     * Checks that method and body agree before storing either one, so a rejected call leaves the
     * earlier method and body in place.
     */
    public void method(String method, mb.c0_2 body) {
        zd.j_2.e(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        // For example, method("GET", null) passes, but method("POST", null) throws "method POST
        // must have a request body.". A non-null body is rejected whenever b9_2.a(method) is
        // false.
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                String message = l9.u_2.c("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!b9_2.a(method)) {
            String message = l9.u_2.c("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        second = method;
        fourth = body;
    }

    /**
     * The w flag of the t6.z_2 in fifth chooses the path: either run a p6.u_2 for the listener on
     * the executor in first and then call t6.h_2.a(), or queue a t6.v_2 for the owner on the m1_2
     * in third.
     */
    public void dispatch() {
        if (((t6.z_2) fifth).w) {
            Executor executor = (Executor) first;
            o1_2 listener = (o1_2) second;
            executor.execute(new p6.u_2(9, listener));
            t6.h_2.a();
            return;
        }
        m1_2 queue = (m1_2) third;
        t6.z_2 owner = (t6.z_2) fifth;
        queue.f(new t6.v_2(owner, 3), true);
    }

    @Override
    public int z() {
        return ((long[]) second).length;
    }

    /**
     * Cue role: event times from root.d go into a TreeSet, which sorts them and drops duplicates.
     * For example, {500, 0, 500, 1000} becomes [0, 500, 1000] in second, which a, k and z read.
     */
    public HttpRequestBuilder(l8.c_2 root, HashMap styles, HashMap regions, HashMap images) {
        first = root;
        fourth = regions;
        fifth = images;
        third = Collections.unmodifiableMap(styles);
        TreeSet times = new TreeSet<>();
        int index = 0;
        root.d(times, false);
        long[] eventTimes = new long[times.size()];
        Iterator iterator = times.iterator();
        while (iterator.hasNext()) {
            eventTimes[index] = (Long) iterator.next();
            index++;
        }
        second = eventTimes;
    }

    /**
     * Text-measure role: splits the styled text into non-overlapping styled ranges, then builds
     * one w4.c_2 per range into fifth. third and fourth hold ld.a_2.c values that b() and d()
     * read.
     */
    public HttpRequestBuilder(o4.g_2 text, m0_2 style, List placeholders, a5.c_2 density, s4.h_2 fontResolver) {
        first = text;
        second = placeholders;
        o4.o_2 lazyInitializer = new o4.o_2(this, 0);
        ld.g_2 mode = ld.g_2.NONE;
        third = ld.a_2.c(mode, lazyInitializer);
        fourth = ld.a_2.c(mode, new o4.o_2(this, 1));
        o4.s_2 paragraphStyle = style.b;
        o4.g_2 emptyText = o4.h_2.a;
        ArrayList styleRanges = text.X;
        String content = text.V;
        List emptyList = md.s_2.U;
        List sortedRanges;
        if (styleRanges != null) {
            // The ranges are sorted with o4.f_2(1) so the stack below sees them in its required
            // order; a text without style ranges uses the empty list.
            sortedRanges = md.l_2.F(styleRanges, new o4.f_2(1));
        } else {
            sortedRanges = emptyList;
        }
        ArrayList paragraphRanges = new ArrayList<>();
        md.j_2 stack = new md.j_2();
        int size = ((Collection) sortedRanges).size();
        int position = 0;
        // Flattens the nested ranges with a stack. Gaps get the base style, and a nested range
        // gets its enclosing style merged with its own. Example with length 10, A at 0..10 and B
        // at 2..5: the result is 0..2 A, 2..5 A+B, 5..10 A.
        for (int index = 0; index < size; index++) {
            o4.e_2 range = (o4.e_2) sortedRanges.get(index);
            o4.s_2 rangeStyle = paragraphStyle.a((o4.s_2) range.a);
            int start = range.b;
            int end = range.c;
            if (start > end) {
                u4.a_2.a("Reversed range is not supported");
            }
            // Before a new range starts, the covered text up to its start is emitted from the
            // stack top, and every range ending at the new position is popped.
            while (position < start && !stack.isEmpty()) {
                o4.e_2 top = (o4.e_2) stack.last();
                int topEnd = top.c;
                Object topStyle = top.a;
                if (start < topEnd) {
                    paragraphRanges.add(new o4.e_2(position, start, topStyle));
                    position = start;
                    continue;
                }
                paragraphRanges.add(new o4.e_2(position, topEnd, topStyle));
                position = top.c;
                while (!stack.isEmpty() && position == ((o4.e_2) stack.last()).c) {
                    stack.removeLast();
                }
            }
            if (position < start) {
                paragraphRanges.add(new o4.e_2(position, start, paragraphStyle));
                position = start;
            }
            Object lastItem;
            if (stack.isEmpty()) {
                lastItem = null;
            } else {
                Object[] elements = stack.V;
                int head = stack.U;
                lastItem = elements[stack.k(mb_2.f(stack) + head)];
            }
            o4.e_2 last = (o4.e_2) lastItem;
            // Null when the stack is empty. An identical span merges into the top, a zero-length
            // top is emitted as its own range and replaced, and a range that runs past the end of
            // its enclosing top throws IllegalArgumentException.
            if (last != null) {
                int lastEnd = last.c;
                Object lastStyle = last.a;
                int lastStart = last.b;
                if (lastStart == start && lastEnd == end) {
                    stack.removeLast();
                    o4.s_2 merged = ((o4.s_2) lastStyle).a(rangeStyle);
                    stack.addLast(new o4.e_2(start, end, merged));
                } else if (lastStart == lastEnd) {
                    paragraphRanges.add(new o4.e_2(lastStart, lastEnd, lastStyle));
                    stack.removeLast();
                    stack.addLast(new o4.e_2(start, end, rangeStyle));
                } else {
                    if (lastEnd < end) {
                        throw new IllegalArgumentException();
                    }
                    o4.s_2 merged = ((o4.s_2) lastStyle).a(rangeStyle);
                    stack.addLast(new o4.e_2(start, end, merged));
                }
            } else {
                stack.addLast(new o4.e_2(start, end, rangeStyle));
            }
        }
        int rangeEnd;
        // Emits the ranges still on the stack up to their ends; a final range with the base style
        // then covers any text left over.
        for (; position <= content.length() && !stack.isEmpty(); position = rangeEnd) {
            o4.e_2 top = (o4.e_2) stack.last();
            Object topStyle = top.a;
            rangeEnd = top.c;
            paragraphRanges.add(new o4.e_2(position, rangeEnd, topStyle));
            while (!stack.isEmpty() && rangeEnd == ((o4.e_2) stack.last()).c) {
                stack.removeLast();
            }
        }
        if (position < content.length()) {
            int length = content.length();
            paragraphRanges.add(new o4.e_2(position, length, paragraphStyle));
        }
        // An empty text still yields one empty paragraph, so fifth is never empty.
        if (paragraphRanges.isEmpty()) {
            paragraphRanges.add(new o4.e_2(0, 0, paragraphStyle));
        }
        int rangeCount = paragraphRanges.size();
        ArrayList paragraphs = new ArrayList<>(rangeCount);
        int count = paragraphRanges.size();
        for (int index = 0; index < count; index++) {
            o4.e_2 range = (o4.e_2) paragraphRanges.get(index);
            int start = range.b;
            int end = range.c;
            String paragraphText;
            if (start != end) {
                paragraphText = content.substring(start, end);
                zd.j_2.d(paragraphText, "substring(...)");
            } else {
                paragraphText = "";
            }
            List spanStyles = o4.h_2.a(text, start, end, new l1.m1_2(15));
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            o4.g_2 paragraphString = new o4.g_2(paragraphText, spanStyles);
            o4.s_2 rangeStyle = (o4.s_2) range.a;
            // Paragraphs without their own direction take the base style's.
            if (rangeStyle.b == Integer.MIN_VALUE) {
                int direction = paragraphStyle.b;
                int alignment = rangeStyle.a;
                long lineHeight = rangeStyle.c;
                z4.q_2 indent = rangeStyle.d;
                o4.u_2 platformStyle = rangeStyle.e;
                z4.i lineHeightStyle = rangeStyle.f;
                int lineBreak = rangeStyle.g;
                int hyphens = rangeStyle.h;
                z4.s_2 motion = rangeStyle.i;
                rangeStyle = new o4.s_2(alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle,
                        lineBreak, hyphens, motion);
            }
            // The paragraph's style is the base paragraph style merged with the range's style, on
            // top of the original text part style.
            m0_2 paragraphTextStyle = new m0_2(style.a, paragraphStyle.a(rangeStyle));
            List annotations = paragraphString.U;
            List spans = annotations == null ? emptyList : annotations;
            List allPlaceholders = (List) second;
            int placeholderCount = allPlaceholders.size();
            ArrayList paragraphPlaceholders = new ArrayList<>(placeholderCount);
            int total = ((Collection) allPlaceholders).size();
            for (int placeholderIndex = 0; placeholderIndex < total; placeholderIndex++) {
                o4.e_2 placeholder = (o4.e_2) allPlaceholders.get(placeholderIndex);
                int placeholderStart = placeholder.b;
                int placeholderEnd = placeholder.c;
                // Placeholders inside the paragraph are shifted to paragraph-relative offsets; for
                // example, 7..8 in a paragraph starting at 5 becomes 2..3. A placeholder that
                // crosses the paragraph's bounds triggers u4.a_2.a.
                if (o4.h_2.b(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        u4.a_2.a("placeholder can not overlap with paragraph.");
                    }
                    Object item = placeholder.a;
                    paragraphPlaceholders.add(new o4.e_2(placeholderStart - start, placeholderEnd - start, item));
                }
            }
            w4.c_2 intrinsics = new w4.c_2(paragraphText, paragraphTextStyle, spans, paragraphPlaceholders,
                    fontResolver, density);
            paragraphs.add(new o4.q_2(intrinsics, start, end));
        }
        fifth = paragraphs;
    }

    /**
     * Request role defaults: an empty tag map, GET, and an empty header builder. The URL in first
     * and the body in fourth stay null until url() and method() set them.
     */
    public HttpRequestBuilder() {
        fifth = new LinkedHashMap<>();
        second = "GET";
        third = new l_2(0);
    }

    /**
     * Leaves all five fields null; the caller must assign whatever its chosen methods read.
     */
    public HttpRequestBuilder(int ignored) {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable, checked ones included, passes through
        // without a throws clause. The RuntimeException return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
