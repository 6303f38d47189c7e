// L naming of ML Kit's selfie segmenter client (ML Kit is not served here): its tasks fail, so no cutout is made.
package cd;

import com.google.android.gms.tasks.Task;

public final class b_2 implements zc.a_2 {
    @Override
    public Task f(wc.a_2 image) {
        return vb.i7_2.d(new UnsupportedOperationException("ML Kit selfie segmentation is not available"));
    }
}
