// R naming of Firebase datatransport's TransportContext: a backend name and its extras.
package app.transport;

public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;

    public TransportTarget(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }
}
