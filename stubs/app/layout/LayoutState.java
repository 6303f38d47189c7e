// Stand-in for the Compose ui layout state named app.layout.LayoutState (R naming); it is only passed on by MultiStageSuspendLambda.
package app.layout;

public class LayoutState {
}
