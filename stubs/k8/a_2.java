// Stands in for a media3 value handed to a consumer (P name).
package k8;

public class a_2 {
}
