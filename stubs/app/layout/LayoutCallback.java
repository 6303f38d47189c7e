// Stand-in for the Compose ui layout callback named app.layout.LayoutCallback (R naming); it is only passed on by MultiStageSuspendLambda.
package app.layout;

public interface LayoutCallback {
}
