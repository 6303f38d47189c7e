// Stand-in for a compose-runtime type under the R name app.state.StateNode (MultiStageSuspendLambda.kt only casts to it and hands it to a reader; its role is not known).
package app.state;

public interface StateNode {
}
