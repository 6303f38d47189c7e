/*
 * An adapter that holds one target object and a kind. Each callback method casts the target to the
 * type it needs, and methods with a switch use kind to choose a branch, so an instance is only
 * usable through the methods whose cast matches its target. Its behaviours include posting
 * gzip-compressed JSON and mapping the outcome to a status result, and removing a listener from a
 * shared list under a lock. It also discards or forwards camera images, parks a completer and
 * returns a descriptive string, and turns a finished task's Bundle into a token or an IOException.
 */
package app.messaging;

import app.messaging.a_2;
import app.messaging.q_2;
import app.messaging.r_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import b1.d0_2;

import state.b0_2;

import app.text.i1_2;
import app.text.j1_2;
import app.text.l0_2;

import e1.t_2;
import e1.v_2;

import hc.m0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.sync2.f0_2;
import app.sync2.h0_2;

import r.k1_2;
import r.v0_2;

import r6.p0_2;

import t2.x0_2;

import vb.l8_2;
import vb.o7_2;

import xb.c8_2;
import xb.l9_2;

import y.g0_2;

public final class MultiCallback implements u6.o_2, o.a_2, f.b_2, i1_2, fc.g_2, f5.j_2, u6.h_2, fc.f_2, fc.b_2, fc.e_2, j9.b_2 {
    public final Object target;
    public final int kind;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback(a_2 source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // The delegate is fetched from the x0_2 on every call rather than cached.
        cf.c_2 c2 = (cf.c_2) ((x0_2) target).getValue();
        c2.b(obj);
    }

    @Override
    public final void accept(Object obj) {
        ((m0_2) target).a((k8.a_2) obj);
    }

    @Override
    public final Object apply_2(Object obj) {
        return ((d0_2) target).o((Long) obj);
    }

    @Override
    public final void b(Object obj) {
        // Kind 0 adds the target's counters to the listener's totals; for example, y of 5 with g
        // of 3 becomes 8. Any other kind stores the target as the listener's o, replacing the
        // previous value.
        switch (kind) {
            case 0:
                z6.f_2 counters = (z6.f_2) target;
                r_2 listener = (r_2) obj;
                listener.y += counters.g;
                listener.z += counters.e;
                return;
            default:
                p0_2 error = (p0_2) target;
                ((r_2) obj).o = error;
        }
    }

