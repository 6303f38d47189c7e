/*
 * Holds one shared easing curve, standardEasing, built from four control values.
 */
package app.ui2;

import animation.EasingCurve;

public abstract class Curves {

    public static final EasingCurve standardEasing = new EasingCurve(0.22F, 0.8F, 0.24F, 1.0F);
}
