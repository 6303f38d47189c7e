// Stand-in for androidx.compose.runtime.CompositionContext under its P name t2.w0_2 (a parent composition; none is used here).
package t2;

public abstract class w0_2 {
}