    @Override
    public final j9.c_2 c(final y8.n_2 config) {
        final Context context = (Context) target;

        String str = (String) config.b;
        b0_2 callback = (b0_2) config.c;
        df.j_2.e(callback, "callback");
        // A null or empty name is rejected before anything is built. A valid name yields a k9.g_2
        // with both boolean options true.
        if (str != null && str.length() != 0) {
            return new k9.g_2(context, str, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public final void d(fc.o_2 task) {
        // Kind 19 hands the intent to f0_2.b, and kind 20 calls d(null) on the pending object's b.
        // Any other kind cancels a ScheduledFuture without interrupting it if it is already
        // running. The task argument is never read.
        switch (this.kind) {
            case 19:
                Intent intent = (Intent) target;
                f0_2.b(intent);
                return;
            case 20:
                h0_2 pending = (h0_2) target;
                pending.b.d(null);
                return;
            default:
                ScheduledFuture scheduledFuture = (ScheduledFuture) target;
                scheduledFuture.cancel(false);
        }
    }

    @Override
    public final void e(j1_2 imageReader) {
        // Kind 6 logs and immediately closes any image it acquires, which gives the buffer back to
        // the reader. An IllegalStateException from acquiring is swallowed without logging.
        switch (this.kind) {
            case 6:
                z9.m_2 node = (z9.m_2) target;
                node.getClass();
                try {
                    g0_2 image = imageReader.e();
                    if (image != null) {
                        o7_2.a();
                        l9_2.g("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                        image.close();
                        return;
                    }
                    return;
                } catch (IllegalStateException unused) {
                    return;
                }
            // Other kinds hand the acquired image to zslControl.c instead of closing it, and log
            // the message of any IllegalStateException.
            default:
                k1_2 zslControl = (k1_2) target;
                zslControl.getClass();
                try {
                    g0_2 imageProxy = imageReader.e();
                    if (imageProxy != null) {
                        zslControl.c.g(imageProxy);
                    }
                } catch (IllegalStateException e) {
                    l9_2.c("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
        }
    }


    @Override
    public final void f(Object obj) {
        // Both branches call b on the delegate, so every kind gives the same result.
        cf.c_2 delegate = (cf.c_2) target;
        switch (kind) {
            case 8:
                delegate.b(obj);
                return;
            default:
                delegate.b(obj);
        }
    }

    /**
     * Sends the request's batch as gzip-compressed JSON in a POST to the request's URL. It returns
     * a d7.g_2 holding the status code, a redirect URL and a long parsed from the body. Failures
     * while opening or writing become 500 or 400 results, but failures while reading the response
     * still throw IOException.
     */
    public final d7.g_2 postRequest(o3.b_2 request) throws IOException {
        oa.b_2 backend = (oa.b_2) target;
        URL url = (URL) request.W;
        String requestTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend's g.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 is returned to the caller together with
        // its Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) request.Y;
        // The key header is sent only when the request carries a key.
        if (str != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Resources close in reverse order, gzip stream first, so its trailer is written before
        // the connection stream closes. The BufferedWriter is not a resource, so anything it still
        // buffers must be flushed into the gzip stream before then.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            od.c_2 encoderHolder = backend.a;
            pa.i batch = (pa.i) request.X;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            bd.d_2 encoderConfig = (bd.d_2) encoderHolder.V;
            bd.e_2 jsonWriter = new bd.e_2(bufferedWriter, encoderConfig.V, encoderConfig.W, encoderConfig.X, encoderConfig.Y);
            jsonWriter.f(batch);
            jsonWriter.h();
            jsonWriter.b.flush();
        } catch (ConnectException | UnknownHostException e2) {
            c8_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
            return new d7.g_2(500, null, 0L);
        } catch (zc.b_2 | IOException e) {
            c8_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new d7.g_2(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        c8_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        c8_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // A redirect code gives its Location URL and 0, a 200 gives the parsed long, and any other
        // code, such as 404, gives only the code.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new d7.g_2(responseCode, null, 0L);
            }
            // The body is decompressed only when the response declares gzip encoding; otherwise it
            // is read as is.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                return new d7.g_2(responseCode, null, pa.m_2.a(new BufferedReader(new InputStreamReader(bodyStream))).a);
            }
        }
        return new d7.g_2(responseCode, new URL(connection.getHeaderField("Location")), 0L);
    }

    public final void unregister() {
        cf.e_2 listener = (cf.e_2) target;
        // The list is rebuilt and its reference swapped while holding the shared lock, so code
        // iterating an earlier list keeps an unchanged copy. For example, removing A from [A, B,
        // A] yields [B, A]. A listener that is not present leaves an equal copy.
        synchronized (d3.o_2.c) {
            Iterable listeners = (Iterable) d3.o_2.h;
            df.j_2.e(listeners, "<this>");
            ArrayList arrayList = new ArrayList(qe.n_2.d(listeners, 10));
            // Only the first matching entry is dropped.
            boolean removed = false;
            for (Object item : listeners) {
                if (!removed  &&  df.j_2.a(item, listener)) {
                    removed = true;
                    continue;
                }

                arrayList.add(item);
            }
            d3.o_2.h = arrayList;
        }
    }

    /**
     * Each kind stores the completer where its target will later complete it, either directly or
     * through a task run on an executor. It then returns a string naming the operation.
     */
    @Override
    public final Object l(f5.i completer) {
        switch (kind) {
            case 9:
                l0_2 repository = (l0_2) target;
                // The assignment happens under repository.a, so it is ordered with other code that
                // locks the same object.
                synchronized (repository.a) {
                    repository.e = completer;
                    return "CameraRepository-deinit";
                }
            case 10:
                z9.m_2 fetcher = (z9.m_2) target;
                l8_2.c().execute(new q_2(27, fetcher, completer));
                // The label carries the fetcher's string and the current uptime in milliseconds,
                // so separate fetches can be told apart by time.
                return fetcher + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 11:
                v_2 textureView = (v_2) target;
                textureView.k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 22:
                n0.k_2 future = (n0.k_2) target;
                future.p = completer;
                return "SettableFuture hashCode: " + future.hashCode();
            case 23:
                n0.m_2 surfaceOutput = (n0.m_2) target;
                surfaceOutput.g0_3 = completer;
                return "SurfaceOutputImpl close future complete";
            case 25:
                r.k_2 controller = (r.k_2) target;
                controller.c.execute(new t_2(22, controller, completer));
                return "updateSessionConfigAsync";
            default:
                a9.b_2 availability = (a9.b_2) target;
                ((Executor) availability.W).execute(new t_2(27, availability, completer));
                return "FetchData for CameraAvailability";
        }
    }

    @Override
    public final Object p(fc.o_2 task) throws IOException {
        // Kind 17 returns either a follow-up task or the input task. Other kinds unwrap the
        // completed task's Bundle into a string or throw.
        switch (this.kind) {
            case 17:
                e0.l_2 client = (e0.l_2) this.target;
                client.getClass();
                // Only when task.j() is false and the failure message contains "FID_ALREADY_USED:"
                // does it delete the client's cached file and return client.O(). Every other task
                // passes through unchanged.
                if (!task.j()) {
                    Throwable failure = task.g();
                    if (failure != null && !TextUtils.isEmpty(failure.getMessage()) && failure.getMessage().contains("FID_ALREADY_USED:")) {
                        Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                        ((hd.d_2) client.X).c.z().delete();
                        return client.O();
                    }
                    return task;
                }
                return task;
            default:
                ((v0_2) this.target).getClass();
                Object result;
                // Task state is read under its lock. Cancellation gives CancellationException, an
                // IOException failure is rethrown as is, and any other failure is wrapped in
                // fc.h_2; only after these checks is the result used.
                synchronized (task.a) {
                    hb.t_2.g("Task is not yet complete", task.c);
                    if (task.d) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    if (IOException.class.isInstance(task.f)) {
                        throw IOException.class.cast(task.f);
                    }
                    Exception exception = task.f;
                    if (exception != null) {
                        throw new fc.h_2(exception);
                    }
                    result = task.e;
                }
                Bundle bundle = (Bundle) result;
                // Keys are checked in order, so a bundle holding both registration_id and error
                // returns the token. An error of "RST" becomes INSTANCE_ID_RESET and any other
                // error text becomes the message. A bundle with none of these keys, like a null
                // result, gives SERVICE_NOT_AVAILABLE.
                if (bundle != null) {
                    String token = bundle.getString("registration_id");
                    if (token != null) {
                        return token;
                    }
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered != null) {
                        return unregistered;
                    }
                    String errorStr = bundle.getString("error");
                    if ("RST".equals(errorStr)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (errorStr != null) {
                        throw new IOException(errorStr);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    /**
     * Calls a on the target; the exception itself is not used.
     */
    @Override
    public final void z(Exception exc) {
        ((a2.h0_2) target).a();
    }
}
