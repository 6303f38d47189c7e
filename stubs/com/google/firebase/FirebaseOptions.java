// Stand-in for com.google.firebase.FirebaseOptions (Firebase is not served here): the settings a Firebase app is made with.
package com.google.firebase;

public final class FirebaseOptions {
    public final String applicationId;
    public final String apiKey;

    private FirebaseOptions(String applicationId, String apiKey) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
    }

    public static final class Builder {
        private String applicationId;
        private String apiKey;

        public Builder() {
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public FirebaseOptions build() {
            // Nothing here checks that an application id was set, while Firebase's builder fails
            // on an empty one.
            return new FirebaseOptions(applicationId, apiKey);
        }
    }
}
