/*
 * Holds seven untyped slots that each method reads with its own casts, so one instance serves
 * whichever role its caller filled the slots for. The roles are choosing and caching a loader for
 * an edited media item, and uploading stored event batches. Other roles validate and assemble
 * stream-spec and audio configs, resolve and cache encoder profiles per quality id, and build a
 * video encoder config from a chosen profile. The upload path loads events from a store, groups
 * them by name into requests, and sends the batch with redirects followed. It maps the HTTP status
 * to a result object and hands that back to the store. A slot holding the wrong type for the
 * method called fails with ClassCastException, and the z and resolveProfile methods write lazily
 * built objects back into the slots.
 */
package app.media;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.work.impl.WorkDatabase;

import media.encoder.j0_2;
import media.encoder.k0_2;

import b7.b1_2;

import e0.a1_2;
import e0.i;
import e0.j_2;
import e0.n_2;
import e0.r2_2;
import e0.t0_2;
import e0.z0_2;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import ka.k_2;
import ka.t_2;
import ka.u_2;

import m6.e0_2;
import m6.h0_2;
import m6.n0_2;

import app.audio.f0_2;

import ob.g9_2;
import ob.q6_2;
import ob.r7_2;
import ob.r_2;

import t8.a0_2;

import u0.m_2;
import u0.u0_2;

import app.media3.l_2;
import app.media3.o_2;
import app.media3.s_2;

import y.w_2;

public final class MediaConfigBuilder implements r5.c_2, t8.b_2, z0_2 {

    /**
     * Read as the Context in z, the mime string in get and buildAudioConfig, and the original
     * configured Size in buildVideoConfig. Also the profiles provider in resolveProfile, the JSON
     * text of a per-event builder, and the application in the seven-argument constructor.
     */
    public Object primary;

    /**
     * Read as the backend registry in uploadEventBatch, the session type in buildVideoConfig, and
     * the quality set in resolveProfile. Also the input timebase in get and buildAudioConfig, and
     * the event time in a per-event builder.
     */
    public Object secondary;

    /**
     * Optional in buildVideoConfig and passed through possibly null. Read as the supported Size
     * set in resolveProfile, the encoder profiles in get, the profile int in buildAudioConfig, and
     * the event code of a per-event builder.
     */
    public Object tertiary;

    /**
     * Read as the resolution Size in buildVideoConfig and get, the dynamic-range set in
     * resolveProfile, the bitrate in buildAudioConfig, and the event uptime of a per-event
     * builder.
     */
    public Object quaternary;

    /**
     * Read as the LogSessionId in z, zslDisabled in buildVideoConfig, the video profile in get,
     * the capture sample rate in buildAudioConfig, and the proto payload bytes of a per-event
     * builder.
     */
    public Object quinary;

    /**
     * In z it caches the lazily built image-path factory. Read as the event store in
     * uploadEventBatch, the dynamic range in buildVideoConfig and get, and the per-quality result
     * cache in resolveProfile. Also the encode sample rate in buildAudioConfig and the timezone
     * offset of a per-event builder.
     */
    public Object senary;

    /**
     * In z it caches the lazily built default factory. Read as the frame-rate Range in
     * buildVideoConfig and get, the per-dynamic-range resolver cache in resolveProfile, the
     * channel count in buildAudioConfig, and the network info of a per-event builder.
     */
    public Object septenary;

    /**
     * Stores the seven values unchecked, in order; each later method decides which of them must be
     * non-null.
     */
    public MediaConfigBuilder(Object primary2, Object secondary2, Object tertiary2, Object quaternary2, Object quinary2, Object senary2, Object septenary2) {
        this.primary = primary2;
        this.secondary = secondary2;
        this.tertiary = tertiary2;
        this.quaternary = quaternary2;
        this.quinary = quinary2;
        this.senary = senary2;
        this.septenary = septenary2;
    }

    /**
     * Leaves every slot null; uploadEventBatch fills one such instance per event and checks the
     * required slots before reading them.
     */
    public MediaConfigBuilder() {
    }

