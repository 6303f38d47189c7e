// Stand-in for androidx.compose.foundation.MutatePriority (P name n1.p0_2), in the real order.
package n1;

public enum p0_2 {
    Default,
    UserInput,
    PreventUserInput
}
