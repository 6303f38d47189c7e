// Stand-in for ML Kit's barcode scanner options (BarcodeScannerOptions, com.google.mlkit.vision.barcode), made with the defaults.
package clientoptions;

public class ClientOptions {
    public ClientOptions() {
    }
}
