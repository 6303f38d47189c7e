// Stand-in for media3's MultipleInputVideoGraph GL pieces (androidx.media3.effect): the GlObjectsProvider to release and an output to detach.
package app.video;

import android.opengl.EGLDisplay;

public class GlRelease {
    public Provider provider;
    public Output output;
    public Object token;

    /** media3 GlObjectsProvider. */
    public interface Provider {
        void release(EGLDisplay display) throws Exception;
    }

    /** An output that a token is detached from. */
    public interface Output {
        void detach(Object token);
    }
}
