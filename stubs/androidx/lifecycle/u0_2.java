// P naming of a merged holder R8 moved into androidx.lifecycle (here a camera controller holder): W = closed, Y = the controller.
package androidx.lifecycle;

public class u0_2 {
    public boolean W;
    public Object Y;
}
