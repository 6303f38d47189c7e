// Stands in for media3 androidx.media3.extractor.ExtractorOutput (P name).
package n7;

public interface p_2 {
}
