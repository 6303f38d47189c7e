// P naming of Firebase datatransport's cct ClientInfo (Android client type).
package pa;

public final class j_2 {
    public final h_2 androidClientInfo;

    public j_2(h_2 androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
