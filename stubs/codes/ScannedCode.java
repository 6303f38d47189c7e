// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode: rawValue = the scanned text.
package codes;

public class ScannedCode {
    public final String rawValue;

    public ScannedCode(String rawValue) {
        this.rawValue = rawValue;
    }
}
