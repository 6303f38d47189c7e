// Stands in for media3 androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator (P name).
package qc;

public class a_2 {
}
