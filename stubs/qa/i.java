// P naming of Firebase datatransport's TransportContext: a = the backend name, b = the extras.
package qa;

public final class i {
    public final String a;
    public final byte[] b;

    public i(String backendName, byte[] extras) {
        this.a = backendName;
        this.b = extras;
    }
}
