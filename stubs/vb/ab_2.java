// P naming of okhttp3.internal.http.HttpMethod: a = permitsRequestBody, handing on to the real one.
package vb;

import okhttp3.internal.http.HttpMethod;

public final class ab_2 {
    private ab_2() {
    }

    public static boolean a(String method) {
        return HttpMethod.permitsRequestBody(method);
    }
}
