// P naming of okhttp3.RequestBody.Companion: a = create(String, MediaType), handing on to the real one.
package vb;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class i8_2 {
    private i8_2() {
    }

    public static RequestBody a(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
