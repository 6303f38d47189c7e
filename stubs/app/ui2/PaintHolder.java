// Stand-in for compose ui's typeface-resolving lambda of AndroidParagraphIntrinsics (R name PaintHolder): holds the intrinsics it resolves for.
package app.ui2;

public final class PaintHolder {
    public Object intrinsics;
}
