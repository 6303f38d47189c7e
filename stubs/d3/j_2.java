// P naming of Firebase messaging's Metadata: d = the Play services version code (0: none here), c = the default sender id, read from the app's application id.
package d3;

import com.google.firebase.FirebaseApp;

public class j_2 {
    public j_2() {
    }

    public final int d() {
        // The value is fixed here, while Firebase asks the package manager for Play services'
        // version.
        return 0;
    }

    public static String c(rc.f_2 app) {
        String appId = app instanceof FirebaseApp ? ((FirebaseApp) app).options.applicationId : null;
        if (appId == null || !appId.startsWith("1:")) {
            return appId;
        }
        String[] parts = appId.split(":");
        return parts.length < 2 || parts[1].isEmpty() ? null : parts[1];
    }
}
