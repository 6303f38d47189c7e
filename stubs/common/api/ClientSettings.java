// Stand-in for Play services' GoogleApi.Settings (com.google.android.gms.common.api): DEFAULT = DEFAULT_SETTINGS.
package common.api;

public class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
