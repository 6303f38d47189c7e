// Stand-in for a media3 component whose listener events run on its executor (as ForwardingAdapter reads it).
package media.render;

import java.util.concurrent.Executor;

public class GlRelease {
    public Executor executor;
}
