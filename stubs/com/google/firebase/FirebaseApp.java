// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served here): the apps initialised in this process; nothing connects anywhere.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp extends rc.f_2 {
    private static final List<FirebaseApp> apps = new ArrayList<>();

    public final FirebaseOptions options;

    private FirebaseApp(Context context, FirebaseOptions options) {
        super(context);
        this.options = options;
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (apps) {
            return new ArrayList<>(apps);
        }
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        synchronized (apps) {
            // Any app already listed makes this throw, since this stub keeps no app names, while
            // Firebase throws only when one named DEFAULT exists.
            if (!apps.isEmpty()) {
                throw new IllegalStateException("FirebaseApp name [DEFAULT] already exists!");
            }
            FirebaseApp app = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context, options);
            apps.add(app);
            return app;
        }
    }
}
