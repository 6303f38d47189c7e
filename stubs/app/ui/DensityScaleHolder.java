// Stand-in for the class whose literal TaggedLambda 27 null-checks (R name app.ui.DensityScaleHolder); nothing reads it.
package app.ui;

public final class DensityScaleHolder {
}
