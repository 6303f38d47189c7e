// Stand-in for the marker type that selects TaggedLambda's traversal-visitor constructor (R name app.ui.MenuTraversal); never stored.
package app.ui;

public final class MenuTraversal {
}
