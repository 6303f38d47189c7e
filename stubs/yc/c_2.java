// L naming of ML Kit's face detector client (ML Kit is not served here): its tasks fail, so callers take their fallback path.
package yc;

import com.google.android.gms.tasks.Task;

public final class c_2 implements zc.a_2 {
    @Override
    public Task f(wc.a_2 image) {
        return vb.i7_2.d(new UnsupportedOperationException("ML Kit face detection is not available"));
    }
}
