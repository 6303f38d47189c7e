// Stands in for media3 TsExtractor.PmtReader (P name; the extractor and the PMT's PID).
package a1;

/**
 * Reads no PMT sections, unlike media3's PmtReader.
 */
public class b_2 {
    public final u8.d0_2 extractor;
    public final int pid;

    public b_2(u8.d0_2 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
