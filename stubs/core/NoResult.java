// R naming of kotlin.Unit (FrameContentFunction): the field INSTANCE is the real Unit, so values cross between Java and Kotlin unchanged.
package core;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
