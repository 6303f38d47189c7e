// P naming of Firebase datatransport's CctTransportBackend: a = the data encoder, g = the read timeout, d = the default URL, e/f = the uptime and wall clocks; a(event) = decorate, b(url) = parseUrl.
package oa;

import java.net.MalformedURLException;
import java.net.URL;

public final class b_2 {
    public final od.c_2 a;
    public final int g;
    public final URL d;
    public final za.a_2 e;
    public final za.a_2 f;

    public b_2(od.c_2 dataEncoder, int readTimeout, URL endpoint, za.a_2 uptimeClock, za.a_2 wallClock) {
        this.a = dataEncoder;
        this.g = readTimeout;
        this.d = endpoint;
        this.e = uptimeClock;
        this.f = wallClock;
    }

    public final qa.h_2 a(qa.h_2 event) {
        // Returns the event unchanged, whereas datatransport's decorate adds device fields such as
        // SDK version and model.
        return event;
    }

    public static URL b(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }
}
