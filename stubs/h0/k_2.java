// Stands in for a CameraX executor-utils class (P name) passed to a constructor that does not keep it.
package h0;

public class k_2 {
}