    /**
     * Builds the s_2 factory only when the mime type resolves, n0_2.j accepts it, and the item's e
     * field differs from the compared constant. Any other item goes to the u9.i factory. Each
     * factory is built on first need and kept in senary or septenary, so later slot changes do not
     * reach an already built factory.
     */
    @Override // t8.b_2
    public t8.d_2 z(a0_2 editedMediaItem, Looper looper, t8.c_2 compositionTimer, t8.a_2 compositionListener) {
        s_2 imageLoaderFactory;
        u9.i defaultLoaderFactory;
        h0_2 mediaItem = editedMediaItem.a;
        Context context = (Context) this.primary;

        String mimeType = r7_2.a(context, mediaItem);
        if (mimeType != null && n0_2.j(mimeType)) {
            e0_2 itemConfig = mediaItem.b;
            if (itemConfig.e != -9223372036854775807L) {

                if (this.senary == null) {
                    this.senary = new s_2(19, context, (r6.i) this.quaternary);
                }

                imageLoaderFactory = (s_2) this.senary;
                return imageLoaderFactory.z(editedMediaItem, looper, compositionTimer, compositionListener);

            }
        }

        if (this.septenary == null) {
            this.septenary = new u9.i(context, (t8.r_2) this.secondary, (p6.a0_2) this.tertiary, (LogSessionId) this.quinary, 20);
        }

        defaultLoaderFactory = (u9.i) this.septenary;
        return defaultLoaderFactory.z(editedMediaItem, looper, compositionTimer, compositionListener);
    }

    /**
     * Stores the application context taken from the given Context in septenary, not the Context
     * itself.
     */
    public MediaConfigBuilder(Context context, l9.a_2 application, u9.i mediaAsset, m9.e_2 mediaAssetRepository, WorkDatabase libraryRepository, o_2 mediaAssetFile, ArrayList folderRepository) {
        this.primary = application;
        this.secondary = mediaAsset;
        this.tertiary = mediaAssetRepository;
        this.quaternary = libraryRepository;
        this.quinary = mediaAssetFile;
        this.senary = folderRepository;
        Context applicationContext = context.getApplicationContext();
        this.septenary = applicationContext;
        new l9.j_2();
    }

