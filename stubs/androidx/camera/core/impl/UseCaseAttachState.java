// Stands in for CameraX androidx.camera.core.impl.UseCaseAttachState (x = the session configs of the attached use cases).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;

public class UseCaseAttachState {
    public final Collection<app.text.j2_2> attached = new ArrayList<>();

    public Collection<app.text.j2_2> x() {
        return new ArrayList<>(attached);
    }
}
