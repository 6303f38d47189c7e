// Stand-in for androidx.compose.ui.layout.Measurable (P name b4.m0_2): f = measure(constraints).
package b4;

public interface m0_2 {
    x0_2 f(long constraints);
}
