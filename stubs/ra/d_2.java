// P naming of Firebase datatransport's BackendRegistry (MetadataBackendRegistry): a = the backend of a name; no backends are declared here, so there is none.
package ra;

import android.content.Context;

public class d_2 {
    public final Context context;
    public final o3.b_2 creationContextFactory;

    public d_2(Context context, o3.b_2 creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }

    /**
     * Null for every name, while the real registry creates backends declared in the manifest.
     */
    public final oa.b_2 a(String backendName) {
        return null;
    }
}
