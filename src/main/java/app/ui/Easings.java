package app.ui;

/** Standard easing curve shared by the app's animations. */
public abstract class Easings {
	/**
	 * Both control-point y values stay within 0..1, so the curve never overshoots; it starts fast
	 * and settles at 1.0.
	 */
	public static final animspec.CubicEasing EaseOut = new animspec.CubicEasing(0.22f, 0.8f, 0.24f, 1.0f);
}
