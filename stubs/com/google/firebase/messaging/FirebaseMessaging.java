// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase is not served here): no push service is reached, so the token task never completes.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        // No Firebase app has to exist first, while Firebase's getInstance throws without the
        // default app.
        return instance;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Task<String> getToken() {
        return (Task) new fc.o_2();
    }
}
