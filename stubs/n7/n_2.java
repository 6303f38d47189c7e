// Stands in for a media3 extractor class (P name); only its class name is read.
package n7;

public class n_2 {
}
