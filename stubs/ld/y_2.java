// L naming of kotlin.Unit: the field a is the real Unit, so values cross between Java and Kotlin unchanged.
package ld;

public final class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private y_2() {
    }
}
