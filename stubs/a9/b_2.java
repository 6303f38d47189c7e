// P naming of a merged holder (CameraX's camera availability fetch): W = the executor the fetch runs on.
package a9;

public class b_2 {
    public Object W;
}
