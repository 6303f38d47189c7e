// Stand-in for androidx.core.content.LocusIdCompat (androidx.core is not served here): an id, handed on as a platform LocusId.
package androidx.core.content;

import android.content.LocusId;

public final class LocusIdCompat {
    private final String id;

    /**
     * Unlike androidx.core, an empty or null id is not rejected here.
     */
    public LocusIdCompat(String id) {
        this.id = id;
    }

    public LocusId toLocusId() {
        return new LocusId(id);
    }
}
