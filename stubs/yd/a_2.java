// Stands in for ML Kit's GmsBarcodeScannerOptions under its P name yd.a_2 (in L naming yd.a_2 is another class): the barcode formats to scan (256 = QR).
package yd;

public class a_2 {
    public final int formats;

    public a_2(int formats) {
        this.formats = formats;
    }
}
