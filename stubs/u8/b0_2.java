// Stands in for media3 androidx.media3.extractor.ts.SectionReader (P name): a PSI section reader around a payload reader.
package u8;

public class b0_2 {
    public final Object payloadReader;

    public b0_2(Object payloadReader) {
        this.payloadReader = payloadReader;
    }
}