    /**
     * Loads the pending events for the transport context, sends them as one batch, and passes the
     * outcome with the events and attemptNumber back to the store. An empty load returns before
     * any result is written.
     */
    public void uploadEventBatch(la.b_2 transportContext, int attemptNumber) {
        ma.e_2 backend = ((ma.d_2) this.secondary).a(transportContext.a);
        sa.c_2 guard = (sa.c_2) this.senary;
        l_2 loadEvents = new l_2(13, this, transportContext);
        ra.g_2 eventStore = (ra.g_2) guard;

        // The l_2 callback holding this instance and the context is run by the store, and its
        // return value is the event list.
        Iterable<ra.b_2> events = (Iterable<ra.b_2>) eventStore.i(loadEvents);
        if (!events.iterator().hasNext()) {
            return;
        }
        ma.a_2 response;

        // With no backend registered for the context's name, nothing is sent and a kind-3 result
        // with -1 is recorded for the batch.
        if (backend == null) {
            r_2.a("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
            response = new ma.a_2(3, -1L);
        } else {
            ArrayList eventList = new ArrayList();
            for (ra.b_2 persistedEvent : events) {
                eventList.add(persistedEvent.c);
            }
            byte[] extras = transportContext.b;

            ja.b_2 cctBackend = (ja.b_2) backend;
            // Events are grouped by their name before being sent as separate requests.
            HashMap<String, List<la.a_2>> eventsByName = new HashMap<>();
            // Events keep their load order inside each group; the HashMap gives no fixed order
            // between groups, so the request order can vary.
            int size = eventList.size();
            int index = 0;
            while (index < size) {
                Object obj = eventList.get(index);
                index++;
                la.a_2 event = (la.a_2) obj;
                String eventName = event.a;
                if (!eventsByName.containsKey(eventName)) {
                    ArrayList<la.a_2> group = new ArrayList<>();
                    group.add(event);
                    eventsByName.put(eventName, group);
                    continue;
                }
                eventsByName.get(eventName).add(event);
            }
            ArrayList requests = new ArrayList();
            for (Map.Entry<String, List<la.a_2>> entry : eventsByName.entrySet()) {
                // Client fields come from the first event of the group only; if two events named
                // "a" carry different "model" values, the first one's model is sent.
                la.a_2 firstEvent = entry.getValue().get(0);

                ka.w_2 qosTier = ka.w_2.DEFAULT;

                // Both clocks are read once per group, so every event in a request shares the
                // request time.
                long requestTime = cctBackend.f.o();
                long requestUptime = cctBackend.e.o();

                Integer sdkVersion = firstEvent.b("sdk-version");
                String model = firstEvent.a("model");
                String hardware = firstEvent.a("hardware");
                String device = firstEvent.a("device");
                String product = firstEvent.a("product");
                String osBuild = firstEvent.a("os-uild");
                String manufacturer = firstEvent.a("manufacturer");
                String fingerprint = firstEvent.a("fingerprint");
                String country = firstEvent.a("country");
                String locale = firstEvent.a("locale");
                String mccMnc = firstEvent.a("mcc_mnc");
                String applicationBuild = firstEvent.a("application_build");
                ka.h_2 clientInfo = new ka.h_2(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
                ka.j_2 client = new ka.j_2(clientInfo);
                Integer logSource;
                String logSourceName;
                // A numeric key becomes the log source and a non-numeric one the source name;
                // "1000" gives logSource 1000 and a null name, "abc" gives a null source and name
                // "abc".
                try {
                    logSource = Integer.parseInt(entry.getKey());
                    logSourceName = null;
                } catch (NumberFormatException e) {
                    logSourceName = entry.getKey();
                    logSource = null;
                }
                ArrayList logEvents = new ArrayList();
                for (la.a_2 event : entry.getValue()) {
                    la.e_2 payload = event.c;
                    ia.b_2 encoding = payload.a;
                    byte[] bytes = payload.b;

                    MediaConfigBuilder eventBuilder;
                    // Proto payloads go raw into quinary and JSON payloads are decoded as UTF-8
                    // into primary. Any other encoding is logged and skipped, so a group may
                    // produce a request with fewer events, or none.
                    if (encoding.equals(new ia.b_2("proto"))) {
                        eventBuilder = new MediaConfigBuilder();
                        eventBuilder.quinary = bytes;
                    } else {
                        if (!encoding.equals(new ia.b_2("json"))) {
                            Log.w("TransportRuntime.".concat("CctTransportBackend"), "Received event of unsupported encoding " + encoding + ". Skipping...");
                            continue;
                        }
                        String json = new String(bytes, Charset.forName("UTF-8"));
                        eventBuilder = new MediaConfigBuilder();
                        eventBuilder.primary = json;
                    }
                    eventBuilder.secondary = event.d;
                    eventBuilder.quaternary = event.e;

                    String str = (String) event.f.get("tz-offset");
                    // A missing "tz-offset" becomes 0; a non-numeric value throws
                    // NumberFormatException out of this method.
                    eventBuilder.senary = str == null ? 0L : Long.valueOf(str).longValue();
                    int typeInt = event.b("net-type");
                    u_2 networkType = (u_2) u_2.U.get(typeInt);
                    int typeInt2 = event.b("mobile-subtype");
                    t_2 subtype = (t_2) t_2.U.get(typeInt2);
                    eventBuilder.septenary = new ka.n_2(networkType, subtype);

                    Integer eventCode = event.b;
                    if (eventCode != null) {
                        eventBuilder.tertiary = eventCode;
                    }

                    String missing;
                    // Every missing name is collected before throwing; with both times absent the
                    // message reads "Missing required properties: eventTimeMs eventUptimeMs".
                    if (eventBuilder.secondary == null) {
                        missing = " eventTimeMs";
                    } else {
                        missing = "";
                    }
                    if (eventBuilder.quaternary == null) {
                        missing = missing.concat(" eventUptimeMs");
                    }
                    if (eventBuilder.senary == null) {
                        missing = missing.concat(" timezoneOffsetSeconds");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    // tertiary stays null when the event has no code, and the null is passed on as
                    // the code.
                    logEvents.add(new k_2(((Long) eventBuilder.secondary).longValue(), (Integer) eventBuilder.tertiary, ((Long) eventBuilder.quaternary).longValue(),
                            (byte[]) eventBuilder.quinary, (String) eventBuilder.primary, ((Long) eventBuilder.senary).longValue(), (ka.n_2) eventBuilder.septenary));
                }
                requests.add(new ka.l_2(requestTime, requestUptime, client, logSource, logSourceName, logEvents));
            }
            ka.i batch = new ka.i(requests);

            // The backend's default URL is used unless the extras name another endpoint.
            URL endPoint = cctBackend.d;
            send: {
                String apiKey = null;
                // Extras that fail to parse give a kind-3 result and break out of send, so no
                // request is made.
                if (extras != null) {
                    try {
                        ja.a_2 destination = ja.a_2.a(extras);
                        apiKey = destination.b;
                        if (apiKey == null) {
                            apiKey = null;
                        }
                        String endPointName = destination.a;
                        if (endPointName != null) {
                            endPoint = ja.b_2.b(endPointName);
                        }
                    } catch (IllegalArgumentException e2) {
                        response = new ma.a_2(3, -1L);
                        break send;
                    }
                }

                try {
                    u9.m_2 httpRequest = new u9.m_2(endPoint, batch, apiKey, 21);

                    j5.a_2 sender = new j5.a_2(1, cctBackend);
                    // At most five attempts, following redirects in between.
                    int attemptsLeft = 5;
                    b1_2 httpResponse;
                    // A response carrying a redirect rebuilds the request for the new URL with the
                    // same batch and key. With attemptsLeft starting at 5 the decrement reaches 0
                    // after the fifth send, so at most five sends happen. If the fifth response is
                    // also a redirect, its status is the one used.
                    do {
                        httpResponse = sender.k(httpRequest);

                        URL redirectUrl = (URL) httpResponse.c;
                        if (redirectUrl != null) {
                            r_2.a("CctTransportBackend", "Following redirect to: %s", redirectUrl);
                            httpRequest = new u9.m_2(redirectUrl, (ka.i) httpRequest.W, (String) httpRequest.X, 21);
                        } else {
                            httpRequest = null;
                        }
                    } while (httpRequest != null && --attemptsLeft >= 1);

                    int statusCode = httpResponse.a;
                    // Status 200 gives a kind-1 result with the response's wait time; 404 or any
                    // 5xx gives kind 2, and every other status gives kind 3.
                    if (statusCode == 200) {
                        long waitTimeMs = httpResponse.b;

                        response = new ma.a_2(1, waitTimeMs);
                    } else {
                        if (statusCode >= 500 || statusCode == 404) {
                            response = new ma.a_2(2, -1L);
                        } else {
                            response = new ma.a_2(3, -1L);
                        }
                    }
                } catch (IOException e3) {
                    Log.e("TransportRuntime." + "CctTransportBackend", "Could not make request to the backend", e3);
                    // A network failure is logged and gives kind 2, the same result as a 5xx.
                    response = new ma.a_2(2, -1L);
                }
            }
        }
        // Runs for every path that reached a result, including the unknown-backend and bad-extras
        // cases.
        eventStore.i(new b_2(this, response, events, transportContext, attemptNumber, 5));
    }

    /**
     * Reports every missing required slot at once, for example " resolution dynamicRange" when
     * quaternary and senary are null; tertiary is not required.
     */
    public n_2 buildVideoConfig() {
        String missing;
        if (this.quaternary == null) {
            missing = " resolution";
        } else {
            missing = "";
        }
        if (this.primary == null) {
            missing = missing.concat(" originalConfiguredResolution");
        }
        if (this.senary == null) {
            missing = missing.concat(" dynamicRange");
        }
        if (this.secondary == null) {
            missing = missing.concat(" sessionType");
        }
        if (this.septenary == null) {
            missing = missing.concat(" expectedFrameRateRange");
        }
        if (this.quinary == null) {
            missing = missing.concat(" zslDisabled");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        n_2 streamSpec = new n_2((Size) this.quaternary, (Size) this.primary, (w_2) this.senary, (Integer) this.secondary, (Range) this.septenary, (t0_2) this.tertiary, (Boolean) this.quinary);

        return streamSpec;
    }

    /**
     * Results are cached per quality id in senary, null results included. Because the lookup uses
     * containsKey, a quality that resolved to null returns null again without recomputing.
     */
    public a1_2 resolveProfile(int qualityId) {
        HashSet<w_2> dynamicRanges = (HashSet<w_2>) this.quaternary;
        HashSet<u0.g_2> qualities = (HashSet<u0.g_2>) this.secondary;
        u9.c_2 profilesProvider = (u9.c_2) this.primary;
        HashMap<Integer, a1_2> map = (HashMap<Integer, a1_2>) this.senary;

        if (map.containsKey(qualityId)) {
            return map.get(qualityId);
        }
        a1_2 cameraConfigI = profilesProvider.r(qualityId);

        // With no quality of this id in the set, the provider's profile is cached and returned
        // unchanged.
        Iterator<u0.g_2> it = qualities.iterator();
        u0.g_2 matchedQuality = null;
        while (it.hasNext()) {
            u0.g_2 candidate = it.next();
            if (candidate.a == qualityId) {
                matchedQuality = candidate;
                break;
            }
        }

        if (matchedQuality != null) {

            if (cameraConfigI != null) {
                // The camera's own profiles are used as they are when they cover every requested dynamic range.
                boolean allSupported = true;
                // An empty dynamic-range set leaves allSupported true, so any non-null camera
                // profile is used directly.
                for (w_2 dynamicRange : dynamicRanges) {
                    boolean supported = false;
                    for (j_2 videoProfile : (List<j_2>) cameraConfigI.c()) {
                        if (c1.b_2.a(videoProfile, dynamicRange)) {
                            supported = true;
                            break;
                        }
                    }
                    if (!supported) {
                        allSupported = false;
                        break;
                    }
                }
                if (allSupported) {
                    map.put(qualityId, cameraConfigI);
                    return cameraConfigI;
                }
            }

            q6_2.b(qualities.contains(matchedQuality));

            a1_2 cameraConfigI2 = profilesProvider.r(matchedQuality.a);
            // Sizes of the quality are tried in order, skipping any not in tertiary; the first
            // size that yields at least one encodable profile ends the search.
            Iterator it2 = matchedQuality.d.iterator();
            i combinedMatch = null;
            while (it2.hasNext()) {
                Size size = (Size) it2.next();

                if (!((HashSet) this.tertiary).contains(size)) {
                    continue;
                }
                TreeMap treeMap = new TreeMap(new g0.e_2(false));
                ArrayList combinedList = new ArrayList();
                // Ranges already covered by a camera profile are skipped; a resolver for each
                // other range is created once and kept in septenary for later calls.
                for (w_2 dynamicRange : dynamicRanges) {
                    if (cameraConfigI2 != null) {
                        boolean supported = false;
                        for (j_2 videoProfile : (List<j_2>) cameraConfigI2.c()) {
                            if (c1.b_2.a(videoProfile, dynamicRange)) {
                                supported = true;
                                break;
                            }
                        }
                        if (supported) {
                            continue;
                        }
                    }
                    HashMap<w_2, m_2> profileResolvers = (HashMap<w_2, m_2>) this.septenary;
                    m_2 profileResolver;
                    if (profileResolvers.containsKey(dynamicRange)) {
                        profileResolver = profileResolvers.get(dynamicRange);
                        Objects.requireNonNull(profileResolver);
                    } else {
                        o3.b_2 rangeProvider = new o3.b_2(profilesProvider, dynamicRange);
                        profileResolver = new m_2(rangeProvider, 1);
                        profileResolvers.put(dynamicRange, profileResolver);
                    }
                    w0.a_2 validatedProfiles = profileResolver.a(size);
                    if (validatedProfiles == null) {
                        continue;
                    }

                    j_2 videoProfile = validatedProfiles.f;

                    String mime = videoProfile.b;

                    j0_2 encoderInfo = k0_2.a(mime);
                    // A derived profile is kept only when an encoder exists for its mime type and
                    // accepts the size's width and height.
                    if (encoderInfo != null && encoderInfo.a(size.getWidth(), size.getHeight())) {

                        treeMap.put(videoProfile.a(), validatedProfiles);

                        combinedList.add(f0_2.a(videoProfile, size, encoderInfo.c()));
                    }
                }

                if (combinedList.isEmpty()) {
                    continue;
                }
                Size referenceSize = m0.a_2.a;
                // Prefer the nearest larger size, otherwise the nearest smaller one.
                Map.Entry higherEntry = treeMap.ceilingEntry(size);
                Object nearestValue;
                if (higherEntry != null) {
                    nearestValue = higherEntry.getValue();
                } else {
                    Map.Entry lowerEntry = treeMap.floorEntry(size);
                    nearestValue = lowerEntry != null ? lowerEntry.getValue() : null;
                }
                a1_2 profileWithHighestFps = (a1_2) nearestValue;

                Objects.requireNonNull(profileWithHighestFps);

                // Takes the d, a and b values from the entry picked in the tree map and pairs them
                // with every derived profile for this size.
                combinedMatch = i.e(profileWithHighestFps.d(), profileWithHighestFps.a(), profileWithHighestFps.b(), combinedList);
                break;
            }

            i resolvedVideoProfile = combinedMatch;
            // When both are null the cached result is null. Otherwise the base values come from
            // the camera profile when present, else from the derived one, and the list holds the
            // camera profiles followed by the derived ones.
            if (cameraConfigI == null && resolvedVideoProfile == null) {
                cameraConfigI = null;
            } else {
                int iD = cameraConfigI != null ? cameraConfigI.d() : resolvedVideoProfile.a;
                int iA = cameraConfigI != null ? cameraConfigI.a() : resolvedVideoProfile.b;
                List listB = cameraConfigI != null ? cameraConfigI.b() : resolvedVideoProfile.c;

                ArrayList arrayList3 = new ArrayList();
                if (cameraConfigI != null) {
                    arrayList3.addAll(cameraConfigI.c());
                }
                if (resolvedVideoProfile != null) {
                    arrayList3.addAll(resolvedVideoProfile.d);
                }
                cameraConfigI = i.e(iD, iA, listB, arrayList3);
            }
        }

        map.put(qualityId, cameraConfigI);
        return cameraConfigI;
    }

    /**
     * Goes through the same cache as h, so calling p and then h for one id resolves it only once.
     */
    @Override // e0.z0_2
    public boolean p(int qualityId) {
        a1_2 a1Var;

        a1Var = resolveProfile(qualityId);
        return a1Var != null;
    }

    @Override // e0.z0_2
    public a1_2 h(int qualityId) {
        a1_2 a1Var;

        a1Var = resolveProfile(qualityId);

        return a1Var;
    }

    /**
     * Builds the video encoder config from the profile in quinary, the Size in quaternary and the
     * profiles in tertiary.
     */
    @Override
    public Object get() {
        u0_2 encoderProfiles = (u0_2) this.tertiary;

        // Capture and encode frame rates are resolved together from the encoder profiles and the
        // expected Range in septenary.
        e_2 rates = f_2.b(encoderProfiles, (Range) this.septenary);
        int captureRate = rates.a;
        int encodeRate = rates.b;
        g9_2.a("VidEncVdPrflRslvr", "Resolved VIDEO frame rates: Capture frame rate = " + captureRate + "fps. Encode frame rate = " + encodeRate + "fps.");

        Range bitrateRange = ((u0.l_2) encoderProfiles).e;

        g9_2.a("VidEncVdPrflRslvr", "Using resolved VIDEO bitrate from EncoderProfiles");

        j_2 videoProfile = (j_2) this.quinary;
        int profileBitrate = videoProfile.c;
        Size size = (Size) this.quaternary;
        // The bitrate is derived from the profile's bitrate and sizes, the dynamic range, the
        // encode frame rate and the requested size, bounded by the profiles' bitrate Range.
        int bitrate = f_2.d(profileBitrate, ((w_2) this.senary).b, videoProfile.h, rates.b, videoProfile.d, size.getWidth(), videoProfile.e, size.getHeight(), videoProfile.f, bitrateRange);

        int profile = videoProfile.g;
        String mimeType = (String) this.primary;
        b1.e_2 encoderSetting = f_2.a(profile, mimeType);

        b1.c_2 configBuilder = b1.d_2.d();
        configBuilder.b = mimeType;
        r2_2 inputTimebase = (r2_2) this.secondary;
        // A null timebase throws before any builder field is set.
        if (inputTimebase == null) {
            throw new NullPointerException("Null inputTimebase");
        }

        configBuilder.i = inputTimebase;
        configBuilder.j = size;
        configBuilder.h = bitrate;
        configBuilder.e = captureRate;
        configBuilder.f = encodeRate;
        configBuilder.c = profile;
        configBuilder.k = encoderSetting;
        return configBuilder.b();
    }

    /**
     * Checks six required slots together; tertiary, the profile, is not among them.
     */
    public b1.b_2 buildAudioConfig() {
        String missing;
        if (this.primary == null) {
            missing = " mimeType";
        } else {
            missing = "";
        }
        if (this.secondary == null) {
            missing = missing.concat(" inputTimebase");
        }
        if (this.quaternary == null) {
            missing = missing.concat(" bitrate");
        }
        if (this.quinary == null) {
            missing = missing.concat(" captureSampleRate");
        }
        if (this.senary == null) {
            missing = missing.concat(" encodeSampleRate");
        }
        if (this.septenary == null) {
            missing = missing.concat(" channelCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        String str = (String) this.primary;
        // Unboxing here raises NullPointerException when tertiary is null.
        int iIntValue = (Integer) this.tertiary;
        b1.b_2 audioConfig = new b1.b_2(str, iIntValue, (r2_2) this.secondary, (Integer) this.quaternary, (Integer) this.quinary, (Integer) this.senary, (Integer) this.septenary);

        // The check runs after construction; mime "audio/mp4a-latm" with profile -1 throws, while
        // the same mime with profile 2 returns the config.
        if (Objects.equals(str, "audio/mp4a-latm") && iIntValue == -1) {
            throw new IllegalArgumentException("Encoder mime set to AAC, but no AAC profile was provided.");
        }
        return audioConfig;
    }
}
