// Stands in for CameraX androidx.camera.core.impl.CameraRepository (cameras by id, cameras being released, deinit future, under a lock).
package app.text;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.completer.CompleterFuture;

public class SessionRegistry extends l0_2 {
    // the same lock and completer slot (e) as the P name l0_2, so MultiCallback 9 and PairCallback 23 see one repository.
    public final Object lock = a;
    public final Map sessions = new HashMap();
    public final Set releasingSessions = new HashSet();
    public CompleterFuture shutdownFuture;
}
