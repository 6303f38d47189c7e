// Stand-in for com.google.firebase.installations.local.PersistedInstallation (Firebase is not served here): z = getDataFile, the file the installation id is kept in.
package com.google.firebase.installations.local;

import android.content.Context;

import java.io.File;

public class PersistedInstallation {
    private final Context context;

    public PersistedInstallation(Context context) {
        this.context = context;
    }

    public final File z() {
        // The name here is fixed, while Firebase puts the app's persistence key into it.
        return new File(context.getFilesDir(), "PersistedInstallation.json");
    }
}
