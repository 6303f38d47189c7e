// Stands in for a library batching helper: items queued under a lock, then flushed together.
package app.camera;

import java.util.ArrayList;
import java.util.Collection;

public abstract class Batch {
    public final Object lock = new Object();
    public final Collection queue = new ArrayList();

    public abstract void flush(Collection items);
}
