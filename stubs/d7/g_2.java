// Stands in for a library HTTP result (P name; a = status code, c = redirect URL, b = next request wait in milliseconds).
package d7;

import java.net.URL;

public final class g_2 {
    public final int a;
    public final URL c;
    public final long b;

    public g_2(int a, URL c, long b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }
}
