// P naming of com.google.firebase.installations.FirebaseInstallations (Firebase is not served here): c = its persisted installation; no installation service is reached, so getId (d) never completes.
package hd;

import android.content.Context;

import com.google.firebase.installations.local.PersistedInstallation;

public class d_2 implements e_2 {
    public final PersistedInstallation c;

    public d_2(Context context) {
        this.c = new PersistedInstallation(context);
    }

    @Override
    public fc.o_2 d() {
        return new fc.o_2();
    }
}
