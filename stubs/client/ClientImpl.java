// Stand-in for ML Kit's BarcodeScannerImpl (com.google.mlkit.vision.barcode.internal): its delegate, config and options; it scans nothing here.
package client;

public class ClientImpl {
    public final ClientDelegate delegate;
    public final Object config;
    public final Object options;

    public ClientImpl(ClientDelegate delegate, Object config, Object options) {
        this.delegate = delegate;
        this.config = config;
        this.options = options;
    }
}
