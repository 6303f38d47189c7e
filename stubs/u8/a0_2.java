// Stands in for media3 androidx.media3.extractor.ts.SectionPayloadReader (P name; b = init, c = consume).
package u8;

public interface a0_2 {
    void b(u6.b0_2 timestampAdjuster, n7.p_2 extractorOutput, qc.a_2 idGenerator);

    void c(u6.w_2 sectionData);
}
