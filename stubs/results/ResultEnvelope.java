// Stand-in for the ML Kit code-scanner result (com.google.mlkit.vision.barcode.common.Barcode) as R8 left it: the payload holding the scanned code.
package results;

public class ResultEnvelope {
    public Payload payload;

    /** The barcode's internal source, holding the scanned code. */
    public static class Payload {
        public Object value;
    }
}
