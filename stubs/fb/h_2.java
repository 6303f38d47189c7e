// P naming of com.google.android.gms.common.api.GoogleApi.Settings: b = DEFAULT_SETTINGS.
package fb;

public final class h_2 {
    public static final h_2 b = new h_2();

    private h_2() {
    }
}
