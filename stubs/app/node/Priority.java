// Stand-in for androidx.compose.foundation.MutatePriority under the R name app.node.Priority, in the real order.
package app.node;

public enum Priority {
    Default,
    UserInput,
    PreventUserInput
}
